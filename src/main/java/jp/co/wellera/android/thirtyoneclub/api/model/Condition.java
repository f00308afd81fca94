/*
 * Holds a user's status as plain int fields with getter and setter pairs: unread message count,
 * usable coupon count, and 1/0 flags for email verification, phone verification and favorite-shop
 * registration. The setters store any int as given, and the class is Serializable with a fixed
 * serialVersionUID.
 */
package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

public class Condition implements Serializable {

    /**
     * The 1/0 pairs below name the values of valid_email, valid_cellphone and
     * is_favorite_shop_register, but the fields are plain ints, so nothing limits them to these
     * values.
     */
    public static final int EMAIL_VALID = 1;
    public static final int EMAIL_INVALID = 0;
    public static final int CELLPHONE_VALID = 1;
    public static final int CELLPHONE_INVALID = 0;
    /**
     * These reuse the same numbers as the email and cellphone pairs, so a check should use the
     * pair that belongs to the field being read.
     */
    public static final int SHOP_REGISTER = 1;
    public static final int SHOP_NOT_REGISTER = 0;

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -5808616199420092042L;

    /**
     * 未チェックのメール数
     */
    private int new_message_count;

    /**
     * 使用可クーポン数
     */
    private int usable_coupon_count;

    /**
     * メール認証状態
     */
    private int valid_email;

    /**
     * 電話番号認証状態
     */
    private int valid_cellphone;

    /**
     * お気に入りショップ登録有無
     * 1=登録あり
     * 0=登録なし
     */
    private int is_favorite_shop_register;

    /**
     * 未チェックのメール数
     * @return new_message_count
     */
    public int getNew_message_count() {
        return new_message_count;
    }

    /**
     * 未チェックのメール数をセットします。
     * @param new_message_count
     */
    public void setNew_message_count(int new_message_count) {
        // Stores the count unchanged; a negative value is not rejected.
        this.new_message_count = new_message_count;
    }

    /**
     * 使用可クーポン数
     * @return usable_coupon_count
     */
    public int getUsable_coupon_count() {
        return usable_coupon_count;
    }

    /**
     * 使用可クーポン数をセットします。
     *
     * @param usable_coupon_count
     */
    public void setUsable_coupon_count(int usable_coupon_count) {
        this.usable_coupon_count = usable_coupon_count;
    }

    /**
     * 電話番号認証状態
     * @return valid_cellphone
     */
    public int getValid_cellphone() {
        return valid_cellphone;
    }

    /**
     * 電話番号認証状態をセットします。
     * @param valid_cellphone
     */
    public void setValid_cellphone(int valid_cellphone) {
        this.valid_cellphone = valid_cellphone;
    }

    /**
     * メール認証状態
     * @return valid_email
     */
    public int getValid_email() {
        return valid_email;
    }

    /**
     * メール認証状態をセットします。
     * @param valid_email
     */
    public void setValid_email(int valid_email) {
        this.valid_email = valid_email;
    }

    /**
     * お気に入りショップ登録有無
     * @return is_favorite_shop_register
     */
    public int getIs_favorite_shop_register() {
        return is_favorite_shop_register;
    }

    /**
     * お気に入りショップ登録有無をセットします。
     * @param is_favorite_shop_register お気に入りショップ登録有無
     */
    public void setIs_favorite_shop_register(int is_favorite_shop_register) {
        // Any int is kept; only 1 and 0 have named constants.
        this.is_favorite_shop_register = is_favorite_shop_register;
    }
}

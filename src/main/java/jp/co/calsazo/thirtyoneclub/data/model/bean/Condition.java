/*
 * Serializable holder for member status values: a flag for moving to SMS, counts of new notices
 * and usable coupons, and three 0/1 ints. The setters take any int, so code that compares these
 * fields with the public constants must allow for other values.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean;

import java.io.Serializable;

public class Condition implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = -5808616199420092042L;

    private boolean sms_transition_flag; // 	[boolean] SMS遷移フラグ(true:する / false:しない)
    private int new_message_count; // 新着お知らせメッセージ数
    private int usable_coupon_count; // 利用可能なクーポン枚数

    /**
     * Compared against CELLPHONE_VALID (1) and CELLPHONE_INVALID (0). Likewise, valid_email uses
     * the EMAIL_* constants.
     */
    private int valid_cellphone;
    private int valid_email;

    /* 会員お気に入りにお気に入り店舗登録しているかどうか
       [int] 0:未登録 / 1:登録済み */
    private int is_favorite_shop_register;

    // お気に入りにお気に入り店舗未登録の場合
    public static final int SHOP_NOT_REGISTER = 0;
    // お気に入りにお気に入り店舗が登録済みの場合
    public static final int SHOP_REGISTER = 1;

    // 無効
    public static final int CELLPHONE_INVALID = 0;
    // 有効
    public static final int CELLPHONE_VALID = 1;

    // 無効
    public static final int EMAIL_INVALID = 0;
    // 有効
    public static final int EMAIL_VALID = 1;

    public boolean isSms_transition_flag() {
        return sms_transition_flag;
    }

    public void setSms_transition_flag(boolean sms_transition_flag) {
        this.sms_transition_flag = sms_transition_flag;
    }

    public int getNew_message_count() {
        return new_message_count;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }

    public int getUsable_coupon_count() {
        return usable_coupon_count;
    }

    public void setUsable_coupon_count(int usable_coupon_count) {
        this.usable_coupon_count = usable_coupon_count;
    }

    public int getValid_cellphone() {
        return valid_cellphone;
    }

    public void setValid_cellphone(int valid_cellphone) {
        this.valid_cellphone = valid_cellphone;
    }

    public int getValid_email() {
        return valid_email;
    }

    public void setValid_email(int valid_email) {
        this.valid_email = valid_email;
    }

    public int getIs_favorite_shop_register() {
        return is_favorite_shop_register;
    }

    public void setIs_favorite_shop_register(int is_favorite_shop_register) {
        this.is_favorite_shop_register = is_favorite_shop_register;
    }
}

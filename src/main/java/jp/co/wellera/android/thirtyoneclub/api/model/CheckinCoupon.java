/*
 * Reads only the first map of this list of check-in records, turning its COUPON_ID text into an
 * int and returning its SHOP_CODE, with 0 or null when the list is empty.
 */
package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CheckinCoupon extends ArrayList<HashMap<String, String>> implements Serializable {

    /** 新規クーポンキー */
    public static final String COUPON_ID = "COUPON_ID";
    /** ショップ番号キー */
    public static final String SHOP_CODE = "SHOP_CODE";

    /**
     * 新規クーポンID取得
     *
     * @return 新規クーポンID
     */
    public int getFirstCouponId() {
        if (!isEmpty()) {
            // Integer.valueOf throws NumberFormatException if the first map has no COUPON_ID or
            // the value is not numeric.
            return Integer.valueOf(get(0).get(COUPON_ID));
        }

        return 0;
    }

    /**
     * ショップ番号取得
     *
     * @return 最新のチェックインショップ番号
     */
    public String getFirstShopCode() {
        if (!isEmpty()) {
            return get(0).get(SHOP_CODE);
        }

        return null;
    }
}

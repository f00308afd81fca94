/*
 * Holds the coupon id and count returned by a coupon-use request, placed inside the shared Result
 * structure.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

/**
 * クーポン利用リクエスト時のレスポンス
 */
public class UseCouponResult extends Content {

    public Result result;

    public class Result extends Content.Result {

        public Coupon coupon;

        /**
         * Both fields are ints, so if nothing assigns them they stay 0.
         */
        public class Coupon extends BaseObservable implements Serializable {
            public int id;
            public int couponCountNum;
        }

    }
}

/*
 * Wraps a latitude and longitude pair returned for a user's postal code.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetUserZipcodeLocation extends Content {

    public Result result;

    public class Result extends Content.Result {
        public UserZipcodeLocation location;

        /**
         * The second coordinate field is spelled longtitude, unlike the longitude field in
         * CheckShopResult's Shop.
         */
        public class UserZipcodeLocation extends BaseObservable implements Serializable {
            public double latitude;
            public double longtitude;
        }
    }
}

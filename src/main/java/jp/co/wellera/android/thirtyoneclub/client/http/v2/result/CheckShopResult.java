/*
 * Models a shop lookup response as a chain of non-static inner classes, Content, then Result, then
 * Shop, so each Shop instance needs an enclosing Result instance.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class CheckShopResult extends Content {
    /**
     * Declared here rather than in Content, so each response type supplies its own Result
     * subclass.
     */
    public Result result;

    public class Result extends Content.Result {
        public Shop shop;

        /**
         * Combines data-binding observability with Serializable, the same as the other response
         * payload classes.
         */
        public class Shop extends BaseObservable implements Serializable {
            public int id;
            public String name;
            public String address;
            public String tepephone;
            public String color;
            public int rno;
            public int rcode;
            public int code;
            public int prefecture_id;
            public double latitude;
            public double longitude;
        }
    }
}

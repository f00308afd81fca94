/*
 * Models a message list response: a list of messages plus the user's point data in the same
 * Result.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetMessageListResult extends Content {
    public Result result;

    public class Result extends Content.Result {
        public ArrayList<Message> messages;

        // フォアグランド用のポイント情報
        public GetUserPointResult.Result.UserPoint user_point;

        public class Message extends BaseObservable implements Serializable {
            public int id;
            public String title;
            public String body;
            public String htmlBody;
            public String image;
            public String pushed;
            public String expired;

            // クーポン情報
            public int couponId = -1;
        }
    }
}

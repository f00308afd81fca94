/*
 * Models a user stamp response with stamp counts before and after a change, a running total, an
 * incentive flag, and a debug toString.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetUserStampResult extends Content {

    public Result result;

    public class Result extends Content.Result {

        // ユーザースタンプ
        public UserStamp user_stamp;

        public class UserStamp extends BaseObservable implements Serializable {
            /**
             * It is an int here, whereas UserPoint stores member_id as a String.
             */
            public int member_id;

            public int before_stamp_count;
            public int now_stamp_count;
            public int ground_total_stamp_count;
            public boolean incentive_flag;

            @Override
            public String toString() {
                // The format string has five %s placeholders, matching the five arguments in
                // declaration order.
                String result =
                        "User stamp member id: %s\n before_stamp_count: %s\n now_stamp_count: %s\n ground_total_stamp_count: %s\n incentive_flag: %s\n";
                // With member_id 7 and now_stamp_count 3, the output begins "User stamp member id:
                // 7" and later includes "now_stamp_count: 3".
                return String.format(result, member_id, before_stamp_count, now_stamp_count, ground_total_stamp_count, incentive_flag);
            }

        }
    }
}

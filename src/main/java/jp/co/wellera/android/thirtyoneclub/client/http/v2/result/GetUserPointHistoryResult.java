/*
 * Models a paged point history response: a member's status, one page of point entries, and the
 * current and last page numbers.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetUserPointHistoryResult extends Content {

    public Result result;

    public class Result extends Content.Result {

        public UserPointHistory user_point_history;

        public class UserPointHistory extends BaseObservable implements Serializable {
            public boolean status;
            public String member_id;

            /**
             * Unlike class_up_list in UserPoint, this has no initializer, so it may be null when
             * nothing sets it.
             */
            public List<PointHistory> point_history_list;

            /**
             * The current page is paired with max_page, so callers can compare the two to decide
             * whether to request more.
             */
            public int page;
            public int max_page;

        }

        /**
         * Serializable, like UserPointHistory, so that a history holding entries can be
         * serialized.
         */
        public class PointHistory implements Serializable {
            public int point;
            public String date;
            public String reason;
            public int lapse_flag;
        }
    }
}

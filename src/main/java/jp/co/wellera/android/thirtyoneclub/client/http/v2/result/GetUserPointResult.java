/*
 * Models a user's point and class status. It covers the current class's point range, the next
 * class target, totals, the barcode, and a list of class-up events. Each ClassUp event records its
 * old and new class plus an IncentiveData holding gift and coupon lists.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetUserPointResult extends Content {
    public Result result;

    public class Result extends Content.Result {
        // ユーザーポイント
        public UserPoint user_point;

        /**
         * Extends BaseObservable so it can back data-bound views, and is also marked Serializable.
         */
        public class UserPoint extends BaseObservable implements Serializable {
            public String member_id;

            public int class_id;
            public int class_minimum_point; // 現在のクラスの最低ポイント
            public int class_max_point; // 現在のクラスの最高ポイント
            public String class_name;
            public String class_color;
            public int next_class_point; // 次のクラスの必要ポイント
            public int next_class_id; // 次のクラスID
            public String next_class_name; // 次のクラス名

            public int ground_total_point; // 累計ポイント

            public int effective_point; // 有効ポイント

            public String barcode_id; // バーコードのID

            public String expired_date;

            public int total_buy_count; // 来店回数

            public boolean stamp_incentive_flag; // スタンプ特典を受け取る権利

            public List<ClassUp> class_up_list;

            public String notice_class_up_push_img;

            /**
             * The constructor sets class_up_list to an empty ArrayList, so code that only
             * constructs an object can iterate it without a null check.
             */
            public UserPoint() {
                class_up_list = new ArrayList<ClassUp>();
            }
        }

        /**
         * Neither list has an initializer, so both stay null until assigned.
         */
        public class IncentiveData implements Serializable {
            public List<String> gifts;
            public List<String> coupons;
        }

        /**
         * The before_* fields describe the class left and achievement_* the class reached, but
         * only the old class carries color and point bounds.
         */
        public class ClassUp implements Serializable {
            public int before_class_id;
            public String before_class_name;
            public String before_class_color;
            public int before_max_class_point;
            public int before_minimum_class_point;
            public int achievement_class_id;
            public String achievement_class_name;
            public IncentiveData incentive_data_list;
        }
    }
}

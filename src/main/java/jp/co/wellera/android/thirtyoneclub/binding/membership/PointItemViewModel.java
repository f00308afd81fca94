/*
 * Wraps one point-history entry in an observable field so a list row layout can bind to it. The
 * entry is set once, at construction.
 */
package jp.co.wellera.android.thirtyoneclub.binding.membership;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult;

public class PointItemViewModel extends BaseObservable {
    public ObservableField<GetUserPointHistoryResult.Result.PointHistory> pointHistory = new ObservableField<>();

    public PointItemViewModel(GetUserPointHistoryResult.Result.PointHistory pointHistory) {
        this.pointHistory.set(pointHistory);
    }
}

/*
 * Backs a pull-to-refresh coupon list with two observable flags, isLoading and isEmpty, and a
 * refresh listener that the layout attaches to its SwipeRefreshLayout. A swipe marks loading and
 * delegates to the ViewHandler set through setViewHandler. When no handler is set, the swipe only
 * sets the flag.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 汎用リスト CouponListViewModel
 */
public class CouponListViewModel extends BaseObservable {

    /**
     * ViewHandler ViewHandlerインターフェース
     */
    public interface ViewHandler {
        void onRefresh();
    }

    private Context context;
    private ViewHandler handler;

    // 更新開始を通知
    public ObservableBoolean isLoading = new ObservableBoolean();

    // Listの件数が0件であれば真
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * constructor
     *
     * @param context
     */
    public CouponListViewModel(@NonNull Context context) {
        this.context = context;
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Set before delegating, so the loading state is true even with no handler; this class
            // only ever sets it to true.
            isLoading.set(true);
            if (handler != null) {
                handler.onRefresh();
            }
        }
    };

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void setViewHandler(@NonNull ViewHandler handler) {
        this.handler = handler;
    }
}

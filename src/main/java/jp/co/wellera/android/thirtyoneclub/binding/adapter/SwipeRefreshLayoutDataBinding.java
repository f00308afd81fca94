/*
 * Binding adapter that makes the pull-to-refresh gesture reload flavors through a
 * FlavorListViewModel.
 */
package jp.co.wellera.android.thirtyoneclub.binding.adapter;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.binding.FlavorListViewModel;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class SwipeRefreshLayoutDataBinding {
    public static final String TAG = "SwipeRefreshLayoutDataBinding";

    @BindingAdapter("onRefreshListener")
    public static void setOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout,
                                            final FlavorListViewModel viewModel) {
        // This replaces any earlier listener. With a null view model the gesture only logs, and
        // the refresh indicator is not changed here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppLog.d(TAG, "On refresh listener: " + (viewModel != null));
                if (viewModel != null) {
                    viewModel.loadFlavors(true);
                }
            }
        });
    }

}

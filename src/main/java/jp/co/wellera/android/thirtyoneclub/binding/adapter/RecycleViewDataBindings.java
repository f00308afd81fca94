/*
 * Binding adapter that passes a list from the layout to whichever of four known list adapters the
 * RecyclerView already holds, chosen by the adapter's type.
 */
package jp.co.wellera.android.thirtyoneclub.binding.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.adapter.list.FavoriteListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.adapter.list.FlavorListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.adapter.list.PointHistoryViewAdapter;
import jp.co.wellera.android.thirtyoneclub.adapter.list.UpdateListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class RecycleViewDataBindings {
    public static final String TAG = "RecycleViewDataBindings";

    @BindingAdapter("items")
    public static void setItems(RecyclerView recyclerView, List items) {
        // A null list returns early, so the adapter keeps its current items.
        if (items == null) {
            AppLog.d(TAG, "Item list is null");
            return;
        }

        // If no adapter is set yet, or it is of another type, the list goes to no adapter and is
        // only logged. The raw List is passed on unchecked.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter instanceof FlavorListViewAdapter) {
            ((FlavorListViewAdapter) adapter).setFlavorList(items);
        } else if (adapter instanceof FavoriteListViewAdapter) {
            ((FavoriteListViewAdapter) adapter).setFlavorList(items);
        } else if (adapter instanceof UpdateListViewAdapter) {
            ((UpdateListViewAdapter) adapter).setUpdateList(items);
        } else if (adapter instanceof PointHistoryViewAdapter) {
            ((PointHistoryViewAdapter) adapter).setPointHistoryList(items);
        }

        AppLog.d(TAG, "Recycler view item: " + (items != null ? items.size() : "null"));
    }
}

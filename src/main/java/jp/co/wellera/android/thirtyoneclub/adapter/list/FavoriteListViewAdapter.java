/*
 * Shows the saved favorite flavors as a RecyclerView list, one data-bound row per flavor.
 * setFlavorList swaps in the list and redraws all rows; each bind builds a fresh view model from
 * the current event listener and the flavor at that position. Each row's delete button gets its
 * label from an HTML string resource.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFavoriteBinding;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class FavoriteListViewAdapter extends RecyclerView.Adapter<FavoriteListViewAdapter.MyViewHolder> {

    public final String TAG = FlavorListViewAdapter.class.getSimpleName();
    private AdapterEventListener mAdapterEventListener;
    private Context mContext;
    private List<GetFlavorListResult.Result.Flavor> mFavoriteList;

    public FavoriteListViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Takes a raw List stored as flavor items without a check; the size is logged and
     * notifyDataSetChanged redraws every row.
     */
    public void setFlavorList(final List favoriteList) {
        AppLog.d(TAG, "Update favorites: " + favoriteList.size());
        this.mFavoriteList = favoriteList;
        notifyDataSetChanged();
    }

    // Step 1: RecyclerView.ViewHolder クラスを拡張し、子ビューのマネージャとして機能する
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // XML一つ一つを持っている
        private ItemFavoriteBinding mBinding;
        private TextView mDeleteFavoriteButton;

        /**
         * Being an inner class lets the holder read the adapter's mContext for the label; from
         * Android N the HTML is parsed with FROM_HTML_MODE_LEGACY, below N with the older
         * one-argument call.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            mDeleteFavoriteButton = (TextView) itemView.findViewById(R.id.btn_delete_favorite);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mDeleteFavoriteButton.setText(Html.fromHtml(mContext.getString(R.string.button_delete_favorite), Html.FROM_HTML_MODE_LEGACY));
            } else {
                mDeleteFavoriteButton.setText(Html.fromHtml(mContext.getString(R.string.button_delete_favorite)));
            }
        }

        public ItemFavoriteBinding getBinding() {
            return mBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // Step 4: レイアウトをインフレートして view を返す
        final View itemView = ItemFavoriteBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                .getRoot();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The listener is read at bind time, so setAdapterEventListener reaches only rows bound
        // after it is called.
        FavoriteItemViewModel viewModel = new FavoriteItemViewModel(mAdapterEventListener);
        viewModel.setFlavor(mFavoriteList.get(position));
        holder.getBinding().setVm(viewModel);
    }

    @Override
    public int getItemCount() {
        // A null list, before setFlavorList, shows no rows.
        return (mFavoriteList != null) ? mFavoriteList.size() : 0;
    }

    public void setAdapterEventListener(AdapterEventListener mAdapterEventListener) {
        this.mAdapterEventListener = mAdapterEventListener;
    }
}

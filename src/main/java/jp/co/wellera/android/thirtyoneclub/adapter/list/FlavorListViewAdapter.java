/*
 * Shows one flavor category as a RecyclerView list with a footer row after the last flavor. The
 * category string given at construction picks the row layout: the one equal to
 * FlavorFragment.FLAVOR_MAP.get(0) uses the month layout, all others the other layout. Flavor rows
 * are bound to a new view model with the context, listener and flavor; the footer is inflated but
 * never bound.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorFooterBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorMonthBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemFlavorOtherBinding;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorFragment;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

/**
 * フレーバー一覧表示のアダプター
 */
public class FlavorListViewAdapter extends RecyclerView.Adapter<FlavorListViewAdapter.MyViewHolder> {

    /**
     * View type values; getItemViewType returns FOOTER only for the last position.
     */
    public static final int ITEM = 0;
    public static final int FOOTER = 1;
    public final String TAG = FlavorListViewAdapter.class.getSimpleName();
    private AdapterEventListener mAdapterEventListener;
    private Context mContext;
    private List<GetFlavorListResult.Result.Flavor> mFlavorList;
    private String mFlavorType;

    public FlavorListViewAdapter(Context context, String flavor) {
        this.mContext = context;
        this.mFlavorType = flavor;
    }

    /**
     * Stores the raw list unchecked as flavor items, logs its size and redraws all rows.
     */
    public void setFlavorList(final List flavorList) {
        AppLog.d(TAG, "Update flavors: "+flavorList.size());
        this.mFlavorList = flavorList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // Step 4: レイアウトをインフレートして view を返す

        final View itemView;
        if (type == ITEM) {
            // The layout is chosen per adapter, not per item, so all flavor rows in one list share
            // one layout.
            if (FlavorFragment.FLAVOR_MAP.get(0).equals(mFlavorType)) {
                itemView = ItemFlavorMonthBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        .getRoot();
            } else {
                itemView = ItemFlavorOtherBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        .getRoot();
            }
        } else {
            itemView = ItemFlavorFooterBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    .getRoot();
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // フッターバインド処理なし
        if (getItemViewType(position) == FOOTER) return;

        FlavorItemViewModel viewModel = new FlavorItemViewModel(mContext);
        viewModel.setAdapterEventListener(mAdapterEventListener);
        // The footer returns early above, so the position here is below the list size and indexes
        // the list directly.
        viewModel.setFlavor(mFlavorList.get(position));

        //ViewModelをセットする
        final ViewDataBinding binding = holder.getBinding();
        // The holder keeps a generic binding that may belong to any of the three layouts, so the
        // type decides which setVm to call.
        if (binding instanceof ItemFlavorMonthBinding) {
            ((ItemFlavorMonthBinding)binding).setVm(viewModel);
        } else if (binding instanceof ItemFlavorOtherBinding) {
            ((ItemFlavorOtherBinding)binding).setVm(viewModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on getItemCount: with 5 flavors there are 6 rows and position 5 is the footer.
        return (position == getItemCount() - 1) ? FOOTER : ITEM;
    }

    @Override
    public int getItemCount() {
        // A non-null empty list still gives one row, the footer alone; a null list gives none.
        return (mFlavorList != null) ? mFlavorList.size()+1 : 0;
    }

    public void setAdapterEventListener(AdapterEventListener mAdapterEventListener) {
        this.mAdapterEventListener = mAdapterEventListener;
    }

    // Step 1: RecyclerView.ViewHolder クラスを拡張し、子ビューのマネージャとして機能する
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // XML一つ一つを持っている
        private ViewDataBinding mBinding;

        public MyViewHolder(final View itemView) {
            super(itemView);

            // Works for any of the three inflated layouts, giving the matching generated binding
            // class.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}

/*
 * Shows a list of flavor results in a RecyclerView, using one ItemUpdateBinding row per flavor.
 * setUpdateList replaces the data and refreshes all rows. Each bind creates a new
 * UpdateItemViewModel that holds the flavor and the AdapterEventListener set on the adapter, so
 * row events go through that listener.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemUpdateBinding;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class UpdateListViewAdapter extends RecyclerView.Adapter<UpdateListViewAdapter.MyViewHolder> {

    /**
     * Log tag taken from the class's simple name.
     */
    public final String TAG = UpdateListViewAdapter.class.getSimpleName();

    private List<GetFlavorListResult.Result.Flavor> mUpdateList = null;
    private Context mContext;
    private AdapterEventListener mAdapterEventListener = null;

    public UpdateListViewAdapter(Context context) {
        mContext = context;
    }

    public void setUpdateList(List list) {
        // The count is read before the assignment below, so it is the size of the list being
        // replaced, or "null" on the first call.
        AppLog.d(TAG, "Update favorites: " + ((mUpdateList != null) ? mUpdateList.size() : "null"));
        mUpdateList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemUpdateBinding binding = ItemUpdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The listener is copied into each view model at bind time. It should be set before rows
        // are bound, because rows already on screen keep whatever listener they were given.
        UpdateItemViewModel vm = new UpdateItemViewModel(mAdapterEventListener);
        vm.setUpdate(mUpdateList.get(position));
        ItemUpdateBinding binding = holder.getBinding();
        binding.setVm(vm);
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so onBindViewHolder never reads a null list.
        if (mUpdateList != null) {
            return mUpdateList.size();
        } else {
            return 0;
        }
    }

    /**
     * Does not rebind or refresh the rows already shown.
     */
    public void setAdapterEventListener(AdapterEventListener l) {
        mAdapterEventListener = l;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemUpdateBinding mBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBinding = (ItemUpdateBinding)DataBindingUtil.bind(itemView);
        }

        public ItemUpdateBinding getBinding() {
            return mBinding;
        }
    }
}

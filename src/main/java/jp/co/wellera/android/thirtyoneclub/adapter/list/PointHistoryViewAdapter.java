/*
 * Shows point history entries in a RecyclerView, one ItemPointHistoryBinding row per entry, each
 * bound to a new PointItemViewModel. A footer view appears only under the last row.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult;
import jp.co.wellera.android.thirtyoneclub.databinding.ItemPointHistoryBinding;

public class PointHistoryViewAdapter extends RecyclerView.Adapter<PointHistoryViewAdapter.MyViewHolder> {

    private List<GetUserPointHistoryResult.Result.PointHistory> mPointHistoryList = null;

    /**
     * Takes a raw List and stores it unchecked, then refreshes every row at once.
     */
    public void setPointHistoryList(List list) {
        mPointHistoryList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = ItemPointHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PointItemViewModel vm = new PointItemViewModel(mPointHistoryList.get(position));
        ItemPointHistoryBinding binding = holder.getBinding();
        binding.setVm(vm);

        // The else branch is needed because holders are reused. Without it, a view that was once
        // the last row would keep its footer after being recycled.
        if (position == getItemCount() - 1) {
            binding.viewFooter.setVisibility(View.VISIBLE);
        } else {
            binding.viewFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so onBindViewHolder never reads a null list.
        if (mPointHistoryList != null) {
            return mPointHistoryList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemPointHistoryBinding mBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBinding = (ItemPointHistoryBinding)DataBindingUtil.bind(itemView);
        }

        public ItemPointHistoryBinding getBinding() {
            return mBinding;
        }
    }
}

/*
 * Lists coupons in a RecyclerView behind one header row at position 0, so each coupon sits one
 * position past its list index. The header layout is not bound; coupon rows are bound through data
 * binding to a new view model carrying the context, the listener and the coupon. The list and the
 * listener come in through setters and are read only when rows are bound.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemCouponBinding;

public class CouponListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CouponListViewAdapter(Context context) {
        this.myContext = context;
    }

    // Step 1: RecyclerView.ViewHolder クラスを拡張し、子ビューのマネージャとして機能する
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        // XML一つ一つを持っている
        private ViewDataBinding mBinding;

        private ItemViewHolder(final View itemView) {
            super(itemView);

            // Binds to the layout inflated in onCreateViewHolder, so coupon rows hold a
            // ListItemCouponBinding.
            mBinding = DataBindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() {
            return mBinding;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(final View itemView) {
            super(itemView);
        }
    }

    private enum ItemViewType {
        ItemViewTypeCoupon,
        ItemViewTypeHeader
    }

    private ArrayList<Coupon> myCouponList;
    private Context myContext;
    private CouponListItemViewModel.Listener myListener;

    @Override
    public int getItemViewType(final int position) {
        // The ordinals give header 1 and coupon 0, matched again in onCreateViewHolder.
        if (position == 0){
            return ItemViewType.ItemViewTypeHeader.ordinal();
        } else {
            return ItemViewType.ItemViewTypeCoupon.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Step 4: レイアウトをインフレートして view を返す
        if (viewType == ItemViewType.ItemViewTypeHeader.ordinal()) {
            return new HeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_member_only, parent, false));
        } else {
            // Binding を追加
            return new ItemViewHolder(
                    ListItemCouponBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                            .getRoot());
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Header holders fall through unbound.
        if (viewHolder instanceof ItemViewHolder) {
            Coupon coupon = getItem(position);

            final ViewDataBinding binding = ((ItemViewHolder)viewHolder).getBinding();
            if (binding instanceof ListItemCouponBinding) {
                ((ListItemCouponBinding)binding).setVm(new CouponListItemViewModel(myContext, myListener, coupon));
            }

        }

    }

    // Header 포함 Item개수 반환(Coupon이 없으면 0)
    @Override
    public int getItemCount() {
        // No header is shown without coupons: null or empty gives 0 rows, while 3 coupons give 4
        // rows.
        if (null == myCouponList || myCouponList.isEmpty()) {
            return 0;
        }

        return myCouponList.size() + 1;
    }

    // Header 뺀 Coupon Item을 반환(Coupon Item only return)
    private Coupon getItem(int position) {
        // Position 1 maps to index 0; the header at position 0 never gets here, since only coupon
        // holders call this.
        return myCouponList.get(position - 1);
    }

    public void setViewListener(final CouponListItemViewModel.Listener listener) {
        this.myListener = listener;
    }

    public void setCouponList(final ArrayList<Coupon> couponList) {
        // Only stores the reference; nothing here notifies the adapter, so the rows change when it
        // is next notified.
        this.myCouponList = couponList;
    }
}

/*
 * Builds a settings screen from a list of SettingItem rows. The enums describe each row's layout,
 * borders and action. getItemViewType turns the row's ItemViewType into its ordinal, and
 * onCreateViewHolder maps that number to a left-aligned, centred or block-space layout. Only
 * left-aligned and centred rows get a SettingListItemViewModel wrapping their SettingItem. The
 * list must be set through setSettingItemList before rows are laid out, because getItemViewType
 * and onBindViewHolder read it by position.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingBlockSpaceBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingContentCenterBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemSettingContentLeftBinding;

public class SettingListViewAdapter extends RecyclerView.Adapter<SettingListViewAdapter.ItemViewHolder> {

    private ArrayList<SettingItem> mySettingItemList;

    private Context myContext;

    public SettingListViewAdapter(Context context) {
        this.myContext = context;
    }

    public enum ItemBorderTopType {
        ItemBorderTopTypeLong,
        ItemBorderTopTypeShort
    }

    public enum ItemBorderBottomType {
        ItemBorderBottomTypeLong,
        ItemBorderBottomTypeShort
    }

    /**
     * The ordinals of these constants are used as RecyclerView view types, so reordering them
     * changes the numbers that onCreateViewHolder compares against.
     */
    public enum ItemViewType {
        ItemViewTypeContentAlignCenter,
        ItemViewTypeContentAlignLeft,
        ItemViewTypeContentAlignRight,
        ItemViewTypeBlockSeparator
    }

    /**
     * Stored in SettingItem.actionType. No constructor sets it, so callers assign that field
     * directly.
     */
    public enum ItemActionType {
        ItemActionTypeOpenActivity,
        ItemActionTypeOpenFragment,
        ItemActionTypeOpenWebViewUri,
        ItemActionTypeOpenWebViewFile,
        ItemActionTypeOpenBrowser,
        ItemActionTypeOther,
        ItemActionTypeNoAction
    }

    /**
     * Pairs the top and bottom border styles of a row in public, mutable fields.
     */
    public static class ItemBorderType extends BaseObservable {
        public ItemBorderTopType borderTopType;
        public ItemBorderBottomType borderBottomType;

        public ItemBorderType(ItemBorderTopType borderTopType, ItemBorderBottomType borderBottomType) {
            this.borderTopType = borderTopType;
            this.borderBottomType = borderBottomType;
        }
    }

    /**
     * Describes one row. The three constructors cover a row with a click listener, a row with only
     * a title, and a bare row such as a block separator. The fields uri, listener (except in the
     * first constructor), clazz, fragment and actionType are left null by the constructors and are
     * set on the public fields.
     */
    public static class SettingItem extends BaseObservable{
        public ItemViewType viewType;
        public ItemBorderType borderType;
        public String title;
        public Uri uri;
        public OnClickListener listener;
        public Class<? extends Activity> clazz;
        public Fragment fragment;
        public ItemActionType actionType;

        public SettingItem(ItemViewType viewType, ItemBorderType borderType, String title, OnClickListener listener) {
            this.viewType = viewType;
            this.borderType = borderType;
            this.title = title;
            this.listener = listener;
        }

        public SettingItem(ItemViewType viewType, ItemBorderType borderType, String title) {
            this.viewType = viewType;
            this.borderType = borderType;
            this.title = title;
        }

        public SettingItem(ItemViewType viewType, ItemBorderType borderType) {
            this.viewType = viewType;
            this.borderType = borderType;
        }
    }

    /**
     * Click callback with no arguments, carried on SettingItem.listener.
     */
    public interface OnClickListener {
        void onClick();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal becomes the view type; for example, ItemViewTypeContentAlignLeft gives
        // 1 and ItemViewTypeBlockSeparator gives 3.
        return mySettingItemList.get(position).viewType.ordinal();
    }

    @Override
    public SettingListViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemViewType.ItemViewTypeContentAlignLeft.ordinal()) {
            ListItemSettingContentLeftBinding binding = ListItemSettingContentLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding.getRoot());
        }else if (viewType == ItemViewType.ItemViewTypeContentAlignCenter.ordinal()) {
            ListItemSettingContentCenterBinding binding = ListItemSettingContentCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding.getRoot());
        } else {
            ListItemSettingBlockSpaceBinding binding = ListItemSettingBlockSpaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(SettingListViewAdapter.ItemViewHolder holder, int position) {
        SettingItem settingItem = mySettingItemList.get(position);

        // Block-space rows match neither branch, so no view model is bound to them.
        if (holder.getBinding() instanceof ListItemSettingContentLeftBinding) {
            ListItemSettingContentLeftBinding binding = (ListItemSettingContentLeftBinding)holder.getBinding();
            // A new view model is created on every bind, so a recycled holder never keeps the
            // previous row's item.
            SettingListItemViewModel vm =  new SettingListItemViewModel(myContext);
            vm.setSettingItem(settingItem);
            binding.setVm(vm);
        }else if (holder.getBinding() instanceof ListItemSettingContentCenterBinding) {
            ListItemSettingContentCenterBinding binding = (ListItemSettingContentCenterBinding)holder.getBinding();
            SettingListItemViewModel vm =  new SettingListItemViewModel(myContext);
            vm.setSettingItem(settingItem);
            binding.setVm(vm);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (mySettingItemList != null && !mySettingItemList.isEmpty()) {
            return mySettingItemList.size();
        } else {
            return 0;
        }
    }

    /**
     * Only stores the list and does not notify, so the caller must refresh the adapter if rows are
     * already shown.
     */
    public void setSettingItemList(ArrayList<SettingItem> settingItems) {
        this.mySettingItemList = settingItems;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The generated binding class is what onBindViewHolder tests with instanceof to pick
            // the left or centred branch.
            mBinding = DataBindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() {
            return this.mBinding;
        }
    }
}

/*
 * Shows a list of messages in a RecyclerView, with an optional icemile membership row before them.
 * The constructor reads the stored "membership" record through InfoManager and keeps its barcode
 * id and expiry date. Row 0 becomes that membership row only when a barcode id exists, and every
 * later row is shifted by one. Each message row is bound to a new MessageListItemViewModel that
 * carries the handler set through setViewHandler. The membership row is bound once to a
 * TopIcemileListItemViewModel that carries the icemile handler.
 */
package jp.co.wellera.android.thirtyoneclub.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.binding.MessageListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.TopIcemileListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetMessageListResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemMessageBinding;
import jp.co.wellera.android.thirtyoneclub.databinding.ListItemNewsIcemileBinding;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;

public class MessageListViewAdapter extends RecyclerView.Adapter<MessageListViewAdapter.ItemViewHolder> {

    private ArrayList<GetMessageListResult.Result.Message> myMessageList;
    private MessageListItemViewModel.ViewHandler myViewHandler;
    private TopIcemileListItemViewModel.ViewHandler icemileViewHandler;

    private String barcodeId;
    private String expiredDate;
    /**
     * Number of rows shown before the messages. It is 1 when the stored membership has a barcode
     * id and 0 otherwise, and it both offsets positions in onBindViewHolder and pads getItemCount.
     */
    private int barcodeCount = 0;

    /**
     * View type that selects the icemile layout. Because getItemViewType returns the position
     * itself, only row 0 can match it.
     */
    private static final int VIEW_TYPE_ICEMILE = 0;
    private Context myContext;

    public MessageListViewAdapter(Context context) {
        this.myContext = context;
        // Membership is read only here, so a later change to the stored record is not seen until a
        // new adapter is created.
        GetUserPointResult.Result.UserPoint membership = (GetUserPointResult.Result.UserPoint)InfoManager.loadData(myContext, "membership");
        if (membership != null) {
            this.barcodeId = membership.barcode_id;
            this.expiredDate = membership.expired_date;

            if (barcodeId != null) {
                barcodeCount = 1;
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both tests are needed: with no barcode id, row 0 holds the first message and must get
        // the message layout.
        if (viewType == VIEW_TYPE_ICEMILE && barcodeId != null){
            ListItemNewsIcemileBinding binding = ListItemNewsIcemileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding.getRoot());
        }else {
            ListItemMessageBinding binding = ListItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (holder.getBinding() instanceof ListItemMessageBinding) {
            // Positions are shifted past the membership row. With a barcode and 3 messages,
            // positions 1 to 3 map to indexes 0 to 2.
            GetMessageListResult.Result.Message message = myMessageList.get(position - barcodeCount);

            ListItemMessageBinding binding = (ListItemMessageBinding)holder.getBinding();
            MessageListItemViewModel vm =  new MessageListItemViewModel(myContext);
            vm.setViewHandler(myViewHandler);
            vm.setMessage(message);
            binding.setVm(vm);
        }else {
            ListItemNewsIcemileBinding binding = (ListItemNewsIcemileBinding)holder.getBinding();
            // Once a view model is set, the membership row is left as it is, so binding the same
            // holder again does not rebuild it.
            if (binding.getVm() != null) return;

            TopIcemileListItemViewModel vm = new TopIcemileListItemViewModel(myContext);
            vm.setViewHandler(icemileViewHandler);
            if (barcodeId != null) {
                vm.setBarcodeId(this.barcodeId);
            }
            // Status and expiry are set only for a non-empty expiry date; otherwise the view model
            // keeps its own defaults.
            if (expiredDate != null && !expiredDate.isEmpty()) {
                vm.setStatus(true);
                vm.setExpiredDate(this.expiredDate);
            }

            binding.setVm(vm);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields the membership row when a barcode exists, so 0
        // messages with a barcode gives a count of 1.
        if (myMessageList != null && !myMessageList.isEmpty()) {
            return (myMessageList.size() + barcodeCount);
        } else {
            return barcodeCount;
        }
    }

    public void setViewHandler(MessageListItemViewModel.ViewHandler viewHandler) {
        this.myViewHandler = viewHandler;
    }

    public void setIcemileViewHandler(TopIcemileListItemViewModel.ViewHandler viewHandler) {
        this.icemileViewHandler = viewHandler;
    }

    /**
     * Only stores the list and does not notify, so the caller must refresh the adapter afterwards.
     */
    public void setMessageList(ArrayList<GetMessageListResult.Result.Message> messageList) {
        this.myMessageList = messageList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which lets onCreateViewHolder tell row 0 apart
        // from the message rows.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The binding returned for the inflated layout is what onBindViewHolder tests with
            // instanceof to choose between a message row and the membership row.
            mBinding = DataBindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() {
            return this.mBinding;
        }
    }
}

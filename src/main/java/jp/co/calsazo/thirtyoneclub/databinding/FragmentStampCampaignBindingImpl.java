/*
 * Binds a stamp-campaign screen's views to a view model's three LiveData values and to a
 * click-handler object. Setters and LiveData change callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits, rereads only the groups whose bits are
 * set, and pushes text, enabled state and visibility into the views. The scan and exchange buttons
 * report clicks through two callback objects into _internalCallbackOnClick, which forwards to
 * whatever click handler is current at that moment. Bit 0x20 stands for a full rebind and is the
 * only case that attaches the listeners.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public class FragmentStampCampaignBindingImpl extends FragmentStampCampaignBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are put at fixed slots 9 to 14 of the
        // bindings array, so the constructor can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stamp_campaign_kv_image, 9);
        sViewsWithIds.put(R.id.stamp_campaign_top_container, 10);
        sViewsWithIds.put(R.id.campaign_stamp_container, 11);
        sViewsWithIds.put(R.id.campaign_stamp_amount_background, 12);
        sViewsWithIds.put(R.id.stamp_container, 13);
        sViewsWithIds.put(R.id.stamp_campaign_bottom_container, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views without ids that carry bound expressions are reached only through these fields, by
     * their slots 4, 6 and 7 in the bindings array; slot 0 is the root scroll view.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root's view tree into an array of 15 slots, indices 0 to 14, which the
     * private constructor then unpacks by index.
     */
    public FragmentStampCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStampCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots (0 to 2) later used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.webkit.WebView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            );
        // Clears the layout tag on each bound view now that it has been located.
        this.campaignStampDate.setTag(null);
        this.campaignStampIncentiveButton.setTag(null);
        this.incentiveHistoryContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.stampCampaignScan.setTag(null);
        this.stampCampaignWeb.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20 so the first executeBindings runs every branch, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. This is enough because each group mask checked in executeBindings
     * (0x31, 0x32, 0x34, 0x20) contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1 and 6 map to click and viewModel. Any other id returns false, so the caller
     * learns this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.StampCampaignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies outside every group mask in executeBindings, so no view is rewritten. The new
     * handler still takes effect on the next click, because _internalCallbackOnClick reads mClick
     * at click time.
     */
    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes all three LiveData
     * groups be reread and their observations moved to the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.StampCampaignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is campaignStamp, 1 is
     * date, 2 is init. Returning true is what schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCampaignStamp((androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.CampaignData>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.lifecycle.MediatorLiveData<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelInit((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCampaignStamp(androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.CampaignData> ViewModelCampaignStamp, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MediatorLiveData<android.text.Spannable> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInit(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelInit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.CampaignData> viewModelCampaignStamp = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.StampCampaignViewModel viewModel = mViewModel;
        android.text.Spannable viewModelDateGetValue = null;
        androidx.lifecycle.MediatorLiveData<android.text.Spannable> viewModelDate = null;
        int attentionTitleStrNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCampaignStampValueHistoryTitleStr = null;
        java.lang.String viewModelCampaignStampValueAttentionStr = null;
        int incentiveHistoryIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelCampaignStampValueIsExchange = false;
        java.lang.String viewModelCampaignStampValueHistoryNoteStr = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelInit = null;
        java.lang.Boolean viewModelInitGetValue = null;
        jp.co.calsazo.thirtyoneclub.data.model.response.CampaignData viewModelCampaignStampValue = null;
        int viewModelInitBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelInitBooleanTrue = false;
        int attentionStrNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCampaignStampValueAttentionTitleStr = null;
        java.util.List<jp.co.calsazo.thirtyoneclub.data.model.response.IncentiveHistory> viewModelCampaignStampValueIncentiveHistoryList = null;
        java.lang.String viewModelCampaignStampValueExchangeButtonStr = null;
        boolean incentiveHistoryIsEmpty = false;
        boolean attentionTitleStrEmpty = false;
        boolean attentionTitleStrNotEmpty = false;
        java.lang.Boolean viewModelCampaignStampValueIsExchange1 = null;
        java.lang.String viewModelCampaignStampValueRead_qr_button_str = null;
        boolean attentionStrEmpty1 = false;
        boolean attentionStrNotEmpty = false;

        // 0x37 is the union of the three group masks; a change to click alone (0x8) skips every
        // read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is campaignStamp (0x1), viewModel (0x10) and full rebind (0x20). For example,
            // setViewModel sets 0x10, and 0x10 & 0x31 is nonzero, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.campaignStamp
                        viewModelCampaignStamp = viewModel.getCampaignStamp();
                    }
                    // Runs even when the LiveData is null, which replaces whatever observation
                    // slot 0 held before.
                    updateLiveDataRegistration(0, viewModelCampaignStamp);


                    if (viewModelCampaignStamp != null) {
                        // read viewModel.campaignStamp.getValue()
                        viewModelCampaignStampValue = viewModelCampaignStamp.getValue();
                    }


                    // With a null CampaignData, every string stays null and every boolean stays
                    // false.
                    if (viewModelCampaignStampValue != null) {
                        // read viewModel.campaignStamp.getValue().history_note_str
                        viewModelCampaignStampValueHistoryNoteStr = viewModelCampaignStampValue.getHistory_note_str();
                        // read viewModel.campaignStamp.getValue().attention_title_str
                        viewModelCampaignStampValueAttentionTitleStr = viewModelCampaignStampValue.getAttention_title_str();
                        // read viewModel.campaignStamp.getValue().exchange_button_str
                        viewModelCampaignStampValueExchangeButtonStr = viewModelCampaignStampValue.getExchange_button_str();
                        // read viewModel.campaignStamp.getValue().read_qr_button_str
                        viewModelCampaignStampValueRead_qr_button_str = viewModelCampaignStampValue.getRead_qr_button_str();
                        // read viewModel.campaignStamp.getValue().incentive_history_list
                        viewModelCampaignStampValueIncentiveHistoryList = viewModelCampaignStampValue.getIncentive_history_list();
                        // read viewModel.campaignStamp.getValue().attention_str
                        viewModelCampaignStampValueAttentionStr = viewModelCampaignStampValue.getAttention_str();
                        // read viewModel.campaignStamp.getValue().is_exchange
                        viewModelCampaignStampValueIsExchange1 = viewModelCampaignStampValue.is_exchange();
                        // read viewModel.campaignStamp.getValue().history_title_str
                        viewModelCampaignStampValueHistoryTitleStr = viewModelCampaignStampValue.getHistory_title_str();
                    }


                    // A null attention title leaves attentionTitleStrEmpty false, so the title
                    // view is made VISIBLE with null text. A null history list or a null attention
                    // string is treated the same way.
                    if (viewModelCampaignStampValueAttentionTitleStr != null) {
                        // read viewModel.campaignStamp.getValue().attention_title_str.isEmpty()
                        attentionTitleStrEmpty = viewModelCampaignStampValueAttentionTitleStr.isEmpty();
                    }
                    if (viewModelCampaignStampValueIncentiveHistoryList != null) {
                        // read viewModel.campaignStamp.getValue().incentive_history_list.isEmpty()
                        incentiveHistoryIsEmpty = viewModelCampaignStampValueIncentiveHistoryList.isEmpty();
                    }
                    // Records in the local flag copy which side of the empty-list condition was
                    // taken; the flag mapping below lists the 0x40/0x80 pair.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(incentiveHistoryIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if (viewModelCampaignStampValueAttentionStr != null) {
                        // read viewModel.campaignStamp.getValue().attention_str.isEmpty()
                        attentionStrEmpty1 = viewModelCampaignStampValueAttentionStr.isEmpty();
                    }
                    // read safeUnbox(viewModel.campaignStamp.getValue().is_exchange)
                    viewModelCampaignStampValueIsExchange = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCampaignStampValueIsExchange1);
                    // read !viewModel.campaignStamp.getValue().attention_title_str.isEmpty()
                    attentionTitleStrNotEmpty = !attentionTitleStrEmpty;
                    // read viewModel.campaignStamp.getValue().incentive_history_list.isEmpty() ? View.GONE : View.VISIBLE
                    incentiveHistoryIsEmptyViewGONEViewVISIBLE = ((incentiveHistoryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewModel.campaignStamp.getValue().attention_str.isEmpty()
                    attentionStrNotEmpty = !attentionStrEmpty1;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(attentionTitleStrNotEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(attentionStrNotEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read !viewModel.campaignStamp.getValue().attention_title_str.isEmpty() ? View.VISIBLE : View.GONE
                    attentionTitleStrNotEmptyViewVISIBLEViewGONE = ((attentionTitleStrNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.campaignStamp.getValue().attention_str.isEmpty() ? View.VISIBLE : View.GONE
                    attentionStrNotEmptyViewVISIBLEViewGONE = ((attentionStrNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers date (0x2), viewModel and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // 0x34 covers init (0x4), viewModel and full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.init
                        viewModelInit = viewModel.getInit();
                    }
                    updateLiveDataRegistration(2, viewModelInit);


                    if (viewModelInit != null) {
                        // read viewModel.init.getValue()
                        viewModelInitGetValue = viewModelInit.getValue();
                    }
                    // read safeUnbox(viewModel.init.getValue())
                    viewModelInitBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelInitBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read safeUnbox(viewModel.init.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelInitBooleanTrueViewVISIBLEViewINVISIBLE = ((viewModelInitBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Writes the campaign-driven values computed above. If that block was skipped, these
        // writes are skipped too.
        if ((dirtyFlags & 0x31L) != 0) {

            this.campaignStampIncentiveButton.setEnabled(viewModelCampaignStampValueIsExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignStampIncentiveButton, viewModelCampaignStampValueExchangeButtonStr);
            this.incentiveHistoryContainer.setVisibility(incentiveHistoryIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCampaignStampValueHistoryTitleStr);
            this.mboundView4.setVisibility(incentiveHistoryIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCampaignStampValueHistoryNoteStr);
            this.mboundView6.setVisibility(incentiveHistoryIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCampaignStampValueAttentionTitleStr);
            this.mboundView7.setVisibility(attentionTitleStrNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stampCampaignScan, viewModelCampaignStampValueRead_qr_button_str);
            // The web view's visibility follows attention_str being non-empty; no content is
            // loaded here.
            this.stampCampaignWeb.setVisibility(attentionStrNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The date text is a Spannable, so any styling it carries is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignStampDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setVisibility(viewModelInitBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full rebind; the callback objects never change, so once
        // is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.campaignStampIncentiveButton.setOnClickListener(mCallback2);
            this.stampCampaignScan.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback1 (1) or mCallback2 (2) was built.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Taps before a click handler is set are silently ignored.
                    click.toScanQRCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.campaignStamp
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.init
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.campaignStamp.getValue().incentive_history_list.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.campaignStamp.getValue().incentive_history_list.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.init.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): safeUnbox(viewModel.init.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): !viewModel.campaignStamp.getValue().attention_str.isEmpty() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !viewModel.campaignStamp.getValue().attention_str.isEmpty() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !viewModel.campaignStamp.getValue().attention_title_str.isEmpty() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !viewModel.campaignStamp.getValue().attention_title_str.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Concrete binding for fragment_frequented_shops that routes taps on the confirm button to the
 * ProxyClick variable. The constructor maps the inflated tree, passes the views to the parent
 * class, creates one click callback with source id 1 and marks everything dirty. The first
 * executeBindings pass then attaches that callback to btnOk. A tap reaches
 * _internalCallbackOnClick, which reads mClick at that moment and calls toHome on it when it is
 * not null. The setters and executeBindings share mDirtyFlags and touch it only while holding the
 * lock on this.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FrequentedShopsViewModel;

public class FragmentFrequentedShopsBindingImpl extends FragmentFrequentedShopsBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 6 come from this table; slot 0 is the root, and slot 1, used for btnOk, has no
    // entry here.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.step, 3);
    sViewsWithIds.put(R.id.shop, 4);
    sViewsWithIds.put(R.id.shop_collect_remark, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Built once in the constructor to forward taps to _internalCallbackOnClick with source id 1,
   * and reused for every later tap.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  public FragmentFrequentedShopsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 sizes the array for the root, btnOk and the five listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFrequentedShopsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on btnOk and the root after mapping, before setRootTag stores this binding
    // on the root.
    this.btnOk.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment.ProxyClick) variable);
    }
    else if (6 == variableId) {
      setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.FrequentedShopsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable FrequentedShopsFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 records the click change; executeBindings does not act on it, because the listener
      // already reads mClick when a tap happens.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, then schedules a rebind through the parent.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FrequentedShopsViewModel ViewModel) {
    // Stores the reference without setting a dirty bit or scheduling a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment.ProxyClick click = mClick;
    // Only the 0x4 bit set by invalidateAll attaches the listener. For example, after construction
    // the flags are 0x4, so btnOk gets mCallback16; a later setClick leaves 0x1, which this pass
    // clears without reattaching anything.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnOk.setOnClickListener(mCallback16);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field at tap time, so the most recently set handler is used; when none is set, the
    // tap does nothing.
    jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




      click.toHome();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

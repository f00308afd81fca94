/*
 * Concrete binding for fragment_flavor_top. It maps the inflated tree into an array, hands the
 * swipe and recycler views to the parent class, and keeps a dirty-flag word guarded by
 * synchronizing on this. The setters only store their arguments, and executeBindings reads and
 * clears the flags without touching any view.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorTypeFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorTypeViewModel;

public class FragmentFlavorTopBindingImpl extends FragmentFlavorTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so swipe
    // gets 1 and recycler gets 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentFlavorTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 sizes the array to hold the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFlavorTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's own tag is cleared first, and setRootTag then stores this binding on the root so
    // the base can find it from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bindings as pending so a first rebind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit 0x4 that stands for a full
        // rebind.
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
    // Id 1 routes to setClick and id 6 routes to setViewModel; any other id returns false so the
    // caller can tell the layout does not use that variable.
    if (1 == variableId) {
      setClick((FlavorTypeFragment.ProxyClick) variable);
    }
    else if (6 == variableId) {
      setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable FlavorTypeFragment.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  public void setViewModel(@Nullable FlavorTypeViewModel ViewModel) {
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
      // Copying and zeroing the flags under the lock means a bit set by another thread after this
      // point is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

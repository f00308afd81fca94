/*
 * Gives typed access to the shop detail button layout: a ConstraintLayout root with two
 * FrameLayout buttons for adding and deleting a shop, each paired with a text view. inflate
 * creates the tree from R.layout.layout_shop_detail_button and passes it to bind. bind resolves
 * all four children by their camel-case IDs and throws if any of them is absent.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutShopDetailButtonBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings in this package, the root here is a ConstraintLayout. bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAddMyShop;

  @NonNull
  public final FrameLayout btnDeleteMyShop;

  @NonNull
  public final AppCompatTextView tvAddShop;

  @NonNull
  public final AppCompatTextView tvDeleteShop;

  private LayoutShopDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAddMyShop, @NonNull FrameLayout btnDeleteMyShop,
      @NonNull AppCompatTextView tvAddShop, @NonNull AppCompatTextView tvDeleteShop) {
    this.rootView = rootView;
    this.btnAddMyShop = btnAddMyShop;
    this.btnDeleteMyShop = btnDeleteMyShop;
    this.tvAddShop = tvAddShop;
    this.tvDeleteShop = tvDeleteShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated for it, even though attachment
    // is always left to the explicit addView below. attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_shop_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailButtonBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so that the exception after a break names the first view that
    // could not be found.
    int id;
    missingId: {
      id = R.id.btnAddMyShop;
      // Lookups follow field order: the add button, the delete button, then the two text views. A
      // null at any step skips the rest.
      FrameLayout btnAddMyShop = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMyShop == null) {
        break missingId;
      }

      id = R.id.btnDeleteMyShop;
      FrameLayout btnDeleteMyShop = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMyShop == null) {
        break missingId;
      }

      id = R.id.tvAddShop;
      AppCompatTextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tvDeleteShop;
      AppCompatTextView tvDeleteShop = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteShop == null) {
        break missingId;
      }

      // Reached only when all four children were found. It fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutShopDetailButtonBinding((ConstraintLayout) rootView, btnAddMyShop,
          btnDeleteMyShop, tvAddShop, tvDeleteShop);
    }
    // The numeric ID is turned into its resource name, so a missing tvDeleteShop gives a message
    // ending in ":id/tvDeleteShop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

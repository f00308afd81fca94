/*
 * Binds the item_flavor_type_remark layout, a LinearLayoutCompat root with one remark text view.
 * inflate loads the layout, attaches it only on request, and passes the root to bind, which
 * returns a binding once the remark view is found and throws otherwise.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView remark;

  private ItemFlavorTypeRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView remark) {
    this.rootView = rootView;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_flavor_type_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so if remark is absent the message below names remark.
    missingId: {
      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so the same remark id in item_flavor_type_remark_2 does
      // not interfere; the cast throws if the root is not a LinearLayoutCompat.
      return new ItemFlavorTypeRemarkBinding((LinearLayoutCompat) rootView, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

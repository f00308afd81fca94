/*
 * Binds the item_flavor_details_allergies layout: a LinearLayoutCompat root holding a
 * FlexboxLayout with id item and an AppCompatTextView with id title, both kept as public final
 * fields. The inflate overloads create the view and hand it to bind. bind looks up both children
 * and builds the holder only when every lookup succeeds.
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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorDetailsAllergiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlexboxLayout item;

  @NonNull
  public final AppCompatTextView title;

  private ItemFlavorDetailsAllergiesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlexboxLayout item, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorDetailsAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorDetailsAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flavor_details_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorDetailsAllergiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so breaking out of the labeled block leaves it at
    // the first child not found. For example, if item exists but title does not, the error names
    // the title resource.
    missingId: {
      id = R.id.item;
      FlexboxLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFlavorDetailsAllergiesBinding((LinearLayoutCompat) rootView, item, title);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

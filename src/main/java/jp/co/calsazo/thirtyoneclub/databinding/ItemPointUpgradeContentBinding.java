/*
 * Binds the item_point_upgrade_content layout, a LinearLayoutCompat root with a single
 * AppCompatTextView under the id point_bonus_content. Both inflate overloads go through bind,
 * which returns the binding only when that text view is found.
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

public final class ItemPointUpgradeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView pointBonusContent;

  private ItemPointUpgradeContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView pointBonusContent) {
    this.rootView = rootView;
    this.pointBonusContent = pointBonusContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointUpgradeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointUpgradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached so the returned view is its own root; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_point_upgrade_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointUpgradeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With one child, the block either returns at once or breaks with id set to
    // R.id.point_bonus_content.
    missingId: {
      id = R.id.point_bonus_content;
      AppCompatTextView pointBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (pointBonusContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ItemPointUpgradeContentBinding((LinearLayoutCompat) rootView, pointBonusContent);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

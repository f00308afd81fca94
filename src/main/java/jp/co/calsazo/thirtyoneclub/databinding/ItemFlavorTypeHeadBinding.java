/*
 * Binds the item_flavor_type_head layout, whose LinearLayoutCompat root holds a card container, a
 * second container, two images and three text views. inflate loads the layout, attaches it to a
 * parent only when asked, and passes the root to bind. bind looks up all seven views in a fixed
 * order and stops at the first one that is absent. Instances come only from bind, so every public
 * field refers to a view found under the same root, and callers may use them without null checks.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView fom1Container;

  @NonNull
  public final TextView fom2CategoryName;

  @NonNull
  public final TextView fom2CategoryNameEn;

  @NonNull
  public final LinearLayoutCompat fom2Container;

  @NonNull
  public final TextView fom2Name;

  @NonNull
  public final AppCompatImageView fom2Pic;

  @NonNull
  public final AppCompatImageView fomPic1;

  private ItemFlavorTypeHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView fom1Container, @NonNull TextView fom2CategoryName,
      @NonNull TextView fom2CategoryNameEn, @NonNull LinearLayoutCompat fom2Container,
      @NonNull TextView fom2Name, @NonNull AppCompatImageView fom2Pic,
      @NonNull AppCompatImageView fomPic1) {
    this.rootView = rootView;
    this.fom1Container = fom1Container;
    this.fom2CategoryName = fom2CategoryName;
    this.fom2CategoryNameEn = fom2CategoryNameEn;
    this.fom2Container = fom2Container;
    this.fom2Name = fom2Name;
    this.fom2Pic = fom2Pic;
    this.fomPic1 = fomPic1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the layout root gets no parent-derived layout params
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false so inflate returns the inflated root, not
    // parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_flavor_type_head, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the same result as letting the inflater attach it,
      // while still giving bind the layout root; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeHeadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable: each assigns id first, so a break out of the block
    // leaves id holding the missing view's id. For example, if fom2_name is absent, the first four
    // lookups succeed, the fifth breaks, and the message names fom2_name.
    missingId: {
      id = R.id.fom1_container;
      CardView fom1Container = ViewBindings.findChildViewById(rootView, id);
      if (fom1Container == null) {
        break missingId;
      }

      id = R.id.fom2_category_name;
      TextView fom2CategoryName = ViewBindings.findChildViewById(rootView, id);
      if (fom2CategoryName == null) {
        break missingId;
      }

      id = R.id.fom2_category_name_en;
      TextView fom2CategoryNameEn = ViewBindings.findChildViewById(rootView, id);
      if (fom2CategoryNameEn == null) {
        break missingId;
      }

      id = R.id.fom2_container;
      LinearLayoutCompat fom2Container = ViewBindings.findChildViewById(rootView, id);
      if (fom2Container == null) {
        break missingId;
      }

      id = R.id.fom2_name;
      TextView fom2Name = ViewBindings.findChildViewById(rootView, id);
      if (fom2Name == null) {
        break missingId;
      }

      id = R.id.fom2_pic;
      AppCompatImageView fom2Pic = ViewBindings.findChildViewById(rootView, id);
      if (fom2Pic == null) {
        break missingId;
      }

      id = R.id.fom_pic_1;
      AppCompatImageView fomPic1 = ViewBindings.findChildViewById(rootView, id);
      if (fomPic1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new ItemFlavorTypeHeadBinding((LinearLayoutCompat) rootView, fom1Container,
          fom2CategoryName, fom2CategoryNameEn, fom2Container, fom2Name, fom2Pic, fomPic1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

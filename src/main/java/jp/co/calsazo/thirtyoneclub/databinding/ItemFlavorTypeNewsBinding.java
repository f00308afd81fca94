/*
 * Binds the item_flavor_type_news layout: a LinearLayoutCompat root holding a body container, an
 * image, a description and two title text views. inflate loads the layout and passes its root to
 * bind, which resolves the five views by id in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
 * Callers that recycle views can skip inflate and call bind on an existing root of this layout.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat newsBody;

  @NonNull
  public final AppCompatTextView newsDescription;

  @NonNull
  public final AppCompatImageView newsPic;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsTitleEn;

  private ItemFlavorTypeNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newsBody, @NonNull AppCompatTextView newsDescription,
      @NonNull AppCompatImageView newsPic, @NonNull TextView newsTitle,
      @NonNull TextView newsTitleEn) {
    this.rootView = rootView;
    this.newsBody = newsBody;
    this.newsDescription = newsDescription;
    this.newsPic = newsPic;
    this.newsTitle = newsTitle;
    this.newsTitleEn = newsTitleEn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; parent, if given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_flavor_type_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order news_body, news_description, news_pic, news_title, news_title_en,
    // and id is set before each one, so after a break it holds the first id that returned null.
    missingId: {
      id = R.id.news_body;
      LinearLayoutCompat newsBody = ViewBindings.findChildViewById(rootView, id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.news_description;
      AppCompatTextView newsDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsDescription == null) {
        break missingId;
      }

      id = R.id.news_pic;
      AppCompatImageView newsPic = ViewBindings.findChildViewById(rootView, id);
      if (newsPic == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_title_en;
      TextView newsTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleEn == null) {
        break missingId;
      }

      // All five views were found under rootView; the cast requires the layout root to be a
      // LinearLayoutCompat and throws otherwise.
      return new ItemFlavorTypeNewsBinding((LinearLayoutCompat) rootView, newsBody,
          newsDescription, newsPic, newsTitle, newsTitleEn);
    }
    // Converts the failing id to its resource name for the error message, so the thrown text
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Backs one flavor row in an update list. It holds the flavor and a display string of similar
 * flavor names. Taps are passed to an adapter listener that the row holds only weakly.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class UpdateItemViewModel extends BaseObservable {

  public static final String TAG = "UpdateItemViewModel";

  public final ObservableField<String> recommendedFlavor = new ObservableField<>();

  public final ObservableField<GetFlavorListResult.Result.Flavor> flavor = new ObservableField<>();

  /**
   * A weak reference, so the row does not keep the listener reachable; once the listener is
   * collected, taps are dropped.
   */
  private WeakReference<AdapterEventListener> mAdapterEventListener;

  public UpdateItemViewModel(AdapterEventListener adapterEventListener) {
    mAdapterEventListener = new WeakReference<>(adapterEventListener);
  }

  /**
   * mUpdate must not be null. Similar names are joined with the ideographic comma, so ["A","B"]
   * gives "A、B". A null or empty list sets an empty string, so text from an earlier flavor does
   * not remain.
   */
  public void setUpdate(GetFlavorListResult.Result.Flavor mUpdate) {
    this.flavor.set(mUpdate);
    if (mUpdate.similar_flavor_names != null && mUpdate.similar_flavor_names.size() > 0) {
      this.recommendedFlavor.set(TextUtils.join("、", mUpdate.similar_flavor_names));
    } else {
      this.recommendedFlavor.set("");
    }
  }

  /**
   * setUpdate must have run first, since flavor.get().id is read for the log. The listener
   * receives null as its third argument.
   */
  public void onItemClicked(View view) {
    AppLog.d(TAG, "On update clicked: " + flavor.get().id);
    if (mAdapterEventListener.get() != null) {
      mAdapterEventListener.get().onItemClicked(view, flavor.get(), null);
    }
  }
}

/*
 * Wraps one flavor for a list row and passes row taps to an adapter-level listener that it holds
 * through a weak reference.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class FlavorItemViewModel extends BaseViewModel {

    public static final String TAG = "FlavorItemViewModel";
    private ObservableField<GetFlavorListResult.Result.Flavor> mFlavor = new ObservableField<>();
    /**
     * Weak so a row does not keep the adapter alive; it stays null until setAdapterEventListener
     * is called.
     */
    private WeakReference<AdapterEventListener> mAdapterEventListener;

    public FlavorItemViewModel(Context context) {
        super(context);
    }

    public void setFlavor(GetFlavorListResult.Result.Flavor flavor) {
        this.mFlavor.set(flavor);
    }

    public GetFlavorListResult.Result.Flavor getFlavor() {
        return mFlavor.get();
    }

    public void setAdapterEventListener(AdapterEventListener adapterEventListener) {
        this.mAdapterEventListener = new WeakReference<>(adapterEventListener);
    }

    /**
     * アイテムがクリックされたことをリスナーへ通知する
     *
     * @param flavor フレーバー
     */
    public void onItemClicked(View view, final GetFlavorListResult.Result.Flavor flavor) {
        AppLog.d(TAG, "On flavor item clicked: " + flavor.id);
        // Requires setAdapterEventListener to have been called first; only the referenced listener
        // is checked for null, not the reference itself. The third argument passed on is always
        // null.
        if (mAdapterEventListener.get() != null) {
            mAdapterEventListener.get().onItemClicked(view, flavor, null);
        }
    }
}

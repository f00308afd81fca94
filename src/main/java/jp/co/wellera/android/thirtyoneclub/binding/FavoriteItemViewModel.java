/*
 * Backs one row of a favorite flavor list: it holds the flavor and an observable favorite flag,
 * and reports clicks to an AdapterEventListener held weakly. A plain row click sends the flavor id
 * with a null flag. The add, update and delete buttons instead send this view model with one of
 * the FLAG constants, so the listener can tell them apart.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;

/**
 * お気に入り項目ViewModel
 *
 */

public class FavoriteItemViewModel extends BaseObservable {

    public static final String TAG = "FavoriteItemViewModel";

    /**
     * A weak reference, so this view model does not keep the listener alive; every click handler
     * checks it first and drops the event if it has been cleared.
     */
    private WeakReference<AdapterEventListener> mAdapterEventListener;

    public static final int FLAG_UPDATE_FAVORITE = 0;
    public static final int FLAG_ADD_TO_FAVORITE = -1;
    public static final int FLAG_DELETE_FROM_FAVORITE = 1;

    public final ObservableField<GetFlavorListResult.Result.Flavor> flavor = new ObservableField<>();

    /**
     * Starts true and is overwritten from is_favorite by setFlavor.
     */
    public final ObservableBoolean isFavorite = new ObservableBoolean(true);

    public FavoriteItemViewModel(AdapterEventListener listener) {
        mAdapterEventListener = new WeakReference<>(listener);
    }

    /**
     * フレーバーセット
     *
     * @param flavor
     */
    public void setFlavor(GetFlavorListResult.Result.Flavor flavor) {
        this.flavor.set(flavor);
        isFavorite.set(flavor.is_favorite);
    }

    /**
     * 項目クリック時
     *
     * @param view
     */
    public void onItemClicked(View view) {
        if (mAdapterEventListener.get() != null) {
            // setFlavor must have run before a row click, since the flavor's id is read here.
            mAdapterEventListener.get().onItemClicked(view, this.flavor.get().id, null);
        }
    }

    /**
     * お気に入り追加ボタンクリック時
     *
     * @param view
     */
    public void onAddToFavoriteButtonClick(View view) {
        if (mAdapterEventListener.get() != null) {
            mAdapterEventListener.get().onItemClicked(view, this, FLAG_ADD_TO_FAVORITE);
        }
    }

    /**
     * お気に入り更新ボタンクリック時
     *
     * @param view
     */
    public void onUpdateFavoriteButtonClick(View view) {
        if (mAdapterEventListener.get() != null) {
            mAdapterEventListener.get().onItemClicked(view, this, FLAG_UPDATE_FAVORITE);
        }
    }

    /**
     * お気に入り削除ボタンクリック時
     *
     * @param view
     */
    public void onDeleteFromFavoriteButtonClick(View view) {
        if (mAdapterEventListener.get() != null) {
            mAdapterEventListener.get().onItemClicked(view, this, FLAG_DELETE_FROM_FAVORITE);
        }
    }
}

/*
 * Holds the two listeners a flavor screen binds to: one that receives taps on the category,
 * favorite and refresh buttons, and one that receives ViewPager page changes. It only stores them
 * and returns them through getters; it never calls them and keeps no other state.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import androidx.databinding.BaseObservable;
import androidx.viewpager.widget.ViewPager;

/**
 * フレーバー一覧画面
 */
public class FlavorViewModel extends BaseObservable {

    private FlavorViewListener mFlavorViewListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * リスナー登録をする
     *
     * @param flavorViewListener フレーバークリックリスナー
     */
    public void setFlavorViewListener(FlavorViewListener flavorViewListener) {
        this.mFlavorViewListener = flavorViewListener;
    }

    public FlavorViewListener getFlavorViewListener() {
        return mFlavorViewListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }

    /**
     * Implemented by the screen that hosts the pager, with one callback for each button.
     */
    public interface FlavorViewListener {

        void onFlavorMonthButtonClicked();

        void onFlavorSeasonButtonClicked();

        void onFlavorStandardButtonClicked();

        void onFavoriteFlavorButtonClicked();

        void onUpdateListButtonClicked();
    }
}

/*
 * Supplies the colors, drawables and label text for one row of the coupon list, all derived from
 * the wrapped Coupon's kind, type, exType, level and use limit. The background and cut-line colors
 * share one category decision. The three icon getters share another: level 2 with a use limit
 * other than -1. Every color, drawable and label getter reads coupon, so a row needs a non-null
 * Coupon before any of them is called. The use button click is forwarded with the coupon that the
 * layout passes in.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;
import jp.co.wellera.android.thirtyoneclub.extensions.converter.Color;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

/**
 * 汎用リストアイテム CouponListItemViewModel
 */
public class CouponListItemViewModel extends BaseViewModel {

    private Listener listener;
    private Coupon coupon;


    /**
     * constructor
     *  @param context
     * @param listener
     * @param coupon
     */
    public CouponListItemViewModel(@NonNull Context context, @Nullable Listener listener, @Nullable Coupon coupon) {
        super(context);
        this.listener = listener;
        this.coupon = coupon;
    }

    @Bindable
    public Coupon getCoupon() {
        return this.coupon;
    }

    /**
     * クーポンか
     */
    public boolean isCoupon() {
        // True exactly when kind equals "coupon"; a null kind gives false because the literal is
        // the receiver of equals.
        if ("coupon".equals(this.coupon.getKind())) {
            return true;
        }
        return false;
    }

    public boolean isPreferredCoupon() {
        return "coupon".equals(this.coupon.getKind())
                && 1 == this.coupon.getExType();
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void onUseCouponButtonClick(View view, Coupon lcCoupon) {
        // Only clicks coming from a Button are forwarded, and the Coupon argument is sent rather
        // than the stored field.
        if (view instanceof Button) {
            if (listener != null) {
                listener.onUseCouponButtonClicked(lcCoupon);
            }
        }
    }

    // 背景色を取得する
    public int getBackgroundFillColor() {

        final int BACKGROUND_WHITE = 0xffffffff;
        final int BACKGROUND_AZURE = 0xff82cdff;
        final int BACKGROUND_YELLOW = 0xfffdebc8;
        final int BACKGROUND_GREEN = 0xff70cb8e;
        final int BACKGROUND_PINK = 0xffffb0de;

        // White is the fallback. A gift gets yellow and a coupon of type 1 gets pink. A coupon of
        // type 0 gets azure for exType 1 or green for exType 2. Type 0 with any other exType, or
        // any other kind, stays white.
        int fillWithColor = BACKGROUND_WHITE;

        if ("coupon".equals(coupon.getKind())) {

            // 誕生日クーポン
            if (coupon.getType() == 0) {
                // 優待クーポン
                if (coupon.getExType() == 1) {
                    fillWithColor = BACKGROUND_AZURE;
                }
                // 感謝クーポン
                else if (coupon.getExType() == 2) {
                    fillWithColor = BACKGROUND_GREEN;
                }
            }

            // アニバーサリークーポン
            else if (coupon.getType() == 1) {
                fillWithColor = BACKGROUND_PINK;
            }
        }
        // GIFTクーポン
        else if ("gift".equals(coupon.getKind())) {
            fillWithColor = BACKGROUND_YELLOW;
        }

        return fillWithColor;
    }

    /**
     * Follows the same branches as getBackgroundFillColor, but takes each color from a color
     * resource instead of a literal.
     */
    public int getCutLineTopViewColor() {

        int rv = ContextCompat.getColor(context, R.color.coupon_white_background);

        if ("coupon".equals(coupon.getKind())) {

            if (coupon.getType() == 0) {
                if (coupon.getExType() == 1) {
                    rv = ContextCompat.getColor(context, R.color.coupon_azure_background);
                }
                // 感謝クーポン
                else if (coupon.getExType() == 2) {
                    rv = ContextCompat.getColor(context, R.color.coupon_green_background);
                }
            }

            // アニバーサリークーポン
            else if (coupon.getType() == 1) {
                rv = ContextCompat.getColor(context, R.color.coupon_pink_background);
            }
        }
        // GIFTクーポン
        else if ("gift".equals(coupon.getKind())) {
            rv = ContextCompat.getColor(context, R.color.coupon_yellow_background);
        }

        return rv;
    }

    public Drawable getIconBackgroundDrawable() {

        final int BACKGROUND_ICON_ALLDAY = 0xfff7d8ea;
        final int BACKGROUND_ICON_LESSDAY = 0xffc9e0f9;

        int backColor = BACKGROUND_ICON_LESSDAY;
        // Level 2 with a finite limit picks BACKGROUND_ICON_ALLDAY; anything else, including level
        // 2 with limit -1, keeps BACKGROUND_ICON_LESSDAY.
        if (coupon.getLevel() == 2 &&
                coupon.getLimitUseNum() != -1) {
            backColor = BACKGROUND_ICON_ALLDAY;
        }

        // The drawable from resources is passed to Color.fill with the chosen color, and that
        // call's result is returned.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.coupon_icon_under_background);

        drawable = Color.fill(drawable, backColor);

        return drawable;
    }

    public Drawable getIconDrawable() {

        // Level 2 with a finite limit shows ice_single; every other coupon shows ice_double.
        if (coupon.getLevel() == 2 &&
                coupon.getLimitUseNum() != -1) {
            return ContextCompat.getDrawable(getContext(), R.drawable.ice_single);
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.ice_double);
    }

    public Drawable getGiftClassUpDrawable() {

        Drawable classUpDrawable = null;

        // Only type-0 coupons with exType 1 get a class drawable; all others return null.
        if ("coupon".equals(coupon.getKind()) &&
                coupon.getType() == 0 &&
                coupon.getExType() == 1) {

            TypedArray array = context.getResources().obtainTypedArray(R.array.gift_class_items);
            try {
                // classId is 1-based, so classId 3 reads index 2 of gift_class_items. A bad index
                // or resource throws, and the exception is logged while the result stays null.
                classUpDrawable = ContextCompat.getDrawable(getContext(), array.getResourceId(coupon.getClassId() - 1, 0));
            } catch (Exception e) {
                AppLog.e("TAG", "Exception: " + e.getMessage());
            }
            // Runs after the try, so the array is released whether or not the lookup failed.
            array.recycle();
        }

        return classUpDrawable;
    }


    public Drawable getIconLabelBackgroundDrawable() {

        final int BACKGROUND_LABEL_DEFAULT = 0xff034ea2;
        final int BACKGROUND_LABEL_RED = 0xffe61e8c;

        int backColor = BACKGROUND_LABEL_DEFAULT;

        // Uses the same condition as the icon getters: level 2 with a finite limit gets the red
        // label.
        if (coupon.getLevel() == 2 &&
                coupon.getLimitUseNum() != -1) {
            backColor = BACKGROUND_LABEL_RED;
        }

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.coupon_icon_cover_background);

        drawable = Color.fill(drawable, backColor);

        return drawable;
    }

    public String getIconLabelText() {

        // Level 0 and limit -1 both show the free text. Otherwise level 2 counts remaining uses
        // and other levels count remaining displays; level 1 with 4 remaining displays gives the
        // remain text with 4.
        if (coupon.getLevel() == 0) {
            return getContext().getString(R.string.coupon_list_count_free_text);
        } else if (coupon.getLimitUseNum() == -1) {
            return getContext().getString(R.string.coupon_list_count_free_text);
        } else {

            int remainNum = coupon.getRemainingDisplayNum();
            if (coupon.getLevel() == 2) {
                remainNum = coupon.getRemainingUseNum();
            }

            // 残り枚数×回
            return getContext().getString(R.string.coupon_list_count_remain_text, remainNum);
        }
    }

    /**
     * Listener Listenerインタフェース
     */
    public interface Listener {
        void onUseCouponButtonClicked(Coupon selectedCoupon);
    }
}

/*
 * Backs the coupon-used screen: it exposes the coupon and shop, the member's point record loaded
 * from local storage and the remaining-count text, and forwards the close button to its Listener.
 * The constructor calls loadLocalData after storing its fields, so userPoint is filled before any
 * binding reads it whenever stored data exists.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;

/**
 * クーポン使用
 */
public class CouponUsedViewModel extends BaseViewModel {

    public final ObservableField<GetUserPointResult.Result.UserPoint> userPoint = new ObservableField<>();

    private Listener listener;
    private Coupon coupon;
    private CheckShopResult.Result.Shop shop;

    /**
     * constructor
     *
     * @param context
     * @param listener
     * @param coupon
     */
    public CouponUsedViewModel(@NonNull Context context, @NonNull Listener listener, @NonNull Coupon coupon, CheckShopResult.Result.Shop shop) {
        super(context);
        this.listener = listener;
        this.coupon = coupon;
        this.shop = shop;

        loadLocalData();
    }

    public boolean isThanksGivingCoupon() {
        return "coupon".equals(coupon.getKind())
                && 2 == coupon.getExType();
    }

    /**
     * Public, so it can be called again to reread the stored "membership" entry. If nothing is
     * stored, userPoint keeps its current value, which is null on first load.
     */
    public void loadLocalData() {

        // ローカルデータから取り出す
        GetUserPointResult.Result.UserPoint userPoint = (GetUserPointResult.Result.UserPoint) InfoManager.loadData(getContext(), "membership");

        if (userPoint != null) {
            // class_name is blanked on the loaded object before it is published, so the bound view
            // receives an empty class name.
            userPoint.class_name = "";
            this.userPoint.set(userPoint);
        }
    }

    @Bindable
    public Coupon getCoupon() {
        return this.coupon;
    }

    @Bindable
    public CheckShopResult.Result.Shop getShop() {
        return this.shop;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void onCloseButtonClick(View view) {
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }

    /**
     * 利用制限テキストを返す
     * @return 取得した
     */
    public String getLimitUseNumberText() {

        // A limit of -1 means unlimited. Otherwise level 2 shows remaining uses and any other
        // level shows remaining displays; level 0 with 7 remaining displays fills the format with
        // 7.
        if (coupon.getLimitUseNum() == -1) {
            return context.getString(R.string.coupon_detail_display_num_no_limit);
        }

        int remainNum = coupon.getRemainingDisplayNum();

        if (coupon.getLevel() == 2) {
            remainNum = coupon.getRemainingUseNum();
        }

        return context.getString(R.string.coupon_detail_display_num_format, remainNum);
    }

    /**
     * Listener Listenerインタフェース
     */
    public interface Listener {
        void onCloseButtonClicked();
    }
}

/*
 * Exposes one coupon to a gift display layout and passes gift button taps on to the navigation
 * interface.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.fragment.coupon.GiftDisplayNavigation;

public class GiftDisplayViewModel extends BaseObservable{

    public static final String TAG = "GiftDisplayViewModel";

    /** gift display layoutへのdata bindingのためのfield */
    public ObservableField<Coupon> coupon = new ObservableField<>();

    /** fragment内部の遷移の要求を伝えるinterface */
    private GiftDisplayNavigation mNavigation;

    public GiftDisplayViewModel(GiftDisplayNavigation navigation, Coupon coupon) {
        mNavigation = navigation;
        // Requires a non-null coupon, since it is dereferenced before being stored.
        coupon.getGiftDetailMessage();
        this.coupon.set(coupon);
    }

    public void onGiftButtonClick(String giftTitle){
        // With no navigation set, taps do nothing.
        if ( mNavigation != null ) {
            mNavigation.onGiftButtonClick(giftTitle);
        }
    }

}

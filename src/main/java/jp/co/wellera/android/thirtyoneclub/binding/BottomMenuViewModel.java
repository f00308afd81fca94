/*
 * Holds the bottom menu's click handler and the observable badge flags that the layout binds to.
 * Badge state is read from stored preferences only when setMenuViewHandler runs, so the flags stay
 * false until a handler is attached. The five menu clicks go to whichever BottomMenuViewHandler
 * was set last.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

public class BottomMenuViewModel extends BaseObservable {

    private Context context;
    public BottomMenuViewHandler handler;

    public ObservableBoolean isShowBagdgeMessage = new ObservableBoolean();
    public ObservableBoolean isShowBagdgeCoupon = new ObservableBoolean();
    public ObservableBoolean isShowBagdgeUpdate = new ObservableBoolean();

    public BottomMenuViewModel(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void setMenuViewHandler(@NonNull BottomMenuViewHandler handler) {
        this.handler = handler;
        // Both flags fall back to false when the preference key has no stored value; the cast
        // relies on SPUtils returning a Boolean for a Boolean default.
        this.isShowBagdgeMessage.set((Boolean) SPUtils.get(context, "show_message_badge", false));
        this.isShowBagdgeCoupon.set((Boolean) SPUtils.get(context, "show_coupon_badge", false));
    }

    public interface BottomMenuViewHandler {

        void onShopMenuButtonClick(View view);

        void onFlavorMenuButtonClick(View view);

        void onMessageMenuButtonClick(View view);

        void onCouponMenuButtonClick(View view);

        void onMembershipMenuButtonClick(View view);
    }
}

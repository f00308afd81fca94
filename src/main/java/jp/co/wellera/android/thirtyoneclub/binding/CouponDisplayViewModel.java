/*
 * Backs the coupon display screen: it exposes the coupon and shop, formats the validity period and
 * the remaining-count text, and forwards the use button click to its Listener. The "image" binding
 * adapter loads the coupon image 300 ms after binding, splits it into the container with
 * CouponAnimation and starts a repeating spin. The repeat timer and the image target live in
 * static fields, so every instance shares them. Removing a property callback cancels that shared
 * timer and ends the repeat loop.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.animation.CouponAnimation;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.util.DateFormatter;

/**
 * クーポン表示 CouponDisplayViewModel
 */
public class CouponDisplayViewModel extends BaseObservable {

    private Context context;
    private Listener listener;

    /**
     * Delay in milliseconds before startAnimation runs again, so the spin restarts every 5000 ms
     * while the timer lives.
     */
    private static final int animationRepeatDuration = 5000;
    private static Timer timer;
    private static Bitmap bitmap;

    /**
     * Picasso holds Target objects only through weak references, so this field keeps the callback
     * reachable until the bitmap arrives; a later bind replaces it.
     */
    private static Target target;

    private Coupon coupon;
    private CheckShopResult.Result.Shop shop;

    /**
     * constructor
     *
     * @param context
     * @param listener
     * @param coupon
     */
    public CouponDisplayViewModel(@NonNull Context context, @NonNull Listener listener, @NonNull Coupon coupon, CheckShopResult.Result.Shop shop) {
        this.context = context;
        this.listener = listener;
        this.coupon = coupon;
        this.shop = shop;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public CheckShopResult.Result.Shop getShop() {
        return shop;
    }

    /**
     * True only for kind "coupon" with exType 1; a gift or any other exType gives false.
     */
    public boolean isPreferredCoupon() {
        return "coupon".equals(coupon.getKind())
                && 1 == coupon.getExType();
    }

    public boolean isThanksGivingCoupon() {
        return "coupon".equals(coupon.getKind())
                && 2 == coupon.getExType();
    }

    /**
     * クーポン有効期間表示文字列の取得
     *
     */
    @Bindable
    public String getCouponExpirationDate() {
        String startDate = this.coupon.getStartOn();
        String endDate = this.coupon.getEndOn();
        String termText = "";

        // If both dates are null the result stays empty. Otherwise a missing side is left out, so
        // a coupon with only a start date yields the formatted start followed by "〜".
        if (startDate != null || endDate != null) {
            if (coupon.getStartOn() != null) {
                termText += DateFormatter.changeDateFormat(coupon.getStartOn(),
                        context.getResources().getString(R.string.common_api_date_format),
                        context.getResources().getString(R.string.coupon_list_end_date_format));
            }

            termText += "〜";

            if (coupon.getEndOn() != null) {
                termText += DateFormatter.changeDateFormat(coupon.getEndOn(),
                        context.getResources().getString(R.string.common_api_date_format),
                        context.getResources().getString(R.string.coupon_list_end_date_format));
            }
        }

        return termText;
    }

    /**
     * クーポン画像表示アニメーション
     *
     * @param container
     * @param url
     */
    @BindingAdapter("image")
    public static void loadCouponImage(final LinearLayout container, final String url) {
        // The no-argument Handler posts on the looper of the thread running the binding, after a
        // 300 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    final Context context = container.getContext();
                    if (url != null) {
                        // 画像を読み込む
                        target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap b, Picasso.LoadedFrom betterAmazingFrom) {
                                // Picasso's callback is moved onto the main looper before the
                                // container's views are changed and the animation is started.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        CouponAnimation.separateImageWithFit(context, container, b);
                                        startAnimation(container);
                                    }
                                });
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                            }
                        };

                        // size指定をして画像をダウンロード
                        URI uri = new URI(url);
                        // Rebuilds the URL with its query replaced by "size=0", keeping the
                        // scheme, authority, path and fragment, so any existing query parameters
                        // are dropped. A malformed url lands in the catch below and nothing is
                        // loaded.
                        Picasso.with(context).load(new URI(
                                uri.getScheme(),
                                uri.getAuthority(),
                                uri.getPath(),
                                "size=0",
                                uri.getFragment()
                        ).toString()).into(target);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * Each call starts a spin, replaces the shared timer with a fresh one, and schedules a task
     * that posts back to the main looper 5000 ms later and calls this method again. The animation
     * therefore repeats until the timer is cancelled.
     */
    private static void startAnimation(final LinearLayout container) {
        CouponAnimation.startGraduallySpin(timer, container);

        // Cancelling first leaves at most one pending repeat task in this field, even when several
        // containers bind in turn.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer(false);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(container);
                    }
                });
            }
        };
        timer.schedule(task, animationRepeatDuration);

        Timer shineAnimationTimer = new Timer();
        CouponAnimation.startGraduallySpin(shineAnimationTimer, container);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Stops the static repeat timer, so unbinding any one instance ends the loop for all of
        // them.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.removeOnPropertyChangedCallback(callback);
    }

    public void onUseCouponButtonClick(View view) {
        if (listener != null) {
            listener.onUseCouponButtonClicked();
        }
    }

    /**
     * 利用制限テキストを返す
     * @return 取得したテキスト
     */
    public String getLimitUseNumberText() {

        // A limit of -1 means unlimited and shows the no-limit text. Otherwise level 2 shows the
        // remaining use count and other levels show the remaining display count; for example,
        // level 2 with 3 remaining uses fills the format with 3.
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

        void onBitmapLoaded();

        void onUseCouponButtonClicked();
    }
}

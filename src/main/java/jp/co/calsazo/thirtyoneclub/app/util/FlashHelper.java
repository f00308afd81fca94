/*
 * Blinks a view by looping an alpha fade on it, and stops the blink by clearing the view's
 * animation, through one lazily created shared instance.
 */
package jp.co.calsazo.thirtyoneclub.app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class FlashHelper {
	private FlashHelper() {
	}

	public static FlashHelper getInstance() {
		return Holder.instance;
	}

	/**
	 * The holder class is loaded only on the first getInstance call, which is when the single
	 * instance is created.
	 */
	private static class Holder {
		private static final FlashHelper instance = new FlashHelper();
	}

	/** アニメーション開始 */
	public void startFlick(final View view) {
		if (view == null) {
			return;
		}
		// Fades fully out over 500 ms, then REVERSE fades back in, repeating forever, so one blink
		// cycle lasts one second until stopFlick.
		final Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(500L);
		alphaAnimation.setInterpolator(new LinearInterpolator());
		alphaAnimation.setRepeatCount(Animation.INFINITE);
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		view.startAnimation(alphaAnimation);
	}

	/** アニメーション終了 */
	public void stopFlick(final View view) {
		if (view == null) {
			return;
		}
		// clearAnimation cancels the infinite loop; both methods ignore a null view.
		view.clearAnimation();
	}
}

/*
 * Cuts a bitmap into twenty side-by-side strips inside a LinearLayout, then animates those strips
 * one after another. separateImageWithFit must run first, once the layout has a measured width,
 * because it replaces the layout's children with the strip views. startGraduallySpin only animates
 * whatever children the layout holds when it is called.
 */
package jp.co.wellera.android.thirtyoneclub.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.util.Timer;

public class CouponAnimation {

	/**
	 * 画像を20分割で横に並べる
	 * 
	 * @param context
	 * @param linear
	 * @param srcBitmap
	 */
	public static void separateImageWithFit(final Context context,
			final LinearLayout linear, final Bitmap srcBitmap) {
		linear.removeAllViews();
		final int src_w = srcBitmap.getWidth();
		final int src_h = srcBitmap.getHeight();
		// One factor fits the bitmap's width to the layout and is also applied to the height, so
		// the aspect ratio is kept; the layout must already have a nonzero measured width.
		final float scale_w = linear.getWidth() / (float) src_w;
		final Matrix m = new Matrix();
		m.postScale(scale_w, scale_w);
		final Bitmap fitBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, src_w,
				src_h, m, true);
		final int fit_w = fitBitmap.getWidth();
		final int fit_h = fitBitmap.getHeight();
		float tmp_w = 0.0f;
		final float div = fit_w / 20.0f;
		for (int i = 0; i < 20; i++) {
			int beforeW = (int) tmp_w;
			// Each strip ends at the floored running edge div*(i+1), so rounding never drifts and
			// the last strip ends at fit_w. For example, fit_w 105 gives div 5.25 and strip widths
			// 5, 5, 5, 6 and so on.
			int afterW = (int) (div * (i + 1) - beforeW);
			tmp_w += afterW;
			final Bitmap div_bitmap = Bitmap.createBitmap(fitBitmap, beforeW,
					0, afterW, fit_h);
			final ImageView imageView = new ImageView(context);
			imageView.setImageBitmap(div_bitmap);
			imageView.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			linear.addView(imageView);
		}
	}

	/**
	 * 20分割配置を徐々に消していくアニメーション
	 * 
	 * @param timer
	 * @param linear
	 */
	public static void startGraduallySpin(final Timer timer,
			final LinearLayout linear) {
		final long currentAnimationTimeMillis = AnimationUtils
				.currentAnimationTimeMillis();
		for (int i = 0; i < linear.getChildCount(); i++) {
			View v = linear.getChildAt(i);
			// Scales only horizontally, from full width to zero, about the strip's centre. REVERSE
			// with one repeat grows the strip back, so each strip runs 800 ms in all.
			ScaleAnimation animation = new ScaleAnimation(1.0f, 0f, 1f, 1f,
					Animation.ABSOLUTE, v.getWidth() / 2, Animation.ABSOLUTE,
					v.getHeight() / 2);
			animation.setDuration(400);
			// Start times are staggered by 100 ms per index from one shared clock reading, so
			// strip 19 begins 1900 ms after strip 0 and finishes at 2700 ms.
			animation.setStartTime(currentAnimationTimeMillis + i * 100);
			animation.setRepeatCount(1);
			animation.setRepeatMode(Animation.REVERSE);
			v.clearAnimation();
			v.setAnimation(animation);
			// setAnimation with an explicit start time does not draw anything by itself;
			// invalidate asks for a redraw so the animation is picked up.
			v.invalidate();
		}
	}
}

/*
 * LinearLayout that clips each child to a rounded rectangle the size of the layout, inset on every
 * side by the left padding. The clip path is built in onSizeChanged and applied in drawChild.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import jp.co.wellera.android.thirtyoneclub.R;

public class RoundedClippingLinearLayout extends LinearLayout {

	private int radius = 0;
	private Path clippingPath = new Path();

	public RoundedClippingLinearLayout(Context context) {
		super(context);
	}

	@SuppressLint("InlinedApi")
	public RoundedClippingLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Path clipping is not supported on hardware-accelerated canvases in older platform
		// versions, so this constructor draws in software.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedClippingLinearLayout, 0, 0);

		try {
			// Reads the styleable's first attribute as a pixel size, with 5 px when it is absent.
			setRadius(a.getDimensionPixelSize(0, 5));
		} finally {
			a.recycle();
		}

	}

	public int getRadius() {
		return radius;
	}

	/**
	 * Only stores the value; onSizeChanged reads it when it rebuilds the path.
	 */
	public void setRadius(int r) {
		radius = r;
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// Saving and restoring around each child keeps clips from stacking across children; if
		// clipPath throws, the child is drawn unclipped.
		int state = canvas.save();

		try{
			canvas.clipPath(clippingPath);
		} catch (Exception e){

		}

		boolean ret = super.drawChild(canvas, child, drawingTime);

		canvas.restoreToCount(state);

		return ret;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// The left padding is used as the inset for all four sides; a 200x100 layout with 8 px
		// left padding clips to 8,8 - 192,92, with corners rounded by radius.
		int inset = getPaddingLeft();
		RectF rect = new RectF(0, 0, w, h);
		rect.inset(inset, inset);
		clippingPath = new Path();
		clippingPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
		clippingPath.close();
	}

}

/*
 * Relative layout that, each time it is measured, resizes its descendant rl_donut to a square
 * scaled from its own smaller side and pads it in proportion.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.util.ScreenConfig;

public class DonutProgressWrapperView extends RelativeLayout {
    public DonutProgressWrapperView(final Context context) {
        super(context);
    }

    public DonutProgressWrapperView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DonutProgressWrapperView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RelativeLayout rv = findViewById(R.id.rl_donut);
        if(rv != null) {
            // Size is 310/375 of the smaller measured side, clamped to 270 to 360 dp; at one px
            // per dp a 375x600 layout gives 310, while a 300-wide one gives 248, which is raised
            // to 270. Padding is 16/375 of that size, 13 px for 310.
            int size = (int)(Math.min(getMeasuredWidth(), getMeasuredHeight()) * 310 / 375f);
            size = Math.max(Math.min(size, ScreenConfig.dp2px(360)), ScreenConfig.dp2px(270));
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
            lp.width = size;
            lp.height = size;
            int padding = (int) (size * 16 / 375f);
            rv.setPadding(padding, padding, padding, padding);
        }
    }
}

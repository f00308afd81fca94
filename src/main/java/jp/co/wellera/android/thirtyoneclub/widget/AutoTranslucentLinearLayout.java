/*
 * Linear layout with the same press feedback as the image button widget: the drawable state is
 * scanned for state_pressed, the whole layout drops to 50% alpha while pressed and returns to full
 * alpha when the press ends.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

public class AutoTranslucentLinearLayout extends LinearLayout {

    boolean isPressed = false;

    public AutoTranslucentLinearLayout(final Context context) {
        super(context);
    }

    public AutoTranslucentLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        boolean currentPressing = false;
        int[] states = getDrawableState();
        for (int state : states) {
            if(state == android.R.attr.state_pressed) {
                currentPressing = true;
                isPressed = true;
            }
        }

        // A remembered press with none now means the press has ended; the flag is cleared so other
        // state changes do nothing until the next press.
        if(isPressed && !currentPressing) {
            isPressed = false;
            AlphaAnimation animation = new AlphaAnimation(0.5f, 1f);
            animation.setDuration(0);
            animation.setFillAfter(true);
            startAnimation(animation);

            animation = new AlphaAnimation(1f, 1f);
            animation.setDuration(0);
            animation.setFillAfter(false);
            startAnimation(animation);
        }
        else if(isPressed) {
            // Runs on each state change during a press; duration 0 with fillAfter shows 0.5 alpha
            // at once and keeps it until another animation replaces it.
            AlphaAnimation animation = new AlphaAnimation(1f, 0.5f);
            animation.setDuration(0);
            animation.setFillAfter(true);
            startAnimation(animation);
        }
    }
}

/*
 * Image button that dims itself to half opacity while pressed and snaps back to full opacity on
 * release, reacting to drawable state changes with zero-length alpha animations. The isPressed
 * field carries the pressed state between calls so a release can be told apart from other state
 * changes.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

public class AutoTranslucentImageButton extends ImageButton {

    boolean isPressed = false;

    public AutoTranslucentImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFocusable(true);
    }

    public AutoTranslucentImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public AutoTranslucentImageButton(final Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        boolean currentPressing = false;
        int[] states = getDrawableState();
        // Any state_pressed entry marks both this call and the remembered state as pressed.
        for (int state : states) {
            if(state == android.R.attr.state_pressed) {
                currentPressing = true;
                isPressed = true;
            }
        }

        if(isPressed && !currentPressing) {
            isPressed = false;
            AlphaAnimation animation = new AlphaAnimation(0.5f, 1f);
            animation.setDuration(0);
            animation.setFillAfter(true);
            startAnimation(animation);

            // startAnimation replaces the animation just started; this one holds alpha at 1 and,
            // with fillAfter off, leaves no transform behind once it ends.
            animation = new AlphaAnimation(1f, 1f);
            animation.setDuration(0);
            animation.setFillAfter(false);
            startAnimation(animation);
        }
        else if(isPressed) {
            AlphaAnimation animation = new AlphaAnimation(1f, 0.5f);
            animation.setDuration(0);
            animation.setFillAfter(true);
            startAnimation(animation);
        }
    }
}

/*
 * Overlay that slides a number picker with OK and Cancel buttons up from the bottom. The caller
 * fills the picker with setPickerValues, calls show, and hears back through
 * NumberPickerViewListener. OK passes the selected index, Cancel reports a cancel, and a tap on
 * the empty space just closes the picker. Closing starts the slide-out, and the view turns
 * invisible only in onAnimationEnd so the animation can play out.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class NumberPickerView extends LinearLayout implements View.OnClickListener, Animation.AnimationListener {

    public static final String TAG = NumberPickerView.class.getSimpleName();

    private static final int DEFAULT_MIN_VALUE = 0;

    private CustomNumberPicker mNumberPicker;
    private LinearLayout mPickerContainer;

    private Animation inAnimation;
    private Animation outAnimation;

    private NumberPickerViewListener mNumberPickerViewListener;

    public interface NumberPickerViewListener {
        void onOkButtonClicked(int i);
        void onCancelButtonClicked();
    }

    /**
     * This is the only constructor; it inflates the layout into this view itself, and every id
     * looked up below must exist in that layout.
     */
    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.number_picker_view, this);

        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.space_view).setOnClickListener(this);

        mPickerContainer = (LinearLayout) findViewById(R.id.picker_container);
        mNumberPicker = (CustomNumberPicker) findViewById(R.id.number_picker);
        // Index 0 is the first label; wrapping is off, so the wheel stops at both ends.
        mNumberPicker.setMinValue(DEFAULT_MIN_VALUE);
        mNumberPicker.setWrapSelectorWheel(false);

        initAnimation();
    }

    public void initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        inAnimation.setAnimationListener(this);
        outAnimation.setAnimationListener(this);
    }

    /**
     * The picker's range becomes 0 to length - 1, so its value is an index into values; three
     * labels give 0..2. Null or empty input leaves the old range and labels.
     */
    public void setPickerValues(String[] values) {
        if (null != values && values.length > 0) {
            mNumberPicker.setMaxValue(values.length - 1);
            mNumberPicker.setDisplayedValues(values);
        }
    }

    public void show() {
        // Made visible first so the slide-in can be seen.
        super.setVisibility(VISIBLE);
        mPickerContainer.startAnimation(inAnimation);
    }

    public void hide() {
        // Visibility is left alone here; onAnimationEnd hides the view once the slide-out
        // finishes.
        mPickerContainer.startAnimation(outAnimation);
    }

    /**
     * Both animations report here; checking for outAnimation keeps the end of the slide-in from
     * hiding the view.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // アニメーション完了後に非表示にしたいのでここで処理する
        if (animation == outAnimation) {
            super.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The listener gets the picker's index, which maps to the array given to
                // setPickerValues.
                hide();
                if (null != mNumberPickerViewListener) {
                    mNumberPickerViewListener.onOkButtonClicked(mNumberPicker.getValue());
                }
                break;

            case R.id.btn_cancel:
                hide();
                if (null != mNumberPickerViewListener) {
                    mNumberPickerViewListener.onCancelButtonClicked();
                }
                break;

            // A tap outside the picker closes it without calling the listener.
            case R.id.space_view:
                hide();
                break;

            default:
                break;
        }
    }

    public void setNumberPickerViewListener(NumberPickerViewListener listener) {
        this.mNumberPickerViewListener = listener;
    }
}

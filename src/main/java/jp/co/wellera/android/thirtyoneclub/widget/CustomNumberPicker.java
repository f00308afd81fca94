/*
 * Number picker that restyles platform internals: at construction it uses reflection to replace
 * the private selection divider with a light gray drawable one dp tall. Every addView overload
 * routes the added child through updateView so the picker's text field gets a 14sp size. Only the
 * attribute-set constructor exists, so the widget is built from layout XML.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.ScreenConfig;

public class CustomNumberPicker extends NumberPicker {

    public static final String TAG = "CustomNumberPicker";

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            // The private field names are looked up at run time; if a platform version lacks them
            // or refuses access, the exception is only logged and the default divider remains.
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            selectionDivider.setAccessible(true);
            selectionDivider.set(this, new ColorDrawable(Color.LTGRAY));

            Field selectionDividerHeight = NumberPicker.class.getDeclaredField("mSelectionDividerHeight");
            selectionDividerHeight.setAccessible(true);
            selectionDividerHeight.set(this, ScreenConfig.dp2px(1));
            // Redraws so the new divider drawable and height take effect.
            invalidate();
        } catch (Exception e) {
            AppLog.d(TAG, "Exception: " + e.getMessage());
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        updateView(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        updateView(child);
    }

    public void updateView(View child) {
        // setTextSize(float) takes scaled pixels; children that are not EditText pass through
        // untouched.
        if(child instanceof EditText){
            ((EditText) child).setTextSize(14);
        }
    }

}

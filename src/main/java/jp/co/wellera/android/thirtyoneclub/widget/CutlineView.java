/*
 * Base view for the perforated bands, holding the fill colour girthColor that subclasses paint in
 * onDraw.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class CutlineView extends View {
    protected int girthColor = Color.WHITE;

    public CutlineView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CutlineView, defStyleAttr, 0);
        // Index 0 is the first attribute of the CutlineView styleable; white is used when the
        // attribute is absent, and the array is recycled right after the read.
        girthColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
    }

    public CutlineView(Context context) {
        this(context, null);
    }

    public CutlineView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setGirthColor(final int girthColor) {
        this.girthColor = girthColor;
        // Invalidates so the band is repainted in the new colour.
        invalidate();
    }

    public int getGirthColor() {
        return girthColor;
    }
}

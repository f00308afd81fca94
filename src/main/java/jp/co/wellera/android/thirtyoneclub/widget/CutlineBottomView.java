/*
 * Draws a band in girthColor whose top edge is punched with transparent semicircles: two larger
 * ones centred on the top corners and 34 smaller ones spaced along the top. Drawing goes into an
 * offscreen layer, so the CLEAR mode erases only this view's fill and leaves what lies behind it
 * visible.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 上端を半円で切り抜いたミシン目状の帯を描画する
 */
public class CutlineBottomView extends CutlineView {
    public CutlineBottomView(Context context) {
        this(context, null);
    }

    public CutlineBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutlineBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        final int width = getWidth();
        final int height = getHeight();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int layerId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                canvas.saveLayer(0, 0, getWidth(), getHeight(), paint):
                canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        final int width = getWidth();
        final int height = getHeight();

        final int count = 34;
        // width / count is integer division before the float step; e.g. width 340 gives margin
        // 2.5, dia 10 and defaultOffset 5 + 2.5 + 0.625 = 8.125, so hole centres start at x =
        // 10.625 and step by 10.
        final float margin = width / count / 4f;
        final float dia = width / count;
        final float defaultOffset = margin * 2 + margin + (margin / 2 / 2);

        canvas.drawColor(girthColor);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //左上、右上の半円（透過する）
        canvas.drawCircle(0, 0, margin * 2, paint);
        canvas.drawCircle(width, 0, margin * 2, paint);
        //真ん中の透過していくやつ
        for(int i = 0; i < count; i++) {
            // Centres sit on y = 0, so only the lower half of each circle falls inside the view.
            canvas.drawCircle(dia * i + margin + defaultOffset, 0, margin, paint);
        }

        paint.setXfermode(null);
        canvas.restoreToCount(layerId);

    }
}

/*
 * Mirror of the top-cut band: fills the view with girthColor inside an offscreen layer, then
 * clears two larger semicircles centred on the bottom corners and 34 smaller ones along the bottom
 * edge, giving a perforated lower edge. The layer keeps the CLEAR erasure to this view's own
 * pixels.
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
 * 下端を半円で切り抜いたミシン目状の帯を描画する
 */
public class CutlineTopView extends CutlineView {
    public CutlineTopView(Context context) {
        this(context, null);
    }

    public CutlineTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutlineTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Same spacing arithmetic as the top-cut variant; with width 680, 680 / 34 = 20, so margin
        // is 5, dia 20, defaultOffset 10 + 5 + 1.25 = 16.25 and the small holes start at x = 21.25
        // with radius 5.
        final float margin = width / count / 4f;
        final float dia = width / count;
        final float defaultOffset = margin * 2 + margin + (margin / 2 / 2);

        canvas.drawColor(girthColor);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //左下、右下の半円（透過する）
        canvas.drawCircle(0, height, margin * 2, paint);
        canvas.drawCircle(width, height, margin * 2, paint);
        //真ん中の透過していくやつ
        for(int i = 0; i < count; i++) {
            // Centring on y = height keeps only the upper half of each circle inside the bounds.
            canvas.drawCircle(dia * i + margin + defaultOffset, height, margin, paint);
        }

        paint.setXfermode(null);
        canvas.restoreToCount(layerId);

    }
}

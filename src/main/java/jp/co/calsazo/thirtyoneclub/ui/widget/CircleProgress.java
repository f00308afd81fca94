/*
 * Draws a circular progress ring: a thin background circle in the ineffective color, then an arc
 * in the effective color that starts at the top and sweeps clockwise in proportion to current over
 * max. The size comes from the measured width alone and is used for both axes. Setters store a
 * value and call invalidate, except SetMax, whose change appears only at the next redraw.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private float _current = 0;//当前进度
    private float _max = 100;//总进度
    private float _arcWidth = 30;//圈的宽度
    private float _backgroundArcWidth = _arcWidth * 0.5f;// 背景圈的宽度
    private int _effectiveColor = Color.parseColor("#E6AB7B");//有效
    private int _ineffectiveColor = Color.parseColor("#EFF3FC");//无效


    private Paint _paint = new Paint();
    private RectF _rectF;
    private Rect _rect;
    /**
     * Cached in onMeasure and used as both width and height in onDraw.
     */
    private float _width;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();
    }

    /**
     * 设置当前进度
     *
     * @param current
     */
    public void setCurrent(float current) {
        this._current = current;
        invalidate();
    }

    /**
     * 设置有效区域颜色
     *
     * @param color
     */
    public void setEffectiveColor(int color) {
        this._effectiveColor = color;
        invalidate();
    }

    /**
     * 设置无效区域颜色
     *
     * @param ineffectiveColor
     */
    public void setIneffectiveColorColor(int ineffectiveColor) {
        this._ineffectiveColor = ineffectiveColor;
        invalidate();
    }

    /**
     * 设置圈的宽度
     *
     * @param arcWidth
     */
    public void setArcWidth(int arcWidth) {
        this._arcWidth = arcWidth;
        // Keeps the background ring at half the arc width, so 30 gives 15.
        this._backgroundArcWidth = _arcWidth * 0.5f;
        invalidate();
    }

    /**
     * 设置圈的最大值
     *
     * @param max
     */
    public void SetMax(int max) {
        this._max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is reused across draws and the cap is never reset, so once progress has been
        // nonzero the cap stays round even if current returns to 0.
        if (_current != 0) {
            _paint.setStrokeCap(Paint.Cap.ROUND);// 把画笔绘制成圆角
        }
        _paint.setStyle(Paint.Style.STROKE);// 把画笔内部清空

        _paint.setStrokeWidth(_backgroundArcWidth);// 设置线宽

        _paint.setColor(_ineffectiveColor);// 设置颜色
        float _center = _width / 2;
        float radius = _width / 2;
        // The radius matches the arc's inset rectangle: with width 200 and arcWidth 30, center 100
        // and radius 70, while the rect from 30 to 170 also gives radius 70, so both rings share a
        // centerline.
        canvas.drawCircle(_center, _center, radius - _arcWidth, _paint);

        _paint.setStrokeWidth(_arcWidth);// 设置线宽
        _paint.setColor(_effectiveColor);//设置颜色
        _rectF.set(_arcWidth,
                _arcWidth,
                _width - _arcWidth,
                _width - _arcWidth);

        // -90 degrees is twelve o'clock; with current 25 and max 100 the sweep is 25*360/100 = 90
        // degrees, a quarter turn clockwise.
        canvas.drawArc(_rectF,
                -90,
                _current * 360 / _max,
                false,
                _paint);
    }
}

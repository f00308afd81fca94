/*
 * Draws a barcode-scanner viewfinder. refreshSizes pushes a fixed frame size into the camera
 * preview and copies back its framing rectangle and preview size. onDraw then masks everything
 * outside that rectangle, draws four L-shaped corner brackets pushed outward by mLineOffset, and
 * shows either the result bitmap or the candidate result points. Each completed draw schedules a
 * redraw of the frame area after INT_ANIMATION_DELAY ms, so drawing repeats while sizes are known.
 * The bracket colour and frame size come from the CustomViewfinderView styled attributes read in
 * init.
 */
package jp.co.calsazo.thirtyoneclub.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.util.AttributeSet

import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView

import jp.co.calsazo.thirtyoneclub.R

import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.screenWidth

open class CustomViewFinderView(context: Context, attrs: AttributeSet) :
    ViewfinderView(context, attrs) {

    /**
     * Delay between one draw and the next, passed to postInvalidateDelayed at the end of onDraw.
     */
    val INT_ANIMATION_DELAY = 12L // ms

    var mBitmapPaint: Paint? = null

    var mScanLinePosition: Int = 0

    // 四角の線の幅(％:0から1)
    var mLineRate = 0.1f

    // 四角の線の深さ
    var mLineDepth = dp2px(3).toFloat()

    // 線を太くする、間隔を狭くするオフセット
    var mLineOffset = dp2px(15).toFloat()

    // Scan line
    var mScanLineDepth = dp2px(4)

    var mScanLineDy = dp2px(3)// ラインの移動幅
    /**
     * Frame size in pixels, set in init and pushed into the camera preview by refreshSizes on
     * every draw.
     */
    var mScanFrameWidth: Float
    var mScanFrameHeight: Float

    var mPositions = floatArrayOf(0f, 0.5f, 1f)
    /**
     * init replaces the middle entry with the styled scan line colour; the outer entries are 0,
     * which as an ARGB int is fully transparent.
     */
    var mScanLineColor = intArrayOf(0, 0xffffff00.toInt(), 0)

    /**
     * Corner bracket colour; it has no initializer, so init must assign it.
     */
    var mLineColor: Int

    var mLinearGradient: LinearGradient? = null

    /**
     * Called when this view should draw itself.
     *
     * @param canvas The canvas on which the view should draw itself.
     */
    override fun onDraw(canvas: Canvas) {
        // Runs first so that framingRect and previewSize match the current preview before the null
        // check.
        refreshSizes()

        // Returning here also skips the delayed redraw at the end, so this call schedules no
        // further frame.
        if (this.framingRect == null || this.previewSize == null) {
            return
        }
        val frame = this.framingRect
        val width = width
        val height = height

        // 区域外部の背景色を描画
        paint.color = if (this.resultBitmap != null) {
            // resultColor is used once a result bitmap is shown, and maskColor while scanning.
            resultColor
        } else {
            maskColor
        }
        // Four bands cover the area outside the frame: a full-width top strip, left and right
        // strips, and a full-width bottom strip; the +1 leaves the frame's right column and bottom
        // row unmasked.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)

        // 撮影エリアの境目を描画
        paint.color = mLineColor

        /**画左上角*/
        canvas.drawRect(frame.left - mLineOffset, // 左
            frame.top - mLineOffset, // 上
            frame.left + mLineRate * frame.width() - mLineOffset, // 右
            frame.top + mLineDepth - mLineOffset, // 下
            paint
        )
        // Each corner is two bars moved mLineOffset outward: a horizontal bar mLineRate of the
        // frame width long and mLineDepth thick, and this vertical bar mLineRate of the frame
        // height long; with a frame 600 px wide, the horizontal bar is 60 px.
        canvas.drawRect(frame.left - mLineOffset, // 左
            frame.top - mLineOffset, // 上
            frame.left + mLineDepth - mLineOffset, // 右
            frame.top + mLineRate * frame.height() - mLineOffset, // 下
            paint
        )

        /**画右上角*/
        canvas.drawRect(
            frame.right - mLineRate * frame.width() + mLineOffset, // 左
            frame.top - mLineOffset, // 上
            frame.right.toFloat() + mLineOffset, // 右
            frame.top + mLineDepth - mLineOffset, // 下
                paint
        )
        // Right-side bars are mirrored: they begin mLineRate * width to the left of frame.right
        // and end mLineOffset past it.
        canvas.drawRect(
            frame.right - mLineDepth + mLineOffset, // 左
            frame.top - mLineOffset, // 上
            frame.right.toFloat() + mLineOffset, // 右
            frame.top + mLineRate * frame.height() - mLineOffset, // 下
                paint
        )

        /**画左下角*/
        canvas.drawRect(
            frame.left - mLineOffset, // 左
            frame.bottom - mLineDepth + mLineOffset, // 上
            frame.left + mLineRate * frame.width() - mLineOffset, // 右
            frame.bottom.toFloat() + mLineOffset, // 下
                paint
        )
        // Bottom bars run upward from frame.bottom + mLineOffset.
        canvas.drawRect(
            frame.left - mLineOffset, // 左
            frame.bottom - mLineRate * frame.height() + mLineOffset, // 上
            frame.left + mLineDepth - mLineOffset, // 右
            frame.bottom.toFloat() + mLineOffset, // 下
                paint
        )

        /**画右下角*/
        canvas.drawRect(
            frame.right - mLineRate * frame.width() + mLineOffset, // 左
            frame.bottom - mLineDepth + mLineOffset, // 上
            frame.right.toFloat() + mLineOffset, // 右
            frame.bottom.toFloat() + mLineOffset, // 下
                paint
        )
        canvas.drawRect(
            frame.right - mLineDepth + mLineOffset, // 左
            frame.bottom - mLineRate * frame.height() + mLineOffset, // 上
            frame.right.toFloat() + mLineOffset, // 右
            frame.bottom.toFloat() + mLineOffset, // 下
                paint
        )

        if (this.resultBitmap != null) {
            // 绘制结果图
            // Draw the result bitmap over the scanning rectangle
            paint.alpha = 160
            // The bitmap is scaled into the frame at alpha 160.
            canvas.drawBitmap(this.resultBitmap, null, frame, paint)
        } else {
            // 绘制结果点
            // 可能的结果点
            val scaleX = width.toFloat() / previewSize.width
            val scaleY = height.toFloat() / previewSize.height

            // Points kept from the previous draw are shown smaller and fainter once, then dropped.
            if (!lastPossibleResultPoints.isEmpty()) {
                paint.alpha = 80
                paint.color = resultPointColor
                for (point in lastPossibleResultPoints) {
                    canvas.drawCircle(point.x * scaleX, point.y * scaleY, 3.0f, paint)
                }
                lastPossibleResultPoints.clear()
            }

            if (!possibleResultPoints.isEmpty()) {
                paint.alpha = 160
                paint.color = resultPointColor
                for (point in possibleResultPoints) {
                    canvas.drawCircle(point.x * scaleX, point.y * scaleY, 6.0f, paint)
                }
                // Swapping makes this draw's points the faded set for the next draw and reuses the
                // other list, now emptied, for new points.
                val temp = possibleResultPoints
                possibleResultPoints = lastPossibleResultPoints
                lastPossibleResultPoints = temp
                possibleResultPoints.clear()
            }
        }

        // 进行延迟重绘(on Handler)
        postInvalidateDelayed(
            INT_ANIMATION_DELAY,
            frame.left - 6,
            frame.top - 6,
            frame.right + 6,
            frame.bottom + 6
        )
    }

    /**
     * 重新计算扫描区域和投影预览区域
     */
    override fun refreshSizes() {
        // With no preview attached, the earlier rectangle and size stay as they were.
        if (cameraPreview == null) {
            return
        }

        // 设置扫描区域
        this.cameraPreview.framingRectSize = Size(mScanFrameWidth.toInt(), mScanFrameHeight.toInt())

        // 重新计算扫描区域框
        val framingRect = cameraPreview.framingRect

        // 重新计投影预览区域
        val previewSize = cameraPreview.previewSize

        // 在Rect与Size不等于null的情况下重新赋值
        if (framingRect != null && previewSize != null) {
            // Both values are replaced together only when both are non-null, so a preview that is
            // not yet laid out keeps the earlier values.
            this.framingRect = framingRect
            this.previewSize = previewSize
        }
    }

    /**
     * **構造関数.**
     * @param context   コンテキスト
     * @param attrs attrs
     */
    init {
        // Indices follow the styleable order used below: 0 scan line colour, 1 bracket colour, 2
        // frame height, 3 frame width.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomViewfinderView)
        // 枠線の色
        mLineColor = ta.getColor(1, 0xffffff00.toInt())
        // スキャンラインの色
        mScanLineColor[1] = ta.getColor(0, 0xffffff00.toInt())

        // スキャン枠の幅・高さ
        mScanFrameWidth = ta.getDimension(3, 215 * screenWidth.toFloat() / 375f)
        // The default is 215/375 of the screen width for both sides, so the frame is square; a
        // screen 1080 px wide gives 619.2 px.
        mScanFrameHeight = ta.getDimension(2, 215 * screenWidth.toFloat() / 375f)

        // The typed array must be recycled after its values are read.
        ta.recycle()
        mBitmapPaint = Paint()
        mBitmapPaint!!.isAntiAlias = true
    }
}

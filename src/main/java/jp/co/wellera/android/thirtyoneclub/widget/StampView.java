/*
 * Draws one stamp on a stamp card: an image view placed by design coordinates, rotated, switching
 * between a default and a visited image, and able to play a bounce scale animation. attachToParent
 * must come first, because it adds the view and sets the default image; onPositionUpdated needs
 * that image to center the stamp and also builds the animator that startStampAnimation plays.
 * While it plays, the listener (the parent, if it implements StampAnimationListener) gets a begin
 * call 400 ms after start and a finish call at the end, both carrying the stamp's id. Unvisited
 * stamps marked to show a present also draw a tilted present icon over their top edge.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import jp.co.wellera.android.thirtyoneclub.R;

public class StampView extends AppCompatImageView implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public static final String TAG = "StampView";

    /**
     * Milliseconds; the delayed begin callback fires at 400, halfway through.
     */
    private final static int SCALE_ANIMATION_DURATION = 800;
    /**
     * The stamp shrinks from 1.6 times its size down to normal while bouncing.
     */
    public final static float SCALE_FROM = 1.6f;
    public final static float SCALE_TO = 1.0f;
    /**
     * Degrees the present icon is tilted; the canvas rotates by the negative of this value.
     */
    private final static int DEFAULT_ICON_PRESENT_ANGLE = 8;

    /**
     * Passed back to the listener so the parent knows which stamp's animation began or finished.
     */
    private int id;
    /**
     * Given in design units; onPositionUpdated overwrites x and y with the scaled top-left pixel
     * position.
     */
    private float x;
    private float y;
    private float angle;
    private int defaultDrawable;
    private int visitedDrawable;
    private boolean isVisited = false;
    private boolean isShowPresent;
    private StampAnimationListener mListener;
    private ValueAnimator bounceAnimation;
    /**
     * Guards attachToParent, since adding a view that already has a parent throws in addView.
     */
    private boolean hasAttached = false;


    /**
     * @param id                id
     * @param x                 x position
     * @param y                 y position
     * @param angle             rotate angle
     * @param defaultDrawable   the resId for default state
     * @param visitedDrawable   the resId for visited state
     * @param isShowPresent     Boolean show present icon
     */
    public StampView(Context context, int id, float x, float y, float angle, int defaultDrawable, int visitedDrawable, boolean isShowPresent) {
        super(context);
        this.id = id;
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.defaultDrawable = defaultDrawable;
        this.visitedDrawable = visitedDrawable;
        this.isShowPresent = isShowPresent;
    }

    /**
     * onPositionUpdated
     *
     * @param xRate XRate
     * @param yRate YRate
     */
    public void onPositionUpdated(float xRate, float yRate) {
        // Scales the design point and then subtracts half the drawable's size so the stamp is
        // centered on it; for example, x 60.7 at rate 2.0 gives 121.4, and an 80-pixel-wide
        // drawable moves it to 81.4.
        x = x * xRate;
        y = y * yRate;
        x -= (float) (this.getDrawable().getIntrinsicWidth() / 2);
        y -= (float) (this.getDrawable().getIntrinsicHeight() / 2);
        this.setX(x);
        this.setY(y);
        // Negated, so a positive design angle tilts the stamp counterclockwise.
        this.setRotation(-angle);
        // Builds a new animator on every call, and startStampAnimation fails on a null animator
        // until this has run.
        initAnimation();
    }


    private void initAnimation() {
        bounceAnimation = new ValueAnimator();
        bounceAnimation.setFloatValues(SCALE_FROM, SCALE_TO);
        bounceAnimation.setDuration(SCALE_ANIMATION_DURATION);
        bounceAnimation.setInterpolator(new BounceInterpolator());
        bounceAnimation.addListener(this);
        bounceAnimation.addUpdateListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setVisited(boolean shouldVisited) {
        isVisited = shouldVisited;
        // invalidate makes onDraw run again, so the present icon appears or disappears with the
        // state.
        this.setImageResource(isVisited ? visitedDrawable : defaultDrawable);
        invalidate();
    }


    public void attachToParent(ViewGroup parent) {
        if (!hasAttached) {
            // Only a parent that implements StampAnimationListener receives callbacks; otherwise
            // the stamp animates silently.
            if (parent instanceof StampAnimationListener) {
                mListener = (StampAnimationListener) parent;
            }

            parent.addView(this);
            setVisited(false);
            hasAttached = true;
        }
    }

    public void startStampAnimation() {
        bounceAnimation.start();
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs from 1.6 to 1.0 along the bounce curve and is applied to both axes, so the stamp
        // keeps its shape.
        float scale = (float) valueAnimator.getAnimatedValue();
        this.setScaleX(scale);
        this.setScaleY(scale);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // notify the listener partway through the bounce so the next stamp can follow
        new Handler().postDelayed(new TimeOutRunnable(), 400);
    }

    private class TimeOutRunnable implements Runnable {
        @Override
        public void run() {
            // mListener is cleared on detach, so a begin call posted before the view left the
            // window is dropped.
            if (null != mListener) {
                mListener.onStampAnimationBegin(id);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (mListener != null) {
            mListener.onStampAnimationFinish(id);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before cancel, because a cancelled animator also calls onAnimationEnd and the
        // finish callback must not reach a detached parent.
        mListener = null;
        if (bounceAnimation != null) {
            bounceAnimation.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        // Only unvisited stamps flagged to show a present draw the extra icon.
        if (!isVisited && isShowPresent && d != null) {
            Rect bounds = d.getBounds();
            int intrinsicWidth = bounds.right - bounds.left;
            int intrinsicHeight = bounds.bottom - bounds.top;

            // Zero bounds mean the image has not been sized yet, so there is nothing to place the
            // icon against.
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                return;
            }

            int saveCount;
            int left = getPaddingLeft();
            int right = getPaddingRight();
            int top = getPaddingTop();
            int width = getWidth() - left - right;
            saveCount = canvas.getSaveCount();
            Drawable presentDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_present);
            int presentDrawableIntrinsicWidth = presentDrawable.getIntrinsicWidth();
            int presentDrawableIntrinsicHeight = presentDrawable.getIntrinsicHeight();
            // The clip is grown by the icon's size on every side so the icon can extend past the
            // view; the parent group also turns clipping off for this.
            Rect clip = canvas.getClipBounds();
            clip.inset(-presentDrawableIntrinsicWidth, -presentDrawableIntrinsicHeight);
            canvas.clipRect(clip);

            // Moves to the top center of the content, tilts, then shifts left by half the icon
            // width and down by two thirds of its height; for a 60x45 icon that is -30 and 30.
            canvas.translate(left + (width / 2), top);
            canvas.rotate(-DEFAULT_ICON_PRESENT_ANGLE);
            canvas.translate(-presentDrawableIntrinsicWidth / 2, presentDrawableIntrinsicHeight / 3 * 2);
            presentDrawable.setBounds(0, 0, presentDrawableIntrinsicWidth, presentDrawableIntrinsicHeight);
            presentDrawable.draw(canvas);
            // Undoes the clip, translations and rotation so the next draw starts clean.
            canvas.restoreToCount(saveCount);
        }
    }


    // ------------------------------------------- inner class ---------------------------------//

    public interface StampAnimationListener {
        /**
         * アニメーション開始に呼ばれる
         *
         * @param id int id
         */
        void onStampAnimationBegin(int id);

        /**
         * アニメーション終了時に呼ばれる
         *
         * @param id int id
         */
        void onStampAnimationFinish(int id);
    }
}

/*
 * Draws 26 drawables scattered in four rings around the view's center, each slowly bobbing up and
 * down. onSizeChanged sets the center and ring radii and then builds the sprites in order. Each
 * Sprite reads those fields to place itself, and it retries positions until its square box
 * overlaps no earlier sprite. It then starts a looping ValueAnimator after a random delay. The
 * animator only moves the sprite's y, and onDraw repaints every sprite and calls invalidate so
 * frames keep coming; detaching cancels the animators and reattaching rebuilds them.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.co.wellera.android.thirtyoneclub.R;

public class FloatingAnimationView extends View {
    private static final String TAG = FloatingAnimationView.class.getSimpleName();

    /**
     * About 2π radians, a full turn; sprite angles are in radians, as Math.cos and Math.sin
     * expect.
     */
    private static final float CIRCLE_DEGREE = 6.28f; // 360 degree

    /**
     * Lower bound of the radius factor used when a sprite is moved after a collision; with the
     * random 0..0.375 added, the factor spans 0.9 to 1.275 of innerRadius.
     */
    private static final float INNER_CIRCLE_RATIO = 0.9f;
    private static final float OUTER_CIRCLE_RATIO = 1.15f;
    /**
     * Fraction of one slot by which each sprite's angle is randomly pushed forward, so a sprite
     * stays in the first half of its slot.
     */
    public static final float ANGLE_GAP = 0.5f;

    private static final int SEED = 20190327;
    /**
     * A fixed seed gives the same layout, speeds, interpolators and start delays for the same
     * order of calls.
     */
    private final Random mRnd = new Random(SEED);

    /**
     * Keys 0 to 22 map to drawable resource ids; the ring loops in onSizeChanged pick keys by
     * range, so the order of entries here decides which group each ring draws from.
     */
    private Map drawableMap;

    private int innerRadius;
    private int outerRadius;
    private int coordX;
    private int coordY;

    /**
     * Sprites in placement order; each new sprite is checked against all earlier ones in attachTo.
     */
    private ArrayList<Sprite> sprites;

    public FloatingAnimationView(Context context) {
        super(context);
        init();
    }

    public FloatingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        drawableMap = new HashMap() {{
            int idx = 0;
            put(idx++, R.drawable.icecream_caramel_normal);
            put(idx++, R.drawable.icecream_caramel);
            put(idx++, R.drawable.icecream_chocolatemint_normal);
            put(idx++, R.drawable.icecream_chocolatemint);
            put(idx++, R.drawable.icecream_macha_normal);
            put(idx++, R.drawable.icecream_macha);
            put(idx++, R.drawable.icecream_orange_normal);
            put(idx++, R.drawable.icecream_orange);
            put(idx++, R.drawable.icecream_strawberry);
            put(idx++, R.drawable.oval_beige);
            put(idx++, R.drawable.oval_blue);
            put(idx++, R.drawable.oval_green);
            put(idx++, R.drawable.oval_orange);
            put(idx++, R.drawable.oval_pink);
            put(idx++, R.drawable.rod_beige);
            put(idx++, R.drawable.rod_green);
            put(idx++, R.drawable.rod_orange);
            put(idx++, R.drawable.rod_pink);
            put(idx++, R.drawable.spoon_beige);
            put(idx++, R.drawable.spoon_blue);
            put(idx++, R.drawable.spoon_green);
            put(idx++, R.drawable.spoon_orange);
            put(idx,   R.drawable.spoon_pink);
        }};

        sprites = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // innerRadius is half the shorter side and outerRadius is half the longer side less 50 px,
        // so 1080x1920 gives 540 and 910. Both must be set before the sprites below are built,
        // because the Sprite constructor reads them.
        innerRadius = (w > h ? h : w) / 2;
        outerRadius = ((w > h ? w : h) / 2) - 50;
        coordX = w / 2;
        coordY = h / 2;

        // add sprites
        for(Sprite node : sprites) {
            // Old sprites are detached first, so their animators stop and any pending delayed
            // start skips them.
            node.detach();
        }
        sprites.clear();
        // Inner ring: 5 sprites from keys 0-8 on the narrow band. Slot i gets angle (i + up to
        // 0.5) * 2π/5; for example, i=2 with a draw of 0.4 gives 2.2 * 1.256 = 2.763 rad.
        for(int i=0; i<5; i++) {
            new Sprite(mRnd.nextInt(9), (i + (mRnd.nextFloat() * ANGLE_GAP)) * CIRCLE_DEGREE / 5, 1).attachTo(sprites);
        }
        // The remaining rings use the normal band with keys 9-13, 14-17 and 18-22; their start
        // offsets of 0.314, 0.628 and 0.942 rad stagger them against each other.
        for(int i=0; i<8; i++) {
            new Sprite(mRnd.nextInt(5) + 9, 0.314f + (i + (mRnd.nextFloat() * ANGLE_GAP)) * CIRCLE_DEGREE / 8, 0).attachTo(sprites);
        }
        for(int i=0; i<8; i++) {
            new Sprite(mRnd.nextInt(4) + 14, 0.628f + (i + (mRnd.nextFloat() * ANGLE_GAP)) * CIRCLE_DEGREE / 8, 0).attachTo(sprites);
        }
        for(int i=0; i<5; i++) {
            new Sprite(mRnd.nextInt(5) + 18, 0.94200003f + (i + (mRnd.nextFloat() * ANGLE_GAP)) * CIRCLE_DEGREE / 5, 0).attachTo(sprites);
        }
    }

    /**
     * Calling invalidate at the end schedules another frame right away, which is what makes the
     * animators' y changes show; the view redraws continuously.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are centered on the origin after translating to the sprite's position, so the
        // rotation turns each drawable about its own center; restoreToCount undoes the transform
        // before the next sprite.
        for(Sprite node : sprites) {
            int save = canvas.save();
            canvas.translate(node.x, node.y);
            canvas.rotate(node.rotate);
            node.drawable.setBounds(-node.w / 2, -node.h / 2, node.w / 2, node.h / 2);
            // alpha runs 0..1 and is scaled to the 0..255 range Drawable expects.
            node.drawable.setAlpha(Math.round(node.alpha * 255));
            node.drawable.draw(canvas);
            canvas.restoreToCount(save);
        }

        // repeat
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow nulls each animator, so this rebuilds them on reattach; sprites
        // that already have one are skipped.
        for(Sprite node : sprites) {
            if (node.valueAnimator == null) {
                node.initAnimator();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for(Sprite node : sprites) {
            node.detach();
        }
    }

    /**
     * One drawable with its own size, rotation, ring position and bobbing animator; its update
     * callback writes y, and onDraw reads it on the next frame.
     */
    private class Sprite implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Limit on placement checks in attachTo; after the 100th overlapping check, the sprite is
         * added wherever it is.
         */
        private static final int MAX_ROOP = 100;
        public static final int BASE_SPEED = 40;
        public static final int ANIMATION_DURATION = 12 * 1000; // ms
        private static final int RANGE_NORMAL = 0;
        private static final int RANGE_NARROW = 1;

        /**
         * Built per sprite; initAnimator picks one of the four at random.
         */
        public final Map interpolatorMap = new HashMap() {{
            int idx = 0;
            put(idx++, new BounceInterpolator());
            put(idx++, new AccelerateDecelerateInterpolator());
            put(idx++, new AccelerateInterpolator());
            put(idx, new AnticipateInterpolator());
        }};

        private int w;
        private int h;
        private float scale;
        private float angle;
        private float alpha = 1.0f;
        private float rotate;
        private float radius;
        private float velocity;
        /**
         * Rest y set by updatePosition; the bob is measured from here.
         */
        private int originY;
        private int x;
        private int y;

        private Drawable drawable;
        private ValueAnimator valueAnimator;

        public Sprite(int drawableId, float angle, int rangeType) {
            this.drawable = ContextCompat.getDrawable(getContext(), (Integer) drawableMap.get(drawableId));
            this.angle  = angle;
            // Random start rotation in degrees, 0..360, passed to canvas.rotate.
            this.rotate = mRnd.nextFloat() * 360.0f;
            // scale lies in 0.8..1.0 and shrinks the intrinsic size.
            this.scale  =(mRnd.nextFloat() * 0.2f) + 0.8f;
            this.w = (int) (drawable.getIntrinsicWidth() * scale);
            this.h = (int) (drawable.getIntrinsicHeight() * scale);

            // Narrow band is 0.95..1.05 of innerRadius, so 540 gives 513..567; the normal band is
            // anywhere between innerRadius and outerRadius.
            if (rangeType == RANGE_NARROW) {
                this.radius = innerRadius * ((mRnd.nextFloat() * 0.1f) + 0.95f);
            } else {
                this.radius = innerRadius + (mRnd.nextFloat() * (outerRadius - innerRadius));
            }

            // velocity is the peak bob distance in pixels, 40..80.
            this.velocity = (mRnd.nextFloat() + 1) * BASE_SPEED; // [1.0-2.0] * BASE_SPEED

            // Sets x, y and originY, so the first overlap check in attachTo and the animator both
            // start from this angle and radius.
            updatePosition();

            initAnimator();
        }

        //----------------- Animator
        public void initAnimator() {
            // The value runs -1 to 1 over 12 s and restarts; both ends map to originY, so a
            // restart causes no jump.
            valueAnimator = ValueAnimator.ofFloat(-1f, 1f);
            valueAnimator.setDuration(ANIMATION_DURATION);
            valueAnimator.setInterpolator((TimeInterpolator)interpolatorMap.get(mRnd.nextInt(interpolatorMap.size())));
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(this);
            // The start is delayed by 0..5999 ms so sprites bob out of step; the runnable reads
            // the field when it runs, so a sprite detached in the meantime never starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (valueAnimator != null) {
                        valueAnimator.start();
                    }
                }
            }, mRnd.nextInt(6000));
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            updateState((Float) animator.getAnimatedValue());
        }

        /**
         * The offset is velocity * (1 - |value|): 0 at both ends and full velocity at 0. With
         * velocity 60 and value -0.5, y = originY + 30; larger y is lower on screen, so sprites
         * dip and return.
         */
        private void updateState(float animatedValue) {
            if (animatedValue < 0) {
                this.y = (int) (originY + (velocity * (1f + animatedValue)));
            } else {
                this.y = (int) (originY + (velocity * (1f - animatedValue)));
            }
        }

        //----------------- Layout
        public void attachTo(List<Sprite> parent) {
            int count = 0;
            boolean isCollision;
            do {
                count++;
                isCollision = false;
                for(Sprite node : parent) {
                    if (node.collisionWith(this)) {
                        isCollision = true;
                        break;
                    }
                }
                if (!isCollision || count == MAX_ROOP) {
                    break;
                }
                // On overlap, the angle is scaled up by 0..20% and the radius is redrawn at
                // 0.9..1.275 of innerRadius whatever band the sprite began in; then the loop
                // checks again.
                this.angle  = (float) (this.angle * (1.0 + (mRnd.nextFloat() * 0.2)));
                this.radius = innerRadius * ((mRnd.nextFloat() * 1.5f * 0.25f) + INNER_CIRCLE_RATIO);
                updatePosition();
            } while(true);

            parent.add(this);
        }

        public void updatePosition() {
            // y subtracts the sine because screen y grows downward, so larger angles move
            // counterclockwise.
            this.x = coordX + (int) (this.radius * Math.cos(this.angle));
            this.y = coordY - (int) (this.radius * Math.sin(this.angle));
            // Resetting originY here makes the bob follow the latest placement.
            this.originY = this.y;
        }

        public boolean collisionWith(Sprite node) {
            // Each sprite counts as an axis-aligned square of side max(w, h) around its center;
            // RectF.intersect needs a positive overlap, so squares that only touch do not collide.
            int half1 = Math.max(w, h) / 2;
            RectF bounds1 = new RectF(this.x - half1, this.y - half1, this.x + half1, this.y + half1);
            int half2 = Math.max(node.w, node.h) / 2;
            RectF bounds2 = new RectF(node.x - half2, node.y - half2, node.x + half2, node.y + half2);
            return bounds1.intersect(bounds2);
        }

        public void detach() {
            if (valueAnimator == null) {
                return;
            }
            // Cancels and drops the animator; onAttachedToWindow uses the null to know a new one
            // is needed, and the delayed start checks it too.
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
            valueAnimator = null;
        }
    }
}

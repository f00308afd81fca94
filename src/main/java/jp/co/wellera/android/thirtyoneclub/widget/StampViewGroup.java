/*
 * Lays out 31 stamps on a card whose positions are given in a 375x567 design space, scales them to
 * the view's real size, marks them visited from the user's stamp counts, and chains their
 * animations one after another. init builds the stamps, onSizeChanged attaches and positions them,
 * and update records the counts and can start the chain. Each stamp's begin callback then animates
 * the next stamp, and the finish callback can ask StampGroupListener to show a gift dialog. The
 * callbacks read mUserStamp, so update must run with non-null data before any animation starts.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserStampResult;

public class StampViewGroup extends RelativeLayout implements StampView.StampAnimationListener {
    public static final String TAG = "StampViewGroup";

    public static final int DEFAULT_STAMP_COUNT = 0;

    /**
     * Design size in which every stamp coordinate in init is given.
     */
    public final int STAMP_VIEW_GROUP_WIDTH = 375;
    public final int STAMP_VIEW_GROUP_HEIGHT = 567;

    /**
     * Real size divided by design size, set in onSizeChanged.
     */
    private float mRateX;
    private float mRateY;

    /**
     * Keys are stamp ids 0 to 30 in card order; the stamp counts are compared against these keys.
     */
    private Map<Integer, StampView> mStampMap;
    /**
     * Stamp counts from the last update call; update clamps them to the range 0 to 31.
     */
    private GetUserStampResult.Result.UserStamp mUserStamp;
    private StampGroupListener mListener;

    public StampViewGroup(Context context) {
        super(context);
        init();
    }

    public StampViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StampViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setListener(StampGroupListener lis) {
        this.mListener = lis;
    }

    /**
     * 内部データを初期化
     */
    public void init() {
        // Arguments per stamp: id, design center x and y, tilt in degrees, default and visited
        // images, and the present flag, which is true only for stamps 19 and 30.
        mStampMap = new HashMap<>();
        mStampMap.put(0, new StampView(getContext(), 0, 60.7f, 49.4f, 17.0f,
                R.drawable.stamp1, R.drawable.ice1, false));
        mStampMap.put(1, new StampView(getContext(),1, 142.4f, 44.0f, -4.0f,
                R.drawable.stamp2, R.drawable.ice2, false));
        mStampMap.put(2, new StampView(getContext(),2, 222.7f, 40.5f, -6.0f,
                R.drawable.stamp3, R.drawable.stamp3_visited, false));
        mStampMap.put(3, new StampView(getContext(),3, 306.9f, 59.6f, -23.0f,
                R.drawable.stamp4, R.drawable.ice11, false));
        mStampMap.put(4, new StampView(getContext(),4, 309.9f, 137.3f, 13.0f,
                R.drawable.stamp5, R.drawable.ice10, false));
        mStampMap.put(5, new StampView(getContext(),5, 222.7f, 125.4f, -5.0f,
                R.drawable.stamp6, R.drawable.ice12, false));
        mStampMap.put(6, new StampView(getContext(),6, 143.5f, 109.0f, -23.0f,
                R.drawable.stamp7, R.drawable.stamp7_visited, false));
        mStampMap.put(7, new StampView(getContext(),7, 60.6f, 130.3f, -22.0f,
                R.drawable.stamp8, R.drawable.bg2, false));
        mStampMap.put(8, new StampView(getContext(),8, 108.1f, 179.4f, -18.0f,
                R.drawable.stamp9, R.drawable.stamp9_visited, false));
        mStampMap.put(9, new StampView(getContext(),9, 176.6f, 191.9f, 7.0f,
                R.drawable.stamp10, R.drawable.ice5, false));
        mStampMap.put(10, new StampView(getContext(),10, 258.7f, 189.2f, -23.0f,
                R.drawable.stamp11, R.drawable.ice6, false));
        mStampMap.put(11, new StampView(getContext(),11, 331.9f, 211.5f, 2.0f,
                R.drawable.stamp12, R.drawable.stamp12_visited, false));
        mStampMap.put(12, new StampView(getContext(),12, 285.8f, 263.5f, -9.0f,
                R.drawable.stamp13, R.drawable.ice12, false));
        mStampMap.put(13, new StampView(getContext(),13, 213.9f, 276.5f, 13.0f,
                R.drawable.stamp14, R.drawable.ice3, false));
        mStampMap.put(14, new StampView(getContext(),14, 131.5f, 268.0f, 0.0f,
                R.drawable.stamp15, R.drawable.ice4, false));
        mStampMap.put(15, new StampView(getContext(),15, 60.4f, 244.0f, 9.0f,
                R.drawable.stamp16, R.drawable.bg5, false));
        mStampMap.put(16, new StampView(getContext(),16, 31.3f, 299.3f, 12.0f,
                R.drawable.stamp17, R.drawable.stamp17_visited, false));
        mStampMap.put(17, new StampView(getContext(),17, 78.3f, 351.9f, 4.0f,
                R.drawable.stamp18, R.drawable.ice10, false));
        mStampMap.put(18, new StampView(getContext(),18, 148.5f, 362.0f, -18.0f,
                R.drawable.stamp19, R.drawable.ice2, false));
        mStampMap.put(19, new StampView(getContext(),19, 218.7f, 367.8f, 13.0f,
                R.drawable.stamp20, R.drawable.ice1, true));
        mStampMap.put(20, new StampView(getContext(),20, 285.9f, 351.5f, -13.0f,
                R.drawable.stamp21, R.drawable.bg2, false));
        mStampMap.put(21, new StampView(getContext(),21, 338.3f, 374.1f, -30.0f,
                R.drawable.stamp22, R.drawable.stamp9_visited, false));
        mStampMap.put(22, new StampView(getContext(),22, 320.3f, 440.1f, 14.0f,
                R.drawable.stamp23, R.drawable.ice6, false));
        mStampMap.put(23, new StampView(getContext(),23, 250.8f, 453.7f, 0.0f,
                R.drawable.stamp24, R.drawable.ice5, false));
        mStampMap.put(24, new StampView(getContext(),24, 181.5f, 449.5f, 0.0f,
                R.drawable.stamp25, R.drawable.stamp25_visited, false));
        mStampMap.put(25, new StampView(getContext(),25, 109.0f, 430.9f, 8.0f,
                R.drawable.stamp26, R.drawable.ice9, false));
        mStampMap.put(26, new StampView(getContext(),26, 41.0f, 414.5f, 0.0f,
                R.drawable.stamp27, R.drawable.stamp27_visited, false));
        mStampMap.put(27, new StampView(getContext(),27, 36.4f, 488.4f, 10.0f,
                R.drawable.stamp28, R.drawable.ice10, false));
        mStampMap.put(28, new StampView(getContext(),28, 104.6f, 522.1f, 7.0f,
                R.drawable.stamp29, R.drawable.ice3, false));
        mStampMap.put(29, new StampView(getContext(),29, 181.2f, 527.2f, 5.0f,
                R.drawable.stamp30, R.drawable.ice4, false));
        mStampMap.put(30, new StampView(getContext(),30, 264.8f, 516.9f, -10.0f,
                R.drawable.stamp31, R.drawable.ice8, true));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a width of 750 pixels gives a rate of 750 / 375 = 2.0.
        mRateX = w / (float) STAMP_VIEW_GROUP_WIDTH;
        mRateY = h / (float) STAMP_VIEW_GROUP_HEIGHT;
        // HashMap does not guarantee iteration order, so the order in which stamps are added, and
        // their stacking, is not fixed by id.
        for (Integer stampId : mStampMap.keySet()) {
            StampView stamp = mStampMap.get(stampId);
            // attachToParent only adds a stamp once, so later size changes only move stamps that
            // are already children.
            stamp.attachToParent(this);
            stamp.onPositionUpdated(mRateX, mRateY);
        }
        // Clipping is turned off up the whole chain of parents so the present icons and the 1.6x
        // animation can draw past this view's bounds.
        setAllParentsClip(this, false);
    }

    /**
     * スタンプの状態を更新
     *
     * @param userStamp UserStamp
     */
    public void update(GetUserStampResult.Result.UserStamp userStamp, boolean shouldStartFrom0) {
        mUserStamp = userStamp;
        if (mUserStamp == null) {
            return;
        }
        // Clamps both counts to the range 0 to 31; for example, now 40 becomes 31 and before -1
        // becomes 0.
        mUserStamp.before_stamp_count = mUserStamp.before_stamp_count < 0 ? 0 : mUserStamp.before_stamp_count;
        mUserStamp.now_stamp_count = mUserStamp.now_stamp_count < 0 ? 0 : mUserStamp.now_stamp_count;
        mUserStamp.before_stamp_count = mUserStamp.before_stamp_count > mStampMap.size() ? mStampMap.size() : mUserStamp.before_stamp_count;
        mUserStamp.now_stamp_count = mUserStamp.now_stamp_count > mStampMap.size() ? mStampMap.size() : mUserStamp.now_stamp_count;
        for (Integer stampId : mStampMap.keySet()) {
            StampView stamp = mStampMap.get(stampId);
            // Stamps with ids below now_stamp_count are visited; for example, now 3 marks stamps
            // 0, 1 and 2.
            if (stampId < mUserStamp.now_stamp_count) {
                stamp.setVisited(true);
            } else {
                stamp.setVisited(false);
            }
        }
        if (shouldStartFrom0) {
            // Passing now - 1 makes stamp now_stamp_count the first to animate; with now 0 it
            // passes -1 and stamp 0 starts.
            onStampAnimationBegin(mUserStamp.now_stamp_count - 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onStampAnimationBegin(int id) {
        // Animates ids in the range [now, before); with now 3 and before 6, stamps 3, 4 and 5
        // bounce in turn, each started by the previous one's delayed begin call.
        int stampToShowId = id + 1;
        boolean b1 = stampToShowId >= mUserStamp.now_stamp_count;
        boolean b2 = stampToShowId < mUserStamp.before_stamp_count;
        if (b1 && b2) {
            // before_stamp_count is at most 31 after clamping, so stampToShowId is at most 30 and
            // the lookup finds a stamp.
            StampView stampView = mStampMap.get(stampToShowId);
            stampView.setVisited(true);
            stampView.startStampAnimation();
            // Marked visited before it bounces, and brought to the front so the enlarged stamp
            // draws over its neighbors.
            stampView.bringToFront();
        }
    }

    @Override
    public void onStampAnimationFinish(int id) {
        if (mListener != null && mUserStamp.incentive_flag) {
            // With before 6, the gift dialog is requested when stamp 5 finishes, and only if
            // incentive_flag is set; if no stamp animates, there is no finish call.
            if (id >= mUserStamp.before_stamp_count - 1) {
                mListener.onShowGiftDialog();
            }
        }
    }


    // ------------------------------------------- inner class / interfaces ---------------------------------//

    public interface StampGroupListener {
        void onShowGiftDialog();
    }

    private void setAllParentsClip(ViewGroup viewGroup, boolean enabled) {
        // Recurses up until a parent that is not a ViewGroup, such as the view root.
        viewGroup.setClipChildren(enabled);
        viewGroup.setClipToPadding(enabled);
        if (viewGroup.getParent() != null && viewGroup.getParent() instanceof ViewGroup) {
            setAllParentsClip((ViewGroup) viewGroup.getParent(), enabled);
        }
    }

}

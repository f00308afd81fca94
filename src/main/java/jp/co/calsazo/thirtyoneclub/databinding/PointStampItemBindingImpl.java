/*
 * Turns one StampCard into the background and the visibility of 70 views in a single pass. The
 * constructor receives the 71 mapped slots and passes them to the base class in that constructor's
 * parameter order. It then gathers the base fields into three arrays so that executeBindings can
 * loop by stamp index instead of naming each view. Setting a card raises bit 0x1 and schedules a
 * pass. The pass reads page, now, target, the animation flag and the background once, then sets
 * every stamp, animation and checkpoint view, so each new card fully replaces the state left by
 * the previous one.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard;

/**
 * Binds one stamp card of point_stamp_item. A card holds 32 stamps: slot n shows once the card's
 * stamp count reaches n, and while the card is flagged for animation the slots between the count
 * and the target show their animation view instead. A checkpoint shows on the card that holds
 * that overall stamp number (card p holds stamps 32 * (p - 1) + 1 to 32 * p). The background is
 * the card's page drawable. The position variable is only stored.
 */
public class PointStampItemBindingImpl extends PointStampItemBinding {

    /**
     * The loop bound over stamps and animations, and the divisor that maps an overall stamp number
     * to its card page.
     */
    private static final int STAMPS_PER_CARD = 32;

    /**
     * Overall stamp numbers of the checkpoints, in the order of the checkpoints array.
     */
    private static final int[] CHECKPOINT_STAMPS = {20, 31, 50, 100, 200, 310};

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view carries a binding tag: the root is slot 0, stamps 1 to 32, their animation
        // views 33 to 64 and the checkpoints 65 to 70.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView[] stamps;
    @NonNull
    private final LottieAnimationView[] animations;
    @NonNull
    private final AppCompatImageView[] checkpoints;

    public PointStampItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 slots: the root, 32 stamps, 32 animation views and 6 checkpoints.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order. For example, slot
     * 68 comes right after slot 10, and slots 65 to 67 and 69 to 70 sit between later stamps. Each
     * cast must match the view kind at its slot.
     */
    private PointStampItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: a StampCard is a plain value, so nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[33]
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[34]
            , (AppCompatImageView) bindings[3]
            , (LottieAnimationView) bindings[35]
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[36]
            , (AppCompatImageView) bindings[5]
            , (LottieAnimationView) bindings[37]
            , (AppCompatImageView) bindings[6]
            , (LottieAnimationView) bindings[38]
            , (AppCompatImageView) bindings[7]
            , (LottieAnimationView) bindings[39]
            , (AppCompatImageView) bindings[8]
            , (LottieAnimationView) bindings[40]
            , (AppCompatImageView) bindings[9]
            , (LottieAnimationView) bindings[41]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[68]
            , (LottieAnimationView) bindings[42]
            , (AppCompatImageView) bindings[11]
            , (LottieAnimationView) bindings[43]
            , (AppCompatImageView) bindings[12]
            , (LottieAnimationView) bindings[44]
            , (AppCompatImageView) bindings[13]
            , (LottieAnimationView) bindings[45]
            , (AppCompatImageView) bindings[14]
            , (LottieAnimationView) bindings[46]
            , (AppCompatImageView) bindings[15]
            , (LottieAnimationView) bindings[47]
            , (AppCompatImageView) bindings[16]
            , (LottieAnimationView) bindings[48]
            , (AppCompatImageView) bindings[17]
            , (LottieAnimationView) bindings[49]
            , (AppCompatImageView) bindings[18]
            , (LottieAnimationView) bindings[50]
            , (AppCompatImageView) bindings[19]
            , (LottieAnimationView) bindings[51]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[69]
            , (LottieAnimationView) bindings[52]
            , (AppCompatImageView) bindings[65]
            , (AppCompatImageView) bindings[21]
            , (LottieAnimationView) bindings[53]
            , (AppCompatImageView) bindings[22]
            , (LottieAnimationView) bindings[54]
            , (AppCompatImageView) bindings[23]
            , (LottieAnimationView) bindings[55]
            , (AppCompatImageView) bindings[24]
            , (LottieAnimationView) bindings[56]
            , (AppCompatImageView) bindings[25]
            , (LottieAnimationView) bindings[57]
            , (AppCompatImageView) bindings[26]
            , (LottieAnimationView) bindings[58]
            , (AppCompatImageView) bindings[27]
            , (LottieAnimationView) bindings[59]
            , (AppCompatImageView) bindings[28]
            , (LottieAnimationView) bindings[60]
            , (AppCompatImageView) bindings[29]
            , (LottieAnimationView) bindings[61]
            , (AppCompatImageView) bindings[30]
            , (LottieAnimationView) bindings[62]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[70]
            , (LottieAnimationView) bindings[63]
            , (AppCompatImageView) bindings[66]
            , (AppCompatImageView) bindings[32]
            , (LottieAnimationView) bindings[64]
            , (AppCompatImageView) bindings[67]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index i holds stamp i + 1; executeBindings relies on this order to compare index + 1
        // with the stamp count.
        stamps = new AppCompatImageView[] {
            ice01, ice02, ice03, ice04, ice05, ice06,
            ice07, ice08, ice09, ice10, ice11, ice12,
            ice13, ice14, ice15, ice16, ice17, ice18,
            ice19, ice20, ice21, ice22, ice23, ice24,
            ice25, ice26, ice27, ice28, ice29, ice30,
            ice31, ice32};
        // Index i holds the animation for stamp i + 1, matching the stamps array one to one.
        animations = new LottieAnimationView[] {
            ice01Animation, ice02Animation, ice03Animation, ice04Animation,
            ice05Animation, ice06Animation, ice07Animation, ice08Animation,
            ice09Animation, ice10Animation, ice11Animation, ice12Animation,
            ice13Animation, ice14Animation, ice15Animation, ice16Animation,
            ice17Animation, ice18Animation, ice19Animation, ice20Animation,
            ice21Animation, ice22Animation, ice23Animation, ice24Animation,
            ice25Animation, ice26Animation, ice27Animation, ice28Animation,
            ice29Animation, ice30Animation, ice31Animation, ice32Animation};
        // Pairs with CHECKPOINT_STAMPS by index, so the two must stay in the same order; the loop
        // runs to checkpoints.length and indexes CHECKPOINT_STAMPS, which must have at least that
        // many entries.
        checkpoints = new AppCompatImageView[] {
            ice20Checkpoint, ice31Checkpoint, ice50Checkpoint, ice100Checkpoint, ice200Checkpoint, ice310};
        for (View view : stamps) {
            view.setTag(null);
        }
        for (View view : animations) {
            view.setTag(null);
        }
        for (View view : checkpoints) {
            view.setTag(null);
        }
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // the initial bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so the first pass sets every view from the defaults even
                // before a card is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 4 are the ids that setStampCard and setPosition pass to notifyPropertyChanged.
        if (5 == variableId) {
            setStampCard((jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStampCard(@Nullable jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard StampCard) {
        // The card is not observed, so changes made to it after a pass show only when setStampCard
        // or invalidateAll is called again.
        this.mStampCard = StampCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored; no view reads it.
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings: no view depends on the position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised while this pass runs stay set for the next pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one card even if setStampCard runs meanwhile.
        StampCard stampCard = mStampCard;

        // 0x5 = stampCard 0x1 | initial 0x4
        if ((dirtyFlags & 0x5L) != 0) {
            // With no card the defaults apply: page 0, no stamps, no animation, no background.
            int page = 0;
            int now = 0;
            int target = 0;
            boolean animation = false;
            Integer background = null;
            if (stampCard != null) {
                page = stampCard.getPage();
                now = stampCard.getNow();
                target = stampCard.getTarget();
                animation = stampCard.getAnimation();
                background = stampCard.background();
            }
            // Resource id 0 removes the background, so a card without a background clears the
            // previous card's.
            this.mboundView0.setBackgroundResource(background != null ? background : 0);
            for (int i = 0; i < STAMPS_PER_CARD; i++) {
                int number = i + 1;
                // Stamp n shows once now reaches n; with now 40, all 32 show. INVISIBLE keeps the
                // space of an unearned stamp, while animations and checkpoints use GONE.
                stamps[i].setVisibility(now >= number ? View.VISIBLE : View.INVISIBLE);
                // Example: with now 5, target 8 and animation true, stamps 1 to 5 show and the
                // animations of stamps 6, 7 and 8 show. Every other animation is gone, and a
                // target at or below now shows none.
                animations[i].setVisibility(animation && number > now && number <= target ? View.VISIBLE : View.GONE);
            }
            for (int i = 0; i < checkpoints.length; i++) {
                // Page of the card that holds that stamp number: 20 gives 19 / 32 + 1 = 1, and 31
                // also gives 1. 50 gives 2, 100 gives 99 / 32 + 1 = 4, 200 gives 7 and 310 gives
                // 10.
                int checkpointPage = (CHECKPOINT_STAMPS[i] - 1) / STAMPS_PER_CARD + 1;
                // On a card with page 1 only the first two checkpoints show; the default page 0
                // shows none.
                checkpoints[i].setVisibility(checkpointPage == page ? View.VISIBLE : View.GONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stampCard
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}

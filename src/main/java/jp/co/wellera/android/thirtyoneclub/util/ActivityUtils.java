/*
 * Adds or swaps the fragment shown in an activity container through a FragmentManager. The replace
 * path skips the change when the container already holds the same fragment class. Otherwise it
 * picks enter and exit animations from a mode constant, and adds a back stack entry only when
 * fragments already exist and the last one listed has a different class.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;

public class ActivityUtils {

    public final static int TRANSACTION_ANIMATION_NORMAL = 0;  //アニメーションなし
    public final static int TRANSACTION_ANIMATION_RIGHT_LEFT = 1;  //アニメーションあり（右から左に移動）
    public final static int TRANSACTION_ANIMATION_BOTTOM_UP = 2;  //アニメーションあり（下から上に移動）

    /**
     * Adds with no tag, animation or back stack entry, so Back cannot remove this fragment;
     * commit() schedules the transaction rather than running it at once.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId, String tag, int animation) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        Fragment fragmentTmp = fragmentManager.findFragmentById(frameId);
        // Only the class is compared, so a new instance of the shown class with different
        // arguments is dropped.
        if (fragmentTmp != null && fragment.getClass() == fragmentTmp.getClass()) {
            //表示中と同じFragmentへの遷移時には何もしない
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //アニメション設定
        switch (animation) {
            case TRANSACTION_ANIMATION_NORMAL:  //標準のアニメーション
            // Any unlisted value, for example 3, falls through to the same transition as the
            // normal mode.
            default:
                transaction.setTransition(4096);
                break;
            case TRANSACTION_ANIMATION_BOTTOM_UP:  //下から上に移動
                // The exit and pop-enter slots are 0, so the outgoing fragment leaves without
                // animation and only the pop exit slides down.
                transaction.setCustomAnimations(R.anim.fragment_slide_top_enter, 0, 0, R.anim.fragment_slide_bottom_exit);
                break;
            case TRANSACTION_ANIMATION_RIGHT_LEFT:  //右から左に移動
                transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
                break;
        }

        transaction.replace(frameId, fragment, tag);

        // Read before commit, so the list still holds the fragments present before this replace;
        // an empty list means this is the first screen, which gets no back stack entry.
        List<Fragment> fragments = fragmentManager.getFragments();
        // The check uses the last fragment in the manager's list, not the one in frameId, and the
        // tag also serves as the back stack entry name.
        if (!fragments.isEmpty() && fragments.get(fragments.size() - 1).getClass() != fragment.getClass()) {
            //同じFragmentの連続遷移時を除きバックスタックに追加する
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

}

/*
 * Supplies the flavor home pager with one list fragment per page, the page count being fixed at
 * construction.
 */
package jp.co.wellera.android.thirtyoneclub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.wellera.android.thirtyoneclub.base.AdapterEventListener;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorListFragment;

/**
 * フレーバーホーム画面のアダプター
 */
public class FlavorPagerAdapter extends FragmentStatePagerAdapter {

    public final String TAG = FlavorPagerAdapter.class.getSimpleName();
    private AdapterEventListener mAdapterEventListener;
    private int mPageCount;

    public FlavorPagerAdapter(FragmentManager fragmentManager, final int size) {
        super(fragmentManager);
        this.mPageCount = size;
    }

    public void setAdapterEventListener(AdapterEventListener mAdapterEventListener) {
        this.mAdapterEventListener = mAdapterEventListener;
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is looked up in FlavorFragment.FLAVOR_MAP to pick the list's flavor key,
        // and the listener is handed over only here, so setAdapterEventListener must come before
        // pages are created; the state pager can recreate a destroyed page later through this same
        // method.
        FlavorListFragment flavorListFragment = FlavorListFragment.newInstance(FlavorFragment.FLAVOR_MAP.get(position));
        flavorListFragment.setAdapterEventListener(mAdapterEventListener);
        return flavorListFragment;
    }
}

/*
 * Binding adapter that attaches a FlavorViewModel's page-change listener to a ViewPager. Nothing
 * is attached when the view model is null.
 */
package jp.co.wellera.android.thirtyoneclub.binding.adapter;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel;

public class ViewPagerDataBinding {

    @BindingAdapter("onPageChangeListener")
    public static void setOnPageChangeListener(ViewPager viewPager, FlavorViewModel flavorViewModel) {
        if (flavorViewModel != null) {
            // This adds rather than replaces, so each binding with a view model registers the
            // listener again.
            viewPager.addOnPageChangeListener(flavorViewModel.getOnPageChangeListener());
        }
    }
}

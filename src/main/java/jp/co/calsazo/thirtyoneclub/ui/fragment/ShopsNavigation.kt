package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.core.os.bundleOf
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * Switches MainActivity's bottom bar to item 4, then opens the shop list with
 * ARG_IS_MAIN_BOTTOM_TAB set to true.
 */
class ShopsNavigation(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        (homeFragment.activity as MainActivity).setCurrentBottomItem(4)
        // The flag tells the shop list that it was opened as a bottom tab.
        homeFragment.nav()
            .navigateAction(
                R.id.action_home_to_shops,
                bundleOf("ARG_IS_MAIN_BOTTOM_TAB" to true)
            )
    }
}

/*
 * Switches MainActivity's bottom bar to item 3 before navigating to the coupon screen, so tab and
 * screen match; a host other than MainActivity fails the cast.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CouponNavigation(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        (homeFragment.activity as MainActivity).setCurrentBottomItem(3)
        homeFragment.nav().navigateAction(R.id.action_to_couponFragment)
    }
}

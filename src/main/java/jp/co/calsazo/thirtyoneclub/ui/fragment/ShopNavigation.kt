/*
 * Opens a shop from a home row: a row with a shop opens that shop's info page, a row without one
 * opens shop search, and a null row does nothing.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.bean.HomeBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * Holds a nullable home row.
 */
class ShopNavigation(
    private val homeBean: HomeBean?,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeBean?.let {
            if (homeBean.shop != null) {
                // go to shop info
                WebViewShopFragment.navigateFrom(homeFragment, homeBean.shop!!)
            } else {
                // go to shop search
                homeFragment.nav().navigateAction(R.id.action_home_to_shops)
            }
        }
    }
}

/*
 * Hides the keyboard, then opens the shop search result screen. The bundle carries the page type,
 * the current search location and the user's own location.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.core.os.bundleOf
import jp.co.calsazo.thirtyoneclub.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.hideOffKeyboard

class ProxyClickSearch(private val fragment: ShopSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideOffKeyboard()
        fragment.nav().navigateAction(
            R.id.action_to_shopSearchResultFragment,
            bundleOf(
                "isRegister" to (fragment.mViewModel.pageType.get() == 1),
                "pageType" to fragment.mViewModel.pageType.get(),
                "location" to fragment.searchLocation,
                "my_location" to fragment.myLocation
            )
        )
    }
}

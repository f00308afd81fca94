package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.core.os.bundleOf
import jp.co.calsazo.thirtyoneclub.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * With pageType 4 it pops back. Otherwise it opens the frequented shops screen, passing isRegister
 * true only when pageType is 1.
 */
class ProxyClickCancel(private val fragment: ShopSearchFragment) : () -> Unit {
    override fun invoke() {
        // Unlike the favorite observers, pageType 3 takes the navigateAction branch here instead
        // of popping back.
        if (fragment.mViewModel.pageType.get() == 4) {
            fragment.nav().popBackStack()
        } else {
            fragment.nav().navigateAction(
                R.id.action_to_frequentedShopsFragment, bundleOf(
                    "isRegister" to (fragment.mViewModel.pageType.get() == 1)
                )
            )
        }
    }
}

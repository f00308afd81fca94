/*
 * Handles a completed favorite removal the same way as a registration, but tracks no event. When
 * collectShopNavEvent is set, it clears the flag, posts the first adapter shop with type -1 on
 * myShopEvent, and navigates according to pageType.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.core.os.bundleOf
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CreateObserverFavoriteRemoved(private val fragment: ShopSearchFragment) : (EmptyResponse) -> Unit {

    override fun invoke(it: EmptyResponse) {
        // A false flag means no navigation was requested, so the response is ignored.
        if (!appViewModel.collectShopNavEvent) {
            return
        }
        appViewModel.collectShopNavEvent = false
        // Needs a non-empty adapter list; the posted copy marks the shop with type -1.
        eventViewModel.myShopEvent.value = MyShopsBus(
            fragment.adapter.data.first().copy(
                type = -1
            )
        )
        // pageType 4 or 3 returns to the previous screen. Other values open frequented shops; for
        // example, pageType 1 passes isRegister true.
        if (fragment.mViewModel.pageType.get() == 4) {
            fragment.nav().popBackStack()
        } else if (fragment.mViewModel.pageType.get() == 3) {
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

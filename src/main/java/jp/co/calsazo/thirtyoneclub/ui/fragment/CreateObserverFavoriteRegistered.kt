/*
 * Handles a completed favorite registration. It calls ReproEvent.track on every response. Only
 * when collectShopNavEvent is set does it clear the flag, post the first adapter shop with type 1
 * on myShopEvent, and navigate according to pageType.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.core.os.bundleOf
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CreateObserverFavoriteRegistered(private val fragment: ShopSearchFragment) : (EmptyResponse) -> Unit {

    override fun invoke(it: EmptyResponse) {
        ReproEvent.track("Finished favorite store registration")
        // The event is tracked even when the flag is false; only the posting and the navigation
        // are skipped.
        if (!appViewModel.collectShopNavEvent) {
            return
        }
        // Clearing the flag before posting makes a repeated response a no-op until the flag is
        // raised again.
        appViewModel.collectShopNavEvent = false
        // Assumes the adapter holds at least one shop; first() throws on an empty list. The posted
        // copy has type set to 1.
        eventViewModel.myShopEvent.value = MyShopsBus(
            fragment.adapter.data.first().copy(
                type = 1
            )
        )
        // pageType 4 and 3 both pop back. Any other value opens frequented shops with isRegister
        // true only for 1; for example, pageType 2 passes false.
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

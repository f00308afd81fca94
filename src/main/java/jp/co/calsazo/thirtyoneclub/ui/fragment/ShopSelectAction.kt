/*
 * Handles a tap on a shop row. It logs a select-content analytics event for every page type.
 * Unless pageType is 1 or 3, it then publishes the shop with 0 on the shared myShopEvent and opens
 * the shop's web view page.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent

class ShopSelectAction(
    private val fragment: ShopSearchFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        AnalyticEvent.logSelectContentEvent(fragment.requireContext(), "よく行く店舗")
        // On pages 1 and 3 only the analytics event is logged.
        if (fragment.mViewModel.pageType.get() != 1 && fragment.mViewModel.pageType.get() != 3) {
            eventViewModel.myShopEvent.value = MyShopsBus(adapter.data[position] as Shop, 0)
            WebViewShopFragment.navigateFrom(
                fragment = fragment,
                shop = adapter.data[position] as Shop
            )

        }
    }
}

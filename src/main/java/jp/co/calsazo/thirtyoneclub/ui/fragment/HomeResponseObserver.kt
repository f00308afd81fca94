/*
 * Applies a home API response to HomeFragment: it ends the pull-to-refresh spinner, registers the
 * barcode with analytics and the cache, fills the home adapter with rows, footer, header and click
 * handlers, then picks a dialog. It works on the fragment's public state (mDatabind, homeAdapter,
 * header), so it must run while the fragment's view exists.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import com.appsflyer.AppsFlyerLib
import io.repro.android.Repro
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.HomeBean
import jp.co.calsazo.thirtyoneclub.data.model.response.HomeResponse
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent

class HomeResponseObserver(private val homeFragment: HomeFragment) : (HomeResponse) -> Unit {
    override fun invoke(it: HomeResponse) {
        homeFragment.mDatabind.swipe.isRefreshing = false

        it.user_point?.barcode_id?.toString()?.let { barcodeId ->
            Repro.setUserID(barcodeId)
            AppsFlyerLib.getInstance().setCustomerUserId(barcodeId)
            // The last character of the trimmed barcode becomes the user group: "0012347" sends 7,
            // a non-digit character sends null, and a blank barcode sends nothing.
            barcodeId.trim().lastOrNull()?.let { lastNumber ->
                ReproEvent.trackUserProfile("ユーザーグループ" to lastNumber.toString().toIntOrNull())
            }
        }
        it.user_point?.barcode_id?.toString()?.let { CacheUtil.userBarcodeId = it }

        homeFragment.homeAdapter.setList(homeFragment.formatData(it))
        homeFragment.homeAdapter.setFooterView(homeFragment.getBlankView(heightDp = 40))

        // The fragment's header field is overwritten even with null, so a response without a
        // header drops the old reference; only a non-null header is attached.
        homeFragment.header = homeFragment.getHeaderView(it)?.also { header ->
            homeFragment.homeAdapter.setHeaderView(header)
        }
        // A row whose data is not a HomeBean reaches onMainBodyItemClick as null.
        homeFragment.homeAdapter.setOnItemClickListener { adapter, _, position ->
            homeFragment.onMainBodyItemClick(
                adapter.data[position] as? HomeBean
            )
        }

        // Only views with these registered ids are reported to the child click listener below.
        homeFragment.homeAdapter.addChildClickViewIds(
            R.id.home_to_flavor, R.id.home_to_shops
        )
        homeFragment.homeAdapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id) {
                R.id.home_to_flavor -> homeFragment.ProxyClick().toFlavor(null)
                R.id.home_to_shops -> homeFragment.ProxyClick().toShops()
            }
        }

        // A response without user_point counts as a non-member.
        val isVip = it.user_point?.is_member == true
        // Non-members get the daily register prompt and never reach getPointRank here.
        if (!isVip) {
            // A missing expiry date is passed on and cached as an empty string.
            val userEnrollDate = it.user_point?.expired_date ?: ""
            homeFragment.showRegisterDialogOnceADay(userEnrollDate)
            CacheUtil.guestValidityPeriod = userEnrollDate
        } else if (!it.popup?.top_image.isNullOrBlank()) {
            // getPointRank is handed to the popup as its callback; if showPopupDialog returns
            // false it is called at once instead, so members always end with it.
            if (!homeFragment.showPopupDialog(
                    it.popup?.top_image,
                    it.popup?.ex_url,
                    it.popup?.html_body
                ) {
                    homeFragment.getPointRank()
                }
            )
                homeFragment.getPointRank()
        } else homeFragment.getPointRank()
    }
}

/*
 * Opens the stamp campaign screen with no arguments and R.id.homeFragment as the third argument,
 * then logs a screen-view analytics event for it.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class StampCampaignNavigation(val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.nav().navigateAction(
            R.id.action_to_stampCampaignFragment, null, R.id.homeFragment
        )

        // Logging comes after navigation, so the event is sent even if the navigation call returns
        // without moving.
        AnalyticEvent.logScreenViewEvent(
            homeFragment.requireContext(),
            "UA40000_キャンペーン画面"
        )
    }
}

/*
 * Opens a flavor from the home screen: a known id goes straight to the flavor details screen,
 * while a null id hands control to MainActivity to show the flavor section instead.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FlavorNavigation(
    private val id: String?,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (id != null) {
            homeFragment.nav().navigateAction(
                R.id.action_home_to_flavorDetails,
                Bundle().apply {
                    // The details screen reads the id under this exact key.
                    putString("flavor_id", id)
                }
            )
        } else {
            (homeFragment.activity as MainActivity).moveToFlavor()
        }
    }
}

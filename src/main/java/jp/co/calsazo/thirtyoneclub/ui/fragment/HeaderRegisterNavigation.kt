/*
 * As a no-argument callback, moves the home fragment to the register screen, and does nothing when
 * navSafe yields null.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.ext.navSafe

internal class HeaderRegisterNavigation(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        homeFragment.navSafe()?.let { navController ->
            with(RegisterFragment) { navController.navigateToRegister() }
        }
    }
}

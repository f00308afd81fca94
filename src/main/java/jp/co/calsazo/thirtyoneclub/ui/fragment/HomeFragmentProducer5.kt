/*
 * Each call hands back the same fragment given at construction.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.fragment.app.Fragment

class HomeFragmentProducer5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Returns the Fragment it was built with on every call, as a producer lambda.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import androidx.fragment.app.Fragment

class ShopSearchFragmentProvider1(private val thisViewModels: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

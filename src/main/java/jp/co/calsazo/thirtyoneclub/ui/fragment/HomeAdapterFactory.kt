/*
 * Each call builds a new HomeAdapter backed by its own empty list.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.ui.adapter.HomeAdapter

internal object HomeAdapterFactory : () -> HomeAdapter {
    override fun invoke(): HomeAdapter {
        return HomeAdapter(arrayListOf())
    }
}

/*
 * A click handler that requests the current location from the fragment, passing true.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

private class ProxyClickToMyLocation(private val fragment: ShopSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestCurrentLocation(true)
    }
}

package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.webkit.CookieManager

fun clearAllWebViewCookies() {
    //清除Cookie
    CookieManager.getInstance()
        .removeAllCookies(null)
    // Writes the removal to persistent storage at once rather than waiting for the periodic sync.
    CookieManager.getInstance()
        .flush()
}

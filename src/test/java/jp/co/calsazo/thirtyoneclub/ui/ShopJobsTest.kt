/*
 * Covers the shop tab: the nearest-shop card chosen from the device location or, without one, the
 * member's zipcode, plus keyword search, a shop's web page and the frequented-shop list.
 * searchShops opens the search screen from the shop tab and submits the keyword through the
 * editor's search action. The shop page is a WebView, so the tests call its WebViewClient
 * callbacks by hand to act out a page load and a telephone link. They then check the resulting
 * dialer intent and the server's my_shops list.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test

/** Shops near me, by keyword, a shop's page, the frequented shops. */
class ShopJobsTest : AppTestBase() {

    /** Shop tab, then the search field: the result screen searches with the keyword. */
    private fun searchShops(keyword: String) {
        tap(activity.findViewById<View>(R.id.shopFragment))
        tap(activity.findViewById<View>(R.id.search))
        waitFor("the search screen") { currentFragment() is ShopSearchResultFragment }
        type(R.id.keyword, keyword)
        // Typing alone does not search, and the search action submits the keyword.
        activity.findViewById<EditText>(R.id.keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun shopsNearMeShowTheNearestShopsCard() {
        val app = RuntimeEnvironment.getApplication()
        // With the permission granted and a simulated GPS fix, the location decides the nearest
        // shop instead of the zipcode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.4662; longitude = 139.6221 })
        logInToHome() // taro's zipcode is at Tokyo station
        tap(activity.findViewById<View>(R.id.shopFragment))
        waitFor("the nearest shop's card") { texts().contains("横浜駅西口店") }
        // The zipcode's shop must be absent, which shows that the location took precedence.
        assertTrue(texts().none { it == "東京駅八重洲店" })
    }

    @Test
    fun withoutALocationTheShopsNearTheMembersZipcodeShow() {
        // No permission is granted here, so the member's zipcode decides the nearest shop.
        logInToHome() // taro's zipcode is at Tokyo station
        tap(activity.findViewById<View>(R.id.shopFragment))
        waitFor("the nearest shop's card") { texts().contains("東京駅八重洲店") }
        assertTrue(texts().none { it == "横浜駅西口店" })
    }

    @Test
    fun keywordSearchListsTheShopsOrSaysThereAreNone() {
        logInToHome()
        searchShops("横浜")
        waitFor("the two Yokohama shops") { texts().containsAll(listOf("横浜みなとみらい店", "横浜駅西口店")) }
        assertTrue(texts().none { it == "東京駅八重洲店" })
        // A second search on the same screen replaces the list, and a keyword that matches no shop
        // shows the empty text.
        type(R.id.keyword, "札幌")
        activity.findViewById<EditText>(R.id.keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the no-result text") { texts().contains(activity.getString(R.string.shop_search_result_empty)) }
    }

    @Test
    fun shopPageShowsTheShopUrlAndCallsTheShopAfterConfirming() {
        logInToHome()
        searchShops("渋谷")
        waitFor("the shop") { texts().contains("渋谷センター街店") }
        tap("渋谷センター街店")
        waitFor("the shop page") { currentFragment() is WebViewShopFragment }
        val webView = activity.findViewById<WebView>(R.id.web)
        val web = shadowOf(webView)
        // The loaded URL ends with the page path of shop id 2.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/pages/shops/2"))
        // Robolectric's WebView loads no page, so the client's callbacks are called directly to
        // play the page's events.
        web.webViewClient.doUpdateVisitedHistory(webView, web.lastLoadedUrl, false) // as the page loads
        web.webViewClient.shouldOverrideUrlLoading(webView, linkTap("tel:03-0000-0002")) // the page's telephone link
        // The telephone link is not dialled at once but first asks for confirmation.
        waitFor("the call confirmation") { texts().any { it.startsWith("03-0000-0002へ発信します") } }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        val dial = shadowOf(activity.application).nextStartedActivity
        // The dial intent carries the number with its hyphens removed.
        assertEquals("tel:0300000002", dial.data.toString())
    }

    @Test
    fun memberAddsAShopFromItsPageToTheFrequentedShops() {
        logInToHome()
        searchShops("渋谷")
        waitFor("the shop") { texts().contains("渋谷センター街店") }
        tap("渋谷センター街店")
        waitFor("the add button") { texts().contains("行きつけ店舗に登録") }
        tap("行きつけ店舗に登録")
        waitFor("the confirmation") { texts().contains("よく行く店舗に登録しました。") }
        tap("OK")
        waitFor("the frequented list") { currentFragment() is FrequentedShopsFragment && texts().contains("渋谷センター街店") }
        assertTrue(texts().contains("東京駅八重洲店"))
        // The member already had shop 1, so adding shop 2 appends it, giving [1,2].
        assertEquals("[1,2]", server.member("taro@example.com")!!.get("my_shops").toString())
    }

    @Test
    fun aGuestSeesAShopPageWithoutTheAddButton() {
        startApp()
        enterAsGuest()
        searchShops("渋谷")
        find("今すぐ使う")?.let { tap(it) } // the guest's notice of the temporary registration
        waitFor("the shop") { texts().contains("渋谷センター街店") }
        tap("渋谷センター街店")
        waitFor("the shop page") { currentFragment() is WebViewShopFragment }
        idle()
        // The texts come from the whole window's decor view, so a button outside the fragment's
        // own view would also be found.
        assertTrue(texts(activity.window.decorView).none { it == "行きつけ店舗に登録" })
    }

    @Test
    fun memberManagesTheThreeFrequentedShopSlots() {
        logInToHome("jiro@example.com", "jiro1234")
        tap(activity.findViewById<View>(R.id.iv_appbar_left))
        tap("よく行くお店")
        waitFor("the two shops") { texts().containsAll(listOf("横浜みなとみらい店", "横浜駅西口店")) }
        // Three slots are listed even with two shops, the third left empty.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.shop).adapter!!.itemCount)
        val row = find("横浜みなとみらい店")!!.parent as View
        tap(row.findViewById<View>(R.id.clear_button))
        tap("削除する")
        waitFor("the shop gone") { !texts().contains("横浜みなとみらい店") && texts().contains("横浜駅西口店") }
        // Removing one of the two shops leaves only shop 4 on the server.
        assertEquals("[4]", server.member("jiro@example.com")!!.get("my_shops").toString())
        // After the removal the screen stays on the frequented list.
        assertEquals(true, currentFragment() is FrequentedShopsFragment)
    }
}

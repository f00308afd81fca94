/*
 * Runs the flavor tab's jobs end to end, logged in as taro or as a guest, checking both the screen
 * and the member record the server keeps. page and shown read rows straight from a tab fragment's
 * adapter, so rows scrolled out of view still count; type 4 rows are the flavors. tapRow scrolls a
 * row into place before tapping it, because the recycler only binds rows near the viewport.
 * toFlavors is the usual start: it logs in, opens the tab and waits for flavor rows.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorCollectFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorDetailsFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** This month's flavors, their filters, the category tabs, a flavor's detail, favourites. */
class FlavorJobsTest : AppTestBase() {

    /**
     * Picks the child tab fragment whose page equals n; first throws NoSuchElementException when
     * no child has that page.
     */
    private fun page(n: Int) = currentFragment().childFragmentManager.fragments
        .filterIsInstance<FlavorTypeFragment>().first { it.page == n }

    /**
     * Names of the flavor rows (type 4) in page n's adapter data, in adapter order.
     */
    private fun shown(n: Int = 0) = page(n).adapter.data.filter { it.type == 4 }.map { it.flavor_name }

    private fun toFlavors() {
        logInToHome()
        tap(activity.findViewById<View>(R.id.flavorFragment))
        // Both conditions are needed: the fragment can be current before the server's flavor list
        // has filled its adapter.
        waitFor("this month's flavors") { currentFragment() is FlavorFragment && shown().isNotEmpty() }
    }

    /** Taps the first row of this type on the flavor page (scrolled to first), or its child view with this id. */
    private fun tapRow(type: Int, id: Int? = null, name: String? = null) {
        val recycler = page(0).view!!.findViewById<RecyclerView>(R.id.recycler)
        // The adapter data excludes header views but recycler positions include them, so
        // headerLayoutCount is added: data index 3 with one header is position 4.
        val at = page(0).adapter.data.indexOfFirst { it.type == type && (name == null || it.flavor_name == name) } +
            page(0).adapter.headerLayoutCount
        recycler.scrollToPosition(at)
        idle(200)
        // The holder exists only once the row is laid out after the scroll and idle; !! fails the
        // test if it is not.
        val row = recycler.findViewHolderForAdapterPosition(at)!!.itemView
        tap(id?.let { row.findViewById<View>(it) } ?: row)
    }

    @Test
    fun thisMonthsFlavorsShowEverySection() {
        toFlavors()
        val rows = page(0).adapter.data
        // Compared as sets, so the order of the flavor rows is not checked; only the first row's
        // fom_name is.
        assertEquals(listOf("ストロベリーチーズケーキ", "チョコミントクッキー", "バニラ", "ダブルチョコレート", "アーモンドナッツ").toSet(), shown().toSet())
        assertEquals("ストロベリーチーズケーキ", rows.first().fom_name)
        // cone or cup, sizes, variety box, hand pack and the remarks
        assertTrue(rows.map { it.type }.containsAll(listOf(11, 12, 10, 5, 6)))
        // scrolled down to its end as a finger does: the variety box's price range and button, the hand packs and theirs
        val recycler = page(0).view!!.findViewById<RecyclerView>(R.id.recycler)
        // Off-screen rows are recycled, so texts are collected after each 200px step until
        // canScrollVertically(1) turns false at the bottom.
        val seen = texts().toMutableSet()
        val buttons = mutableSetOf<Int>()
        while (recycler.canScrollVertically(1)) {
            recycler.scrollBy(0, 200)
            idle(100)
            seen += texts()
            // A button id counts once it has been seen shown; the set keeps each id once, so a
            // size of 2 means both buttons appeared at some point.
            buttons += listOf(R.id.got_to_webview_variety_box, R.id.go_to_webview_handback).filter { recycler.findViewById<View>(it)?.isShown == true }
        }
        assertTrue(seen.toString(), seen.containsAll(listOf("VARIETY BOX", "1,850円", "3,500円", "2,500円", "Vanilla", "ポップ", "1,350円",
            "パイント", "1,050円", "※一部店舗では取り扱いがありません。")))
        assertEquals(2, buttons.size)
    }

    @Test
    fun filtersNarrowTheFlavorsAndClearResetsThem() {
        toFlavors()
        // The filter buttons sit on the type-2 row, and each wait checks the flavor rows left: 2
        // seasonal, then 1 seasonal favourite.
        tapRow(2, R.id.limited_button)
        waitFor("seasonal flavors") { shown().size == 2 }
        tapRow(2, R.id.favorite_button)
        waitFor("seasonal favourites") { shown() == listOf("ストロベリーチーズケーキ") }
        tapRow(2, R.id.tag_button)
        tap("#チョコ")
        tap("この条件で絞り込む")
        // With no match under the #チョコ tag, no flavor rows remain and a type-9 row is shown
        // instead.
        waitFor("the empty view") { shown().isEmpty() && page(0).adapter.data.any { it.type == 9 } }
        tapRow(2, R.id.filter_button)
        // The filter button brings back all 5 flavors.
        waitFor("every flavor") { shown().size == 5 }
        // turned while choosing, the app comes back (at Home) without the sheet
        tapRow(2, R.id.tag_button)
        waitFor("the sheet") { texts().contains("この条件で絞り込む") }
        rotate()
        assertNull(dialog())
    }

    @Test
    fun categoryTabsListTheirProducts() {
        toFlavors()
        // Each pair is a category tab's label and a product that tab should list once its data
        // arrives.
        for ((tab, product) in listOf("アイスクリームケーキ" to "ハッピーバースデーケーキ", "サンデー" to "ストロベリーサンデー",
            "ドリンク" to "バニラシェイク", "クレープ" to "チョコバナナクレープ")) {
            tap(tab)
            waitFor(tab) { texts().contains(product) }
        }
    }

    @Test
    fun aFlavorsDetailShowsAllergensAndCaloriesAndTogglesTheFavourite() {
        toFlavors()
        // name picks one flavor row, since type 4 alone would match the first flavor.
        tapRow(4, name = "チョコミントクッキー")
        waitFor("the detail") { currentFragment() is FlavorDetailsFragment && texts().contains("チョコミントクッキー") }
        assertTrue(texts().toString(), texts().containsAll(listOf("小麦", "245kcal")))
        tap("お気に入りに追加")
        waitFor("the favourite") { texts().contains("お気に入りから削除") }
        // The server keeps taro's favourite ids in the member record: adding appends 2 to [1,3],
        // and removing brings it back to [1,3].
        assertTrue(server.member("taro@example.com")!!.toString().contains("[1,3,2]"))
        tap("お気に入りから削除")
        waitFor("the unmarked favourite") { texts().contains("お気に入りに追加") }
        assertTrue(server.member("taro@example.com")!!.toString().contains("[1,3]"))
    }

    @Test
    fun aGuestIsAskedToRegisterForFavourites() {
        startApp()
        enterAsGuest()
        // Any dialog showing on the guest's Home is dismissed with its negative button before the
        // tab is opened.
        if (dialog() != null) tapDialogButton(DialogInterface.BUTTON_NEGATIVE)
        tap(activity.findViewById<View>(R.id.flavorFragment))
        waitFor("this month's flavors") { currentFragment() is FlavorFragment && shown().isNotEmpty() }
        tapRow(1, R.id.favorite_flavors)
        waitFor("the register dialog") { texts().contains("現在は仮登録状態です") }
        // The guest stays on the flavor page instead of opening the favourites list.
        assertTrue(currentFragment() is FlavorFragment)
    }

    @Test
    fun favouritesListOpensAndDeletesAFavourite() {
        toFlavors()
        tapRow(1, R.id.favorite_flavors)
        waitFor("the favourites") { currentFragment() is FlavorCollectFragment && texts().contains("バニラ") }
        assertTrue(texts().contains("ストロベリーチーズケーキ"))
        tap("バニラ")
        waitFor("the detail") { currentFragment() is FlavorDetailsFragment && texts().contains("定番のバニラ。") }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the favourites") { currentFragment() is FlavorCollectFragment && texts().contains("バニラ") }
        val list = currentFragment().view!!.findViewById<RecyclerView>(R.id.favorite_flavors)
        // itemCount - 2 picks the second-to-last adapter item, so the wait below accepts either
        // favourite remaining.
        tap(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView.findViewById<View>(R.id.delete_favorite_flavor))
        waitFor("the confirmation") { texts().contains("お気に入り登録を解除してもよろしいですか？") }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The != holds when exactly one of the two names is still shown.
        waitFor("one favourite left") { texts().contains("ストロベリーチーズケーキ") != texts().contains("バニラ") }
        assertEquals(1, (server.member("taro@example.com")!!["favorites"].asJsonArray).size())
    }
}

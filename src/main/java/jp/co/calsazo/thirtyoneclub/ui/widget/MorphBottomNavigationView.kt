package jp.co.calsazo.thirtyoneclub.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The app's bottom tab bar. Material already provides setItemOnTouchListener(menuItemId, listener);
 * this adds setCurrentItem.
 */
class MorphBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    /**
     * Highlights [item] as the selected tab without calling the selection listeners: MainActivity
     * calls this from inside those listeners, after it has navigated.
     */
    fun setCurrentItem(item: MenuItem) {
        item.isChecked = true
        // Setting isChecked alone leaves the tabs as drawn; updateMenuView redraws them from the
        // menu so the new tab shows as selected.
        presenter.updateMenuView(false)
    }
}

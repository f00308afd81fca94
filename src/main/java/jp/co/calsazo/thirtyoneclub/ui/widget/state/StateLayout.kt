/*
 * Declares the three display states and the calls that switch between them; each showEmpty variant
 * returns the view placed as the empty view.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.state

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

interface StateLayout {
    enum class State {
        CONTENT,
        LOADING,
        EMPTY
    }

    fun showLoading()
    fun showContent()
    fun showEmpty(@LayoutRes layoutRes: Int): View
    fun showEmpty(view: View): View
    fun showEmptyText(@StringRes emptyTextId: Int): View
}

/*
 * Extension functions on View: a data-binding "visible" attribute that switches between VISIBLE
 * and GONE, and a margin setter built on a typed layout-params helper.
 */
@file:JvmName("ViewKt")

package jp.co.calsazo.thirtyoneclub.extension

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["visible"], requireAll = true)
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.margin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this }
        top?.run { topMargin = this }
        right?.run { rightMargin = this }
        bottom?.run { bottomMargin = this }
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // Layout params of any other type, or null, are skipped silently, so margin() does nothing for
    // such views.
    if (layoutParams is T) block(layoutParams as T)
}

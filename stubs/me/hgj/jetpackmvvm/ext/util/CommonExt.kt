// Stand-in for JetpackMvvm's util extensions (fork used by this app): screen sizes and dp/sp conversion, keyboard, clipboard and string helpers.
package me.hgj.jetpackmvvm.ext.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import me.hgj.jetpackmvvm.base.appContext

/** Width of the screen in pixels. */
val screenWidth: Int get() = appContext.resources.displayMetrics.widthPixels

private fun px(unit: Int, value: Float, resources: Resources = appContext.resources): Float =
    TypedValue.applyDimension(unit, value, resources.displayMetrics)

fun Context.dp2px(dp: Int): Int = (px(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources) + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = context.dp2px(dp)

/** This many dp in pixels, unrounded. */
fun Float.dp2px(): Float = px(TypedValue.COMPLEX_UNIT_DIP, this)

val Int.dp: Int get() = appContext.dp2px(this)

/** dp to whole pixels for laying out drawn content (rounds toward zero, keeps the sign). */
fun dp2pxOfDrawing(dp: Float): Int = px(TypedValue.COMPLEX_UNIT_DIP, dp).toInt()

fun sp2px(sp: Float): Int = (px(TypedValue.COMPLEX_UNIT_SP, sp) + 0.5f).toInt()

private var lastClickTime = 0L

/** Runs action unless another one ran less than interval ms ago (drops double taps). */
fun clickNoRepeat(interval: Long = 500, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (lastClickTime != 0L && now - lastClickTime < interval) return
    lastClickTime = now
    action()
}

fun Context.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun Activity.hideOffKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    getInputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideOffKeyboard() {
    activity?.hideOffKeyboard()
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/** False for an activity that is finishing or destroyed, whose views must not be touched. */
fun Context.isValid(): Boolean = this !is Activity || !(isFinishing || isDestroyed)

/** The last path segment of a URL ("https://x/a/b/" gives "b"). */
fun String.getLastBitFromUrl(): String = trimEnd('/').substringAfterLast('/')

fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.startWithOneOf(prefixes: List<String>): Boolean = prefixes.any { startsWith(it) }

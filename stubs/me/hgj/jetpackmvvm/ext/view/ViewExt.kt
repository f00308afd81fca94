// Stand-in for JetpackMvvm's view extensions (fork used by this app): show/hide a view and click listeners that drop double taps.
package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Sets a click listener that ignores clicks on this view within interval ms of the last one it ran. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

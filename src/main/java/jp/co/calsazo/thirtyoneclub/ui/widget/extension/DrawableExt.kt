/*
 * Builds a solid rounded-rectangle drawable from a color string and a dimension resource, using
 * transparent when the string does not parse.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import timber.log.Timber

fun Context.createShape(solidHexColor: String, radius: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(solidHexColor.toArgbColor() ?: Color.TRANSPARENT)
        // radius is a dimension resource id, not pixels; it is resolved here to whole pixels.
        cornerRadius = resources.getDimensionPixelSize(radius).toFloat()
    }
}

fun String.toArgbColor(): Int? {
    return try {
        Color.parseColor(this)
    } catch (ex: Exception) {
        Timber.e(ex)
        null
    }
}

/*
 * Turns colors into ColorDrawable objects, from either an int or a hex string, and tints an
 * existing drawable in place with a color filter.
 */
package jp.co.wellera.android.thirtyoneclub.extensions.converter;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class Color {

    /**
     * Converter.
     */
    public static ColorDrawable drawable(int param) {
        return new ColorDrawable(param);
    }

    public static ColorDrawable drawable(String param) {
        if (param != null) {
            // The string is parsed as base 16, so text that is not hex, or is out of int range,
            // throws NumberFormatException; a null string returns null.
            return new ColorDrawable(Integer.parseInt(param, 16) - 0x01000000);
        } else {
            return null;
        }
    }

    /**
     * Filter color.
     */
    public static Drawable fill(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

}

/*
 * Builds solid-color drawables from an ARGB int or a six-digit hex RGB string, and tints an
 * existing drawable to one color.
 */
package jp.co.calsazo.thirtyoneclub.app.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class ColorUtil {
 
    public static ColorDrawable drawable(int color) {
        return new ColorDrawable(color);
    }
    
    /** 16進数のRGB文字列に不透明のアルファ値を付けて変換します */
    public static ColorDrawable drawable(String colorString) {
        if(colorString != null) {
            // Adding 0xFF000000 sets the alpha byte, so "FF0000" becomes 0xFFFF0000. The sum wraps
            // to a negative int, which still holds that ARGB bit pattern.
            return new ColorDrawable(Integer.parseInt(colorString, 16) + 0xFF000000);
        } else {
            return null;
        }
    }
 
    public static Drawable fill(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's own alpha shape and paints it in color. The passed drawable
        // is itself changed and returned.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}

/*
 * Reads the system display metrics once, when the class loads; the screen size constants keep
 * those values afterwards.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 画面サイズ(px)とdp変換
 */
public class ScreenConfig {

    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static final int SCREEN_W = METRICS.widthPixels;

    public static final int SCREEN_H = METRICS.heightPixels;

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * METRICS.density + 0.5f);
    }
}

/*
 * Static wrappers that pass a tag and a message unchanged to android.util.Log at debug, info or
 * error level.
 */
package jp.co.wellera.android.thirtyoneclub.util;

import android.util.Log;

/**
 * ログ出力
 */
public class AppLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

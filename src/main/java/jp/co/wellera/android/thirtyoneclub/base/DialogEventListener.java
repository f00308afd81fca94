/*
 * Generic callback for dialog clicks, carrying the pressed button and an extra argument.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.DialogInterface;

public interface DialogEventListener {

    /*
     * クリック時処理(汎用)
     */
    void onClick(DialogInterface dialog, int which, Object arg);
}

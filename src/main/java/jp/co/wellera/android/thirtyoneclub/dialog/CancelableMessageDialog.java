/*
 * Builds unshown two-button message dialogs. The caller supplies the message and positive label,
 * while the Cancel label comes from resources. The positive button runs the caller's
 * PositiveButtonCallback, and Cancel dismisses. The int overload turns resource ids into strings
 * and then reuses the String form.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.wellera.android.thirtyoneclub.R;

/**
 * OKButtonとCancelButtonのメッセージダイアログ
 */
public class CancelableMessageDialog {

    public static MaterialDialog with(@NonNull Context context, @NonNull String message, @NonNull String positiveText, @NonNull final PositiveButtonCallback callback) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(positiveText)
                .positiveColor(Color.parseColor("#e12991"))
                .negativeText(R.string.common_dialog_cancel)
                .negativeColor(Color.parseColor("#e12991"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the callback runs here; this path makes no dismiss call.
                        callback.onClick();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
    }

    public static MaterialDialog with(@NonNull Context context, @NonNull int messageId, @NonNull int positiveTextId, @NonNull final PositiveButtonCallback callback) {
        // Resolves both resource ids through the given context before any dialog is built, so an
        // invalid id fails here.
        return with(context, context.getString(messageId), context.getString(positiveTextId), callback);
    }

    /**
     * Lets callers react to the positive button without taking MaterialDialog or DialogAction
     * arguments.
     */
    public interface PositiveButtonCallback {
        void onClick();
    }
}

/*
 * Fluent builder for an error dialog with one OK button. with stores the context, message and
 * onDismiss record settings and return the same instance, and show then builds and displays a
 * dialog from whatever is set at that moment. The dismiss listener runs on every dismissal,
 * including the one caused by pressing OK.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.wellera.android.thirtyoneclub.R;

public class ErrorMessageDialog {

    private Context context;
    private String message;
    private ErrorMessageDialogDismissListener listener;

    private ErrorMessageDialog(Context context) {
        this.context = context;
    }

    public static ErrorMessageDialog with(Context context) {
        return new ErrorMessageDialog(context);
    }

    public ErrorMessageDialog message(int resId) {
        // Uses the context stored by with to resolve the id, so the text is fixed at the time
        // message is called.
        return this.message(context.getString(resId));
    }

    public ErrorMessageDialog message(String message) {
        this.message = message;
        return this;
    }

    public ErrorMessageDialog onDismiss(ErrorMessageDialogDismissListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * If message was never called, the content is null. Calling message after show does not change
     * the dialog already shown.
     */
    public void show() {
        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.common_dialog_ok)
                .positiveColor(Color.parseColor("#e12991"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The null check lets callers skip onDismiss entirely.
                        if (listener != null) {
                            listener.onDialogDismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    public interface ErrorMessageDialogDismissListener {
        void onDialogDismiss();
    }
}

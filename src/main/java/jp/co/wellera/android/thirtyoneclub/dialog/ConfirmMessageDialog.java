/*
 * Builds an unshown message dialog with a single OK button that only dismisses it. The int
 * overload resolves a string resource through the context and delegates to the String form, and
 * the caller must call show on the result.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.wellera.android.thirtyoneclub.R;

public class ConfirmMessageDialog {

    public static MaterialDialog with(Context context, String message) {
        return new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.common_dialog_ok)
                .positiveColor(Color.parseColor("#e12991"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
    }

    public static MaterialDialog with(Context context, int messageId) {
        return with(context, context.getString(messageId));
    }
}

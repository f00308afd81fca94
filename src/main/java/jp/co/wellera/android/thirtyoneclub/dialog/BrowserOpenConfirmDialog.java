/*
 * Builds, but does not show, an OK/Cancel dialog asking whether to open a link in a browser; the
 * caller must call show on the result. OK starts an ACTION_VIEW intent for the given Uri from the
 * dialog's own context, and Cancel only dismisses.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class BrowserOpenConfirmDialog {

    public static final String TAG = "BrowserOpenConfirmDialog";

    public static MaterialDialog with(Context context, final Uri uri) {
        return new MaterialDialog.Builder(context)
                .content(R.string.common_launch_browser_message)
                .positiveText(R.string.common_dialog_ok)
                .positiveColor(Color.parseColor("#e12991"))
                .negativeText(R.string.common_dialog_cancel)
                .negativeColor(Color.parseColor("#e12991"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                        // Any failure to start the activity is logged at info level and swallowed,
                        // so a Uri no installed app can handle does not crash the caller. This
                        // path makes no dismiss call.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            dialog.getContext().startActivity(intent);
                        } catch (Exception e) {
                            AppLog.i(TAG, "Exception: " + e.getMessage());
                        }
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
}

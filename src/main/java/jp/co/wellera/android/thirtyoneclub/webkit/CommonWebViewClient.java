/*
 * Intercepts each link navigation inside a WebView and, instead of loading it, asks through an
 * OK/Cancel alert whether to open it in an external browser. shouldOverrideUrlLoading stores the
 * URL in a field and shows the dialog with this object as listener. The dialog then calls back
 * into onClickOkButton, which reads that field to fire a view intent. The context given to the
 * constructor must be a BaseActivity, since its fragment manager hosts the dialog.
 */
package jp.co.wellera.android.thirtyoneclub.webkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseDialogListener;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public class CommonWebViewClient extends WebViewClient implements BaseDialogListener {
    private Context context;
    /**
     * Set by shouldOverrideUrlLoading and read only when OK is pressed; if a second link is tapped
     * before the first dialog is answered, the newer URL overwrites it.
     */
    private String launchUrlString = null;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // WebView上でのURL遷移が行われている場合、ブラウザ起動可否のダイアログを表示する

        this.launchUrlString = url;

        AlertDialogFragment dialog = AlertDialogFragment.newInstance(null, context.getString(R.string.common_launch_browser_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL);
        dialog.setDialogListener(this);
        dialog.show(((BaseActivity)context).getSupportFragmentManager(), "ALERT_DIALOG_TAG");

        // Returning true tells the WebView not to load the URL itself, so the page stays where it
        // is whether or not the user confirms.
        return true;
    }

    @Override
    public void onClickOkButton(DialogFragment dialog, String dialogId) {

        // ブラウザを起動する

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUrlString));
        context.startActivity(intent);
    }

    @Override
    public void onClickCancelButton(DialogFragment dialog, String dialogId) {
        // 処理なし
    }

    @Override
    public void onClickTopButtonListener(DialogFragment dialog, String dialogId) {
        // NOP
    }

    @Override
    public void onClickReSettingButton(DialogFragment dialog, String dialogId) {
        // NOP
    }

    @Override
    public void onClickRetransmitButtonListener(DialogFragment dialog, String dialogId) {
        // NOP
    }

    @Override
    public void onClickStoreButtonListener(DialogFragment dialog, String dialogId) {
        // NOP
    }

    @Override
    public void onClickRetryButton(DialogFragment dialog, String dialogId) {
        // NOP
    }


    public CommonWebViewClient(Context context) {
        super();

        this.context = context;
    }
}

/*
 * WebViewClient that, on a certificate error, asks the user in a dialog whether to load the page
 * anyway: OK lets the load proceed, while Cancel or the back key cancels it. The Context given at
 * construction is kept to build that dialog.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.wellera.android.thirtyoneclub.R;

public class MyWebViewClient extends WebViewClient {

    private static final String FLAVOR_CONTEST_STAGING_URL = "staging.example";

    private Context mContext;

    public MyWebViewClient(Context context) {
        super();
        mContext = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        // The dialog needs the context; when it is null, the method returns at once.
        if (null == mContext) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("ssl証明書が正しくないページですが開いてもいいですか");
        builder.setPositiveButton(R.string.common_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton(R.string.common_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        // Back is handled on key up only; returning true consumes it, so the handler gets cancel()
        // and the dialog is dismissed here rather than by the default back handling.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        builder.create().show();
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, final String host, String realm) {
        if(FLAVOR_CONTEST_STAGING_URL.equals(host)){
        }
    }
}

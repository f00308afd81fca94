/*
 * WebView that turns on JavaScript, DOM storage, wide viewport, pinch zoom and geolocation and
 * turns off caching, then installs MyWebViewClient and a chrome client. The chrome client forwards
 * load progress and non-empty page titles to the WebViewCallback set through
 * setWebChromeClientCallBack. It also asks the user in a dialog before granting a page location
 * access.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class MyWebView extends WebView {
    public interface WebViewCallback {
        void onProgressChanged(int newProgress);
        void onReceivedTitle(String title);
    }

    /**
     * Called without a null check on progress updates, so it must be set before a page starts
     * loading.
     */
    public WebViewCallback mWebViewCallback;
    private final String TAG = this.getClass().getSimpleName();


    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        try {
            WebSettings settings = super.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);
            // setAppCacheEnabled is absent on newer platform levels; the error is caught here so
            // the rest of the setup still runs.
            try {
                settings.setAppCacheEnabled(false);
            } catch (NoSuchMethodError e) {
                AppLog.e(TAG, "Exception: " + e.getMessage());
            }
            // Every load goes to the network rather than the cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setGeolocationEnabled(true);

            setWebViewClient(new MyWebViewClient(this.getContext()));
            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    mWebViewCallback.onProgressChanged(newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Empty or null titles are dropped, so the receiver only sees real titles.
                    if (!TextUtils.isEmpty(title)) {
                        mWebViewCallback.onReceivedTitle(title);
                    }
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                    // 位置情報の許可を求めるダイアログを出して確認する
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(origin + " に位置情報の利用を許可しますか");
                    builder.setPositiveButton(R.string.common_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The third argument, false, means the choice is not retained, so the
                            // prompt appears again on the next request from this origin.
                            callback.invoke(origin, true, false);
                        }
                    });
                    builder.setNegativeButton(R.string.common_dialog_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    });
                    // A dialog closed by cancelling, such as with the back key, still answers the
                    // page with a refusal.
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    });
                    builder.create().show();
                }
            });
        } catch (NoSuchMethodError e) {
            // A missing method anywhere above ends the setup at that point; it is logged rather
            // than thrown.
            AppLog.e(TAG, "Exception: " + e.getMessage());
        }
    }

    public void setWebChromeClientCallBack(WebViewCallback callback) {
        this.mWebViewCallback = callback;
    }
}

/*
 * Shows the detail of one message handed in as a Serializable argument. The body is shown as HTML
 * in a WebView when htmlBody is non-empty, and otherwise as plain text in a TextView. Each time
 * the screen resumes it reports a screen event carrying the message id.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetMessageListResult;
import jp.co.wellera.android.thirtyoneclub.webkit.CommonWebViewClient;

/**
 * お知らせ詳細ビュー
 */
public class MessageDetailFragment extends BaseFragment {

    /** 選択したメッセージデータを渡す際の鍵 */
    public static final String MESSAGE = GetMessageListResult.Result.Message.class.getName();

    private GetMessageListResult.Result.Message message;

    /**
     * Storing the message in the arguments lets it survive fragment recreation; onCreateView reads
     * it back.
     */
    public static MessageDetailFragment newInstance(GetMessageListResult.Result.Message message) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message_detail, container, false);
        // If the argument is absent, message stays null.
        if (getArguments() != null && getArguments().containsKey(MESSAGE)) {
            message = (GetMessageListResult.Result.Message) getArguments().getSerializable(MESSAGE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // アクションバータイトル
        setActionBarTitle(R.string.message_list_title);

        setupViewParameters();
    }

    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (message != null) {
            Bundle params = new Bundle();
            // The id is sent as text under "message_detail_id" on every resume, not only the
            // first.
            params.putString("message_detail_id", String.valueOf(message.id));
            sendScreenEvent(getActivity(), this, params, null);
        }
    }

    private void setupViewParameters() {

        if (getView() != null) {
            // メッセージ文言
            WebView webView = (WebView) getView().findViewById(R.id.messageBodyWebView);
            // The WebView is used only for a non-empty htmlBody; content is loaded with a null
            // base URL and the text/html MIME type.
            if (webView != null && message.htmlBody != null && !message.htmlBody.equals("")) {
                webView.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new CommonWebViewClient(getActivity()));
                webView.loadDataWithBaseURL(null, message.htmlBody, "text/html", "UTF8", null);
            } else {
                TextView bodyTextView = (TextView) getView().findViewById(R.id.messageBodyTextView);
                // The plain-text view is made visible only when body is non-null; otherwise
                // neither view is shown by this method.
                if (bodyTextView != null && message.body != null) {
                    bodyTextView.setVisibility(View.VISIBLE);
                    bodyTextView.setText(message.body);
                }
            }
        }
    }

}

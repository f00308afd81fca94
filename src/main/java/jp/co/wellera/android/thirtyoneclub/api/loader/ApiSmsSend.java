/*
 * Asks the SMS send endpoint to send to one phone number and reads the reply's status string into
 * an ApiSmsSendResult. The number is set through setCellphone. ApiConnector, given the SMS send
 * URL, uses the overridden hooks for headers, parameters, parsing and the token flag.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiSmsSendResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiSmsSend<T> extends ApiConnector<T> {

    // リクエストパラメータ
    private static final String CELLPHONE = "cellphone";

    /**
     * Stays null until set, and while null the request carries no cellphone parameter.
     */
    private String cellphone = null;

    // レスポンスパラメータ
    private static final String STATUS = "status";

    public ApiSmsSend(Context context) {
        super(context, ThirtyOneClubConstants.API.URL.SMS_SEND);
    }

    @Override
    protected List<NameValuePair> getRequestHeaders() {

        List<NameValuePair> requestHeaders = new ArrayList<NameValuePair>();

        return requestHeaders;
    }

    @Override
    protected List<NameValuePair> getRequestParams() {

        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

        // An empty string is still sent; only null leaves the parameter out.
        if (cellphone != null) {
            requestParams.add(new BasicNameValuePair(CELLPHONE, cellphone));
        }
        return requestParams;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onResponseContentsParse(JSONObject jsonResult) throws JSONException, ParseException {

        ApiSmsSendResult apiSmsSendResult = new ApiSmsSendResult();

        try {
            // A missing or JSON-null status leaves ApiSmsSendResult with its own default.
            if (jsonResult.has(STATUS) && !jsonResult.isNull(STATUS)) {
                apiSmsSendResult.setStatus(jsonResult.getString(STATUS));
            }
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the result is returned either way.
            e.printStackTrace();
        }
        // The unchecked cast requires T to accept an ApiSmsSendResult.
        return (T) apiSmsSendResult;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

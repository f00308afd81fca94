/*
 * Sends a phone number and an authentication code to the SMS auth endpoint and reads a single
 * status string back into an ApiSmsAuthResult. Callers fill the two fields through the setters.
 * ApiConnector, given the SMS auth URL, uses the overridden hooks for headers, parameters, parsing
 * and the token flag.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiSmsAuthResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiSmsAuth<T> extends ApiConnector<T> {

    // リクエストパラメータ
    private static final String CELLPHONE = "cellphone";
    private static final String AUTH_CODE = "auth_code";

    /**
     * Both request fields start null and stay out of the request until they are set.
     */
    private String cellphone = null;

    private String authCode = null;

    // レスポンスパラメータ
    private static final String STATUS = "status";

    public ApiSmsAuth(Context context) {
        super(context, ThirtyOneClubConstants.API.URL.SMS_AUTH);
    }

    @Override
    protected List<NameValuePair> getRequestHeaders() {

        // The list is empty, so this endpoint adds no headers of its own.
        List<NameValuePair> requestHeaders = new ArrayList<NameValuePair>();

        return requestHeaders;
    }

    @Override
    protected List<NameValuePair> getRequestParams() {

        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

        // Each parameter is added only when non-null. A call with neither field set sends an empty
        // parameter list.
        if(cellphone != null){
            requestParams.add(new BasicNameValuePair(CELLPHONE, cellphone));
        }
        if(authCode != null){
            requestParams.add(new BasicNameValuePair(AUTH_CODE, authCode));
        }
        return requestParams;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onResponseContentsParse(JSONObject jsonResult)
            throws JSONException, ParseException {

        ApiSmsAuthResult apiSmsAuthResult = new ApiSmsAuthResult();

        try {
            // A missing or JSON-null status leaves ApiSmsAuthResult with its own default.
            if (jsonResult.has(STATUS) && !jsonResult.isNull(STATUS)) {
                apiSmsAuthResult.setStatus(jsonResult.getString(STATUS));
            }
        } catch (JSONException e) {
            // JSONException is caught and printed here, so a result is returned even when reading
            // the status fails.
            e.printStackTrace();
        }
        // The unchecked cast means T must accept an ApiSmsAuthResult, or the caller gets
        // ClassCastException.
        return (T) apiSmsAuthResult;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

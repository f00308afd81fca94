/*
 * Registers a shop bookmark by sending a shop id and a "first" value to the bookmark-add endpoint,
 * then reads back only a status string. Both values are plain int fields that default to 0 and are
 * always sent. The reply is parsed into an ApiMyShopsAddResult, and a JSONException only prints a
 * trace before the result is returned.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsAddResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店舗ブックマーク登録API
 *
 */
public class ApiMyShopsAdd<T>  extends ApiConnector<T> {

    // ---------------------------- 店舗ブックマーク登録API

    /**
     * 「status」のKEY定義（成否のみ）
     */
    private final static String STATUS          = "status";

    /**
     * 「id」のKEY定義（店舗のID）
     */
    private final static String ID              = "id";

    /**
     * id
     */
    private int id                              = 0;

    /**
     * 「first」のKEY定義
     */
    private final static String First          = "first";

    /**
     * first
     */
    private int first                           = 0;


    /**
     * 店舗ブックマーク登録APIコンストラクタ
     *
     * @param context
     */
    public ApiMyShopsAdd(Context context) {
        // id and first stay 0 until their setters are called, and 0 is still sent if they are
        // never set.
        super(context, ThirtyOneClubConstants.API.URL.MYSHOPS_ADD);
    }

    @Override
    protected List<NameValuePair> getRequestHeaders() {
        // A fresh empty list, so no extra headers are added.
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        return paramList;
    }

    @Override
    protected List<NameValuePair> getRequestParams() {
        // 送信するパラメータ
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
            // Both values are always sent as decimal strings. For example, setId(15) and
            // setFirst(1) produce id=15 and first=1.
            paramList.add(new BasicNameValuePair(ID, Integer.toString(this.id)));
            paramList.add(new BasicNameValuePair(First, Integer.toString(this.first)));
        return paramList;
    }

    @Override
    protected T onResponseContentsParse(JSONObject jsonObj) {
        ApiMyShopsAddResult apiMsgGetResult = new ApiMyShopsAddResult();
        try {
            // Status
            if(jsonObj.has(STATUS ) && !jsonObj.isNull(STATUS)){
                // status is copied only when it is present and not null; otherwise the result's
                // status is left unset.
                apiMsgGetResult.setStatus(jsonObj.getString(STATUS));
            }
        }catch(JSONException e){
            // A failure is only printed. The result object is still returned, holding whatever was
            // set before the failure.
            e.printStackTrace();
        }
        // Unchecked cast: T is not checked at runtime, so the caller must expect
        // ApiMyShopsAddResult.
        return (T)apiMsgGetResult;
    }

    /**
     * @return the id
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the first
     */
    public int getFirst() {
        return first;
    }

    /**
     * @param first the first to set
     */
    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    protected boolean isNeedToken() {
        // Tells the base connector that this request needs a token.
        return true;
    }
}

/*
 * Removes a shop bookmark by posting an id and a type to the bookmark-delete endpoint, and reads
 * back only a status string. Both values are int fields that default to 0 and are sent on every
 * request. The reply is parsed into an ApiMyShopsDelResult, and on a JSONException a trace is
 * printed and the result is still returned.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsDelResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店舗ブックマーク削除API
 *
 */
public class ApiMyShopsDel<T>  extends ApiConnector<T> {

    // ---------------------------- 店舗ブックマーク削除API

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
     * 「type」のKEY定義（店舗のtype）
     */
    private final static String TYPE            = "type";

    /**
     * type
     */
    private int type                            = 0;


    /**
     * 店舗ブックマーク削除APIコンストラクタ
     *
     * @param context
     */
    public ApiMyShopsDel(Context context) {
        // id and type both start at 0, and that 0 is sent if no setter is called before the
        // request.
        super(context, ThirtyOneClubConstants.API.URL.MYSHOPS_DEL);
    }

    @Override
    protected List<NameValuePair> getRequestHeaders() {
        // A fresh empty list, so this call adds no headers.
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        return paramList;
    }

    @Override
    protected List<NameValuePair> getRequestParams() {
        // 送信するパラメータ
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        // Both values are sent whatever they are. For example, id 7 with type 2 gives id=7 and
        // type=2; with no setters called it gives id=0 and type=0.
        paramList.add(new BasicNameValuePair(ID, Integer.toString(this.id)));
        paramList.add(new BasicNameValuePair(TYPE, Integer.toString(this.type)));
        return paramList;
    }

    @Override
    protected T onResponseContentsParse(JSONObject jsonObj) {
        ApiMyShopsDelResult apiMsgGetResult = new ApiMyShopsDelResult();
        try {
            // Status
            if(jsonObj.has(STATUS ) && !jsonObj.isNull(STATUS)){
                // Status is set only when the key exists and is not JSON null.
                apiMsgGetResult.setStatus(jsonObj.getString(STATUS));
            }
        }catch(JSONException e){
            // The trace is printed and the method continues to the return, so the result is never
            // null.
            e.printStackTrace();
        }
        // Unchecked cast: T must be ApiMyShopsDelResult for the caller to use the value safely.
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
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected boolean isNeedToken() {
        // Tells the base connector that a token must accompany this request.
        return true;
    }
}

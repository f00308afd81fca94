/*
 * Calls the message list endpoint and turns its JSON reply into an ApiMessagesGetResult that holds
 * a total and a list of Message objects. The caller may set datetime and type before the request,
 * and getRequestParams sends each one only when it is non-null. onResponseContentsParse reads
 * "total", then walks the "messages" array and builds one Message per element from whichever keys
 * are present. If a JSONException is raised, the parse stops there and the partly filled result is
 * still returned. isNeedToken reports that this request needs a token.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Message;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMessagesGetResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * メッセージ一覧取得API
 *
 */
public class ApiMessagesGet<T>  extends ApiConnector<T> {
    /**
     * 「total」のKEY定義（トータルメッセージ数）
     */
    private final static String TOTAL = "total";
    /**
     * 「messages」のKEY定義（メッセージ配列）
     */
    private final static String MESSAGES = "messages";
    /**
     * 「id」のKEY定義（メッセージID）
     */
    private final static String ID = "id";
    /**
     * 「title」のKEY定義（メッセージタイトル）
     */
    private final static String TITLE = "title";
    /**
     * 「body」のKEY定義（メッセージ内容）
     */
    private final static String BODY = "body";
    /**
     * 「expired」のKEY定義（メッセージ有効期限）
     */
    private final static String EXPIRED = "expired";
    /**
     * 「pushed」のKEY定義（メッセージ配信タイミング）
     */
    private final static String PUSHED = "pushed";
    /**
     * 「coupon_id」のKEY定義（関連取得クーポンID）
     */
    private final static String COUPON_ID = "coupon_id";
    /**
     * 「html_body」のKEY定義（表示用のhtml-mixed）
     */
    private final static String HTML_BODY = "html_body";
    /**
     * 「type」のKEY定義(メッセージタイプ)
     */
    private final static String TYPE = "type";
    /**
     * 「datetime」のKEY定義(前回取得日時)
     */
    private final static String DATETIME = "datetime";

    /**
     * Sent as the "datetime" parameter only when non-null. It starts as null, so it is left out of
     * the request until setDatetime is called.
     */
    private String datetime = null;

    /**
     * Sent as the "type" parameter under the same non-null rule as datetime.
     */
    private String type     = null;

    /**
     * メッセージ一覧取得APIコンストラクタ
     *
     * @param context
     */
    public ApiMessagesGet(Context context) {
        super(context, ThirtyOneClubConstants.API.URL.MESSAGES_GET);
    }

    @Override
    protected List<NameValuePair> getRequestHeaders() {
        // A fresh empty list, so this class adds no headers of its own.
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        //--- なにもいれない
        return paramList;
    }

    @Override
    protected List<NameValuePair> getRequestParams() {
        // 送信するパラメータ
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        // Each value is added only when set, so with both null the request carries an empty
        // parameter list. For example, calling setType("1") alone sends just type=1.
        if(this.datetime!=null){
            paramList.add(new BasicNameValuePair(DATETIME, this.datetime));
        }
        if(this.type!=null){
            paramList.add(new BasicNameValuePair(TYPE, this.type));
        }
        return paramList;
    }

    @Override
    protected T onResponseContentsParse(JSONObject jsonObj) {
        ApiMessagesGetResult apiMsgGetResult = new ApiMessagesGetResult();
        try {
            // トータル
            if(jsonObj.has(TOTAL) && !jsonObj.isNull(TOTAL)){
                apiMsgGetResult.setTotal(jsonObj.getInt(TOTAL));
            }
            ArrayList<Message> messages = new ArrayList<Message>();
            // メッセージ
            if(jsonObj.has(MESSAGES) && !jsonObj.isNull(MESSAGES)){
                JSONArray jsonAry = jsonObj.getJSONArray(MESSAGES);
                for(int i=0; i<jsonAry.length(); i++){
                    // getJSONObject throws JSONException when an element is not an object. Control
                    // then jumps to the catch, so setMessages is never reached, although total may
                    // already be set.
                    JSONObject jsonChild = jsonAry.getJSONObject(i);
                    Message message = new Message();
                    // Each field is copied only when it is present and not null, and a missing
                    // field leaves the Message default. getInt also throws when the value can't be
                    // read as a number, which ends the parse in the same way.
                    if(jsonChild.has(ID) && !jsonChild.isNull(ID )){
                        message.setId(jsonChild.getInt(ID));
                    }
                    if(jsonChild.has(TITLE ) && !jsonChild.isNull(TITLE)){
                        message.setTitle(jsonChild.getString(TITLE ));
                    }
                    if(jsonChild.has(BODY) && !jsonChild.isNull(BODY)){
                        message.setBody(jsonChild.getString(BODY));
                    }
                    if(jsonChild.has(EXPIRED ) && !jsonChild.isNull(EXPIRED)){
                        message.setExpired(jsonChild.getString(EXPIRED));
                    }
                    if(jsonChild.has(PUSHED) && !jsonChild.isNull(PUSHED)){
                        message.setPushed(jsonChild.getString(PUSHED));
                    }
                    if(jsonChild.has(COUPON_ID) && !jsonChild.isNull(COUPON_ID)){
                        message.setCouponId(jsonChild.getInt(COUPON_ID));
                    }
                    if(jsonChild.has(HTML_BODY) && !jsonChild.isNull(HTML_BODY)){
                        message.setHtmlBody(jsonChild.getString(HTML_BODY));
                    }
                    messages.add(message);
                }
            }
            // An absent, null or empty array gives null rather than an empty list, so readers of
            // the result must test for null.
            if(messages.size()>0) {
                apiMsgGetResult.setMessages(messages);
            } else {
                apiMsgGetResult.setMessages(null);
            }
        }catch(JSONException e){
            // The trace is printed and the method goes on to return the partly filled result, so
            // the caller never receives null from here.
            e.printStackTrace();
        }

        // This is an unchecked cast. Because T is erased at runtime, a caller who chose a
        // different T only fails where it uses the value.
        return (T)apiMsgGetResult;
    }

    /**
     * @return the datetime
     */
    public String getDatetime() {
        return datetime;
    }


    /**
     * @param datetime the datetime to set
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }


    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }


    @Override
    protected boolean isNeedToken() {
        // Tells the base connector that this request must carry a token.
        return true;
    }
}

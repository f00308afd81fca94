/*
 * Calls the my-shops endpoint and turns its JSON reply into an ApiMyShopsGetResult that holds a
 * total and a list of Shop objects. The caller may set a shop type before the request, and
 * getRequestParams sends it only when it is zero or more; getRequestHeaders adds nothing.
 * onResponseContentsParse reads "total", then walks the "shops" array and builds one Shop per
 * element by copying each known key that is present and not null. If a JSONException occurs, the
 * parse stops at that point and the partly filled result is returned. isNeedToken reports that a
 * token is required.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsGetResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * マイ店舗取得API
 *
 */
public class ApiMyShopsGet<T>  extends ApiConnector<T> {

    // ---------------------------- マイ店舗取得API
    /**
     * 「total」のKEY定義（トータル店舗数）
     */
    private final static String TOTAL                  = "total";
    /**
     * 「shops」のKEY定義（店舗配列）
     */
    private final static String SHOPS                  = "shops";
    /**
     * 「id」のKEY定義（ID）
     */
    private final static String ID                     = "id";
    /**
     * 「prefecture_id」のKEY定義（所属する都道府県ID）
     */
    private final static String PREFECTURE_ID          = "prefecture_id";
    /**
     * 「code」のKEY定義（FCコード）
     */
    private final static String CODE                   = "code";
    /**
     * 「name」のKEY定義（店名）
     */
    private final static String NAME                   = "name";
    /**
     * 「zipcode」のKEY定義（郵便番号）
     */
    private final static String ZIPCODE                = "zipcode";
    /**
     * 「address」のKEY定義（住所）
     */
    private final static String ADDRESS                = "address";
    /**
     * 「telephone」のKEY定義（電話番号）
     */
    private final static String TELEPHONE              = "telephone";
    /**
     * 「latitude」のKEY定義（緯度）
     */
    private final static String LATITUDE               = "latitude";
    /**
     * 「longitude」のKEY定義（経度）
     */
    private final static String LONGITUDE              = "longitude";
    /**
     * 「open_on」のKEY定義（開店日）
     */
    private final static String OPEN_ON                = "open_on";
    /**
     * 「close_on」のKEY定義（閉店日）
     */
    private final static String CLOSE_ON               = "close_on";
    /**
     * 「opening_hours」のKEY定義（開店時間）
     */
    private final static String OPENING_HOURS          = "opening_hours";
    /**
     * 「close_day」のKEY定義（定休日）
     */
    private final static String CLOSE_DAY              = "close_day";
    /**
     * 「renewal_open_on」のKEY定義（リニューアル予定日）
     */
    private final static String RENEWAL_OPEN_ON        = "renewal_open_on";
    /**
     * 「down_start_on」のKEY定義（休業開始日）
     */
    private final static String DOWN_START_ON          = "down_start_on";
    /**
     * 「down_end_on」のKEY定義（休業終了日）
     */
    private final static String DOWN_END_ON            = "down_end_on";
    /**
     * 「enable_sell_crepe」のKEY定義（クレープ取扱フラグ）
     */
    private final static String ENABLE_SELL_CREPE      = "enable_sell_crepe";
    /**
     * 「enable_parking_space」のKEY定義（駐車場フラグ）
     */
    private final static String ENABLE_PARKING_SPACE   = "enable_parking_space";
    /**
     * 「type」のKEY定義（店種別）
     */
    private final static String TYPE                   = "type";
    /**
     * 「show_information_start」のKEY定義（お知らせ表示開始日）
     */
    private final static String SHOW_INFORMATION_START = "show_information_start";
    /**
     * 「show_information_end」のKEY定義（お知らせ表示終了日）
     */
    private final static String SHOW_INFORMATION_END   = "show_information_end";
    /**
     * 「information_title」のKEY定義（お知らせタイトル）
     */
    private final static String INFORMATION_TITLE      = "information_title";
    /**
     * 「information_body」のKEY定義（お知らせ本文）
     */
    private final static String INFORMATION_BODY       = "information_body";
    /**
     * 「information_color_code」のKEY定義（カラーコード）
     */
    private final static String INFORMATION_COLOR_CODE = "information_color_code";
    /**
     * 「remark」のKEY定義（備考）
     */
    private final static String REMARK                 = "remark";
    /**
     * 「remark_url」のKEY定義（備考URL）
     */
    private final static String REMARK_URL             = "remark_url";


    /**
     * 店種別（負の値の場合は送信しない）
     */
    private int type                                  = -1;

    /**
     * マイ店舗取得APIコンストラクタ
     *
     * @param context
     */
    public ApiMyShopsGet(Context context) {
        // type starts at -1, so a fresh instance sends no parameters until setType is called with
        // a value of zero or more.
        super(context, ThirtyOneClubConstants.API.URL.MYSHOPS_GET);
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
        // Zero counts as a real value and is sent. For example, type 0 gives type=0 and type 2
        // gives type=2, while the default -1 or any other negative leaves the key out entirely.
        if(this.type>=0){
            paramList.add(new BasicNameValuePair(TYPE, Integer.toString(this.type)));
        }
        return paramList;
    }

    @Override
    protected T onResponseContentsParse(JSONObject jsonObj) {
        // Created before the try, so it can still be returned when parsing fails partway.
        ApiMyShopsGetResult apiCpnGetResult = new ApiMyShopsGetResult();
        try {
            // トータル店舗数
            if(jsonObj.has(ApiMyShopsGet.TOTAL) && !jsonObj.isNull(ApiMyShopsGet.TOTAL)){
                // getInt throws JSONException when total can't be read as a number. That skips the
                // whole shop list, and the result then has no shops set.
                apiCpnGetResult.setTotal(jsonObj.getInt(ApiMyShopsGet.TOTAL));
            }
            // Created outside the array check, so a missing or null "shops" key still leads to an
            // empty list being stored rather than no list.
            ArrayList<Shop> shops = new ArrayList<Shop>();
            // 店舗
            if(jsonObj.has(ApiMyShopsGet.SHOPS) && !jsonObj.isNull(ApiMyShopsGet.SHOPS)){
                JSONArray jsonAry = jsonObj.getJSONArray(ApiMyShopsGet.SHOPS);
                // Elements are read in array order, so the stored list keeps the order the server
                // sent.
                for(int i=0; i<jsonAry.length(); i++){
                    Shop shop = new Shop();
                    // A non-object element throws JSONException here. The catch then skips
                    // setShops, so even shops already parsed are not stored.
                    JSONObject jsonChild = jsonAry.getJSONObject(i);
                    // Every field below uses the same rule: it is copied only when the key exists
                    // and is not JSON null, and otherwise the Shop keeps its default.
                    if(jsonChild.has(ApiMyShopsGet.ID) && !jsonChild.isNull(ApiMyShopsGet.ID )){
                        shop.setId(jsonChild.getInt(ApiMyShopsGet.ID));
                    }
                    if(jsonChild.has(ApiMyShopsGet.PREFECTURE_ID ) && !jsonChild.isNull(ApiMyShopsGet.PREFECTURE_ID)){
                        shop.setPrefecture_id(jsonChild.getInt(ApiMyShopsGet.PREFECTURE_ID ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.CODE) && !jsonChild.isNull(ApiMyShopsGet.CODE)){
                        // code is read as an int, so a value that can't be read as a number throws
                        // and ends the whole parse.
                        shop.setCode(jsonChild.getInt(ApiMyShopsGet.CODE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.NAME ) && !jsonChild.isNull(ApiMyShopsGet.NAME)){
                        shop.setName(jsonChild.getString(ApiMyShopsGet.NAME));
                    }
                    if(jsonChild.has(ApiMyShopsGet.ZIPCODE) && !jsonChild.isNull(ApiMyShopsGet.ZIPCODE)){
                        shop.setZipcode(jsonChild.getString(ApiMyShopsGet.ZIPCODE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.ADDRESS) && !jsonChild.isNull(ApiMyShopsGet.ADDRESS)){
                        shop.setAddress(jsonChild.getString(ApiMyShopsGet.ADDRESS));
                    }
                    if(jsonChild.has(ApiMyShopsGet.TELEPHONE) && !jsonChild.isNull(ApiMyShopsGet.TELEPHONE)){
                        shop.setTelephone(jsonChild.getString(ApiMyShopsGet.TELEPHONE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.LATITUDE) && !jsonChild.isNull(ApiMyShopsGet.LATITUDE)){
                        // Latitude and longitude are read with getDouble. A value that can't be
                        // read as a number throws here, just as getInt does.
                        shop.setLatitude(jsonChild.getDouble(ApiMyShopsGet.LATITUDE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.LONGITUDE) && !jsonChild.isNull(ApiMyShopsGet.LONGITUDE)){
                        shop.setLongitude(jsonChild.getDouble(ApiMyShopsGet.LONGITUDE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.OPEN_ON) && !jsonChild.isNull(ApiMyShopsGet.OPEN_ON)){
                        // Date-like values such as open_on and close_on are kept as raw strings,
                        // and no date parsing is done here.
                        shop.setOpen_on(jsonChild.getString(ApiMyShopsGet.OPEN_ON));
                    }
                    if(jsonChild.has(ApiMyShopsGet.CLOSE_ON) && !jsonChild.isNull(ApiMyShopsGet.CLOSE_ON)){
                        shop.setClose_on(jsonChild.getString(ApiMyShopsGet.CLOSE_ON));
                    }
                    if(jsonChild.has(ApiMyShopsGet.OPENING_HOURS) && !jsonChild.isNull(ApiMyShopsGet.OPENING_HOURS)){
                        shop.setOpening_hours(jsonChild.getString(ApiMyShopsGet.OPENING_HOURS));
                    }
                    if(jsonChild.has(ApiMyShopsGet.CLOSE_DAY) && !jsonChild.isNull(ApiMyShopsGet.CLOSE_DAY)){
                        shop.setClose_day(jsonChild.getString(ApiMyShopsGet.CLOSE_DAY));
                    }
                    if(jsonChild.has(ApiMyShopsGet.RENEWAL_OPEN_ON) && !jsonChild.isNull(ApiMyShopsGet.RENEWAL_OPEN_ON)){
                        shop.setRenewal_open_on(jsonChild.getString(ApiMyShopsGet.RENEWAL_OPEN_ON));
                    }
                    if(jsonChild.has(ApiMyShopsGet.DOWN_START_ON) && !jsonChild.isNull(ApiMyShopsGet.DOWN_START_ON)){
                        shop.setDown_start_on(jsonChild.getString(ApiMyShopsGet.DOWN_START_ON));
                    }
                    if(jsonChild.has(ApiMyShopsGet.DOWN_END_ON) && !jsonChild.isNull(ApiMyShopsGet.DOWN_END_ON)){
                        shop.setDown_end_on(jsonChild.getString(ApiMyShopsGet.DOWN_END_ON));
                    }
                    if(jsonChild.has(ApiMyShopsGet.ENABLE_SELL_CREPE) && !jsonChild.isNull(ApiMyShopsGet.ENABLE_SELL_CREPE)){
                        // Flags are read as ints, not booleans. A JSON true or false here makes
                        // getInt throw, which aborts the parse.
                        shop.setEnable_sell_crepe(jsonChild.getInt(ApiMyShopsGet.ENABLE_SELL_CREPE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.ENABLE_PARKING_SPACE ) && !jsonChild.isNull(ApiMyShopsGet.ENABLE_PARKING_SPACE)){
                        shop.setEnable_parking_space(jsonChild.getInt(ApiMyShopsGet.ENABLE_PARKING_SPACE ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.TYPE) && !jsonChild.isNull(ApiMyShopsGet.TYPE)){
                        // This per-shop type comes from the reply and is separate from the
                        // request-side type field of this class.
                        shop.setType(jsonChild.getInt(ApiMyShopsGet.TYPE));
                    }
                    if(jsonChild.has(ApiMyShopsGet.SHOW_INFORMATION_START ) && !jsonChild.isNull(ApiMyShopsGet.SHOW_INFORMATION_START)){
                        // The notice window start and end are kept as strings, unchanged.
                        shop.setShowInformationStart(jsonChild.getString(ApiMyShopsGet.SHOW_INFORMATION_START ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.SHOW_INFORMATION_END ) && !jsonChild.isNull(ApiMyShopsGet.SHOW_INFORMATION_END)){
                        shop.setShowInformationEnd(jsonChild.getString(ApiMyShopsGet.SHOW_INFORMATION_END ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.INFORMATION_TITLE ) && !jsonChild.isNull(ApiMyShopsGet.INFORMATION_TITLE)){
                        shop.setInformationTitle(jsonChild.getString(ApiMyShopsGet.INFORMATION_TITLE ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.INFORMATION_BODY ) && !jsonChild.isNull(ApiMyShopsGet.INFORMATION_BODY)){
                        shop.setInformationBody(jsonChild.getString(ApiMyShopsGet.INFORMATION_BODY ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.INFORMATION_COLOR_CODE ) && !jsonChild.isNull(ApiMyShopsGet.INFORMATION_COLOR_CODE)){
                        // The colour code is stored exactly as received, and no colour parsing
                        // happens here.
                        shop.setInformationColorCode(jsonChild.getString(ApiMyShopsGet.INFORMATION_COLOR_CODE ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.REMARK ) && !jsonChild.isNull(ApiMyShopsGet.REMARK)){
                        shop.setRemark(jsonChild.getString(ApiMyShopsGet.REMARK ));
                    }
                    if(jsonChild.has(ApiMyShopsGet.REMARK_URL ) && !jsonChild.isNull(ApiMyShopsGet.REMARK_URL)){
                        // remark_url is copied as a plain string, and nothing checks its form.
                        shop.setRemarkUrl(jsonChild.getString(ApiMyShopsGet.REMARK_URL ));
                    }

                    // A shop is added only after all its fields are read. A failure on any field
                    // drops this shop and all later ones by way of the catch.
                    shops.add(shop);
                }
            }
            //ここまでで、あった一覧のデータはshopsにまとまっている
            apiCpnGetResult.setShops(shops);
        }catch(JSONException e){
            // Only a trace is printed. Whatever total and shops were set before the failure stay
            // on the returned result.
            e.printStackTrace();
        }
        // Unchecked cast: T is erased at runtime, so the caller must treat the value as
        // ApiMyShopsGetResult.
        return (T)apiCpnGetResult;
    }

    /**
     * @return the type
     */
    public int getType() {
        // Returns -1 unless setType was called.
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        // A negative value here makes the next getRequestParams call leave the type parameter out.
        this.type = type;
    }

    @Override
    protected boolean isNeedToken() {
        // Tells the base connector that this request needs a token.
        return true;
    }
}

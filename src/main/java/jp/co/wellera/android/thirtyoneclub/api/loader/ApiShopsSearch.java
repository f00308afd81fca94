/*
 * Sends a shop search made of an optional keyword and a latitude/longitude pair, and turns the
 * JSON reply into an ApiShopsSearchResult that holds a list of Shop objects. Callers fill the
 * query through the setters. ApiConnector receives the shop search URL in the constructor and
 * relies on the overridden hooks for headers, parameters, reply parsing and the token flag.
 * getRequestParams reads the three query fields, and onResponseContentsParse copies every present,
 * non-null field of each shop entry into a new Shop.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiShopsSearchResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is chosen by the caller, but onResponseContentsParse always returns an ApiShopsSearchResult
 * cast to T. Any other type argument therefore fails with ClassCastException where the result is
 * used.
 */
public class ApiShopsSearch<T> extends ApiConnector<T> {

    // リクエストパラメータ
    private static final String KEYWORD = "keyword";
    /**
     * Stays null unless set, and while null no keyword parameter is sent.
     */
    private String keyword;
    /**
     * Both coordinates default to 0.0 and are sent even when never set, so a search without a
     * location sends 0.0 for each.
     */
    private double latitude;
    private double longitude;

    // レスポンスパラメータ
    private static final String ID = "id";
    private static final String PREFECTURE_ID = "prefecture_id";
    private static final String CODE = "code";
    private static final String NAME = "name";
    private static final String ZIPCODE = "zipcode";
    private static final String ADDRESS = "address";
    private static final String TELEPHONE = "telephone";
    /**
     * The LATITUDE and LONGITUDE keys serve twice: as request parameter names in getRequestParams
     * and as shop field names in the reply.
     */
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String OPEN_ON = "open_on";
    private static final String CLOSE_ON = "close_on";
    private static final String OPENING_HOURS = "opening_hours";
    private static final String CLOSE_DAY = "close_day";
    private static final String RENEWAL_OPEN_ON = "renewal_open_on";
    private static final String DOWN_START_ON = "down_start_on";
    private static final String DOWN_END_ON = "down_end_on";
    private static final String ENABLE_SELL_CREPE = "enable_sell_crepe";
    private static final String ENABLE_PARKING_SPACE = "enable_parking_space";
    private static final String SHOW_INFORMATION_START = "show_information_start";
    private static final String SHOW_INFORMATION_END = "show_information_end";
    private static final String TYPE = "type";
    private static final String INFORMATION_TITLE = "information_title";
    private static final String INFORMATION_BODY = "information_body";
    private static final String INFORMATION_COLOR_CODE = "information_color_code";
    private static final String REMARK = "remark";
    private static final String REMARK_URL = "remark_url";
    private static final String SHOPS = "shops";

    public ApiShopsSearch(Context context) {
        super(context, ThirtyOneClubConstants.API.URL.SHOPS_SEARCH);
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

        // Only null suppresses the keyword; an empty string is still sent as keyword=.
        if (keyword!=null) requestParams.add(new BasicNameValuePair(KEYWORD, keyword));
        // Double.toString gives "35.6812" for 35.6812, but it switches to exponent form below
        // 0.001 in magnitude, so 0.0001 is sent as "1.0E-4".
        requestParams.add(new BasicNameValuePair(LATITUDE, Double.toString(latitude)));
        requestParams.add(new BasicNameValuePair(LONGITUDE, Double.toString(longitude)));

        return requestParams;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onResponseContentsParse(JSONObject jsonResult) {

        ApiShopsSearchResult shopSearchResult = new ApiShopsSearchResult();

        JSONObject jsonObject = null;

        try {
            // The list starts empty, so a reply without shops still yields a non-null list.
            ArrayList<Shop> shops = new ArrayList<Shop>();

            // A missing or JSON-null "shops" key skips the loop entirely, and the result then
            // carries the empty list.
            if (jsonResult.has(SHOPS) && !jsonResult.isNull(SHOPS)) {
                JSONArray jsonArray = jsonResult.getJSONArray(SHOPS);

                for(int i = 0 ; i < jsonArray.length() ; i++) {

                    Shop shop = new Shop();
                    // getJSONObject throws JSONException if an element is not an object. That
                    // exception, like any other in the loop, jumps straight to the catch.
                    jsonObject = jsonArray.getJSONObject(i);

                    // Each field is copied only when its key exists and is not JSON null;
                    // otherwise Shop keeps its own default. getInt also accepts numeric strings
                    // and truncates decimals, so "12" becomes 12 and 12.7 becomes 12.
                    if (jsonObject.has(ID) && !jsonObject.isNull(ID)) {
                        shop.setId(jsonObject.getInt(ID));
                    }
                    if (jsonObject.has(PREFECTURE_ID) && !jsonObject.isNull(PREFECTURE_ID)) {
                        shop.setPrefecture_id(jsonObject.getInt(PREFECTURE_ID));
                    }
                    if (jsonObject.has(CODE) && !jsonObject.isNull(CODE)) {
                        shop.setCode(jsonObject.getInt(CODE));
                    }
                    if (jsonObject.has(NAME) && !jsonObject.isNull(NAME)) {
                        shop.setName(jsonObject.getString(NAME));
                    }
                    if (jsonObject.has(ZIPCODE) && !jsonObject.isNull(ZIPCODE)) {
                        shop.setZipcode(jsonObject.getString(ZIPCODE));
                    }
                    if (jsonObject.has(ADDRESS) && !jsonObject.isNull(ADDRESS)) {
                        shop.setAddress(jsonObject.getString(ADDRESS));
                    }
                    if (jsonObject.has(TELEPHONE) && !jsonObject.isNull(TELEPHONE)) {
                        shop.setTelephone(jsonObject.getString(TELEPHONE));
                    }
                    // Coordinates are read with getDouble, so integer values such as 35 arrive as
                    // 35.0.
                    if (jsonObject.has(LATITUDE) && !jsonObject.isNull(LATITUDE)) {
                        shop.setLatitude(jsonObject.getDouble(LATITUDE));
                    }
                    if (jsonObject.has(LONGITUDE) && !jsonObject.isNull(LONGITUDE)) {
                        shop.setLongitude(jsonObject.getDouble(LONGITUDE));
                    }
                    if (jsonObject.has(OPEN_ON) && !jsonObject.isNull(OPEN_ON)) {
                        shop.setOpen_on(jsonObject.getString(OPEN_ON));
                    }
                    if (jsonObject.has(CLOSE_ON) && !jsonObject.isNull(CLOSE_ON)) {
                        shop.setClose_on(jsonObject.getString(CLOSE_ON));
                    }
                    if (jsonObject.has(OPENING_HOURS) && !jsonObject.isNull(OPENING_HOURS)) {
                        shop.setOpening_hours(jsonObject.getString(OPENING_HOURS));
                    }
                    if (jsonObject.has(CLOSE_DAY) && !jsonObject.isNull(CLOSE_DAY)) {
                        shop.setClose_day(jsonObject.getString(CLOSE_DAY));
                    }
                    if (jsonObject.has(RENEWAL_OPEN_ON) && !jsonObject.isNull(RENEWAL_OPEN_ON)) {
                        shop.setRenewal_open_on(jsonObject.getString(RENEWAL_OPEN_ON));
                    }
                    if (jsonObject.has(DOWN_START_ON) && !jsonObject.isNull(DOWN_START_ON)) {
                        shop.setDown_start_on(jsonObject.getString(DOWN_START_ON));
                    }
                    if (jsonObject.has(DOWN_END_ON) && !jsonObject.isNull(DOWN_END_ON)) {
                        shop.setDown_end_on(jsonObject.getString(DOWN_END_ON));
                    }
                    // Both enable_ flags are read as ints rather than booleans and stored
                    // unchanged.
                    if (jsonObject.has(ENABLE_SELL_CREPE) && !jsonObject.isNull(ENABLE_SELL_CREPE)) {
                        shop.setEnable_sell_crepe(jsonObject.getInt(ENABLE_SELL_CREPE));
                    }
                    if (jsonObject.has(ENABLE_PARKING_SPACE) && !jsonObject.isNull(ENABLE_PARKING_SPACE)) {
                        shop.setEnable_parking_space(jsonObject.getInt(ENABLE_PARKING_SPACE));
                    }
                    if (jsonObject.has(TYPE) && !jsonObject.isNull(TYPE)) {
                        shop.setType(jsonObject.getInt(TYPE));
                    }
                    if (jsonObject.has(SHOW_INFORMATION_START) && !jsonObject.isNull(SHOW_INFORMATION_START)) {
                        shop.setShowInformationStart(jsonObject.getString(SHOW_INFORMATION_START));
                    }
                    if (jsonObject.has(SHOW_INFORMATION_END) && !jsonObject.isNull(SHOW_INFORMATION_END)) {
                        shop.setShowInformationEnd(jsonObject.getString(SHOW_INFORMATION_END));
                    }
                    if (jsonObject.has(INFORMATION_TITLE) && !jsonObject.isNull(INFORMATION_TITLE)) {
                        shop.setInformationTitle(jsonObject.getString(INFORMATION_TITLE));
                    }
                    if (jsonObject.has(INFORMATION_BODY) && !jsonObject.isNull(INFORMATION_BODY)) {
                        shop.setInformationBody(jsonObject.getString(INFORMATION_BODY));
                    }
                    if (jsonObject.has(INFORMATION_COLOR_CODE) && !jsonObject.isNull(INFORMATION_COLOR_CODE)) {
                        shop.setInformationColorCode(jsonObject.getString(INFORMATION_COLOR_CODE));
                    }
                    if (jsonObject.has(REMARK) && !jsonObject.isNull(REMARK)) {
                        shop.setRemark(jsonObject.getString(REMARK));
                    }
                    if (jsonObject.has(REMARK_URL) && !jsonObject.isNull(REMARK_URL)) {
                        shop.setRemarkUrl(jsonObject.getString(REMARK_URL));
                    }

                    // Shops are appended in the order of the JSON array.
                    shops.add(shop);
                }
            }
            // This line is reached only when every entry parsed. If any entry throws, setShops is
            // skipped, and the shops parsed before it never reach the result.
            shopSearchResult.setShops(shops);

        } catch (JSONException e) {
            // The exception is printed and swallowed, so the caller still gets a result object
            // instead of an error.
            e.printStackTrace();
        }
        // This unchecked cast is what binds the result to T; see the class comment.
        return (T) shopSearchResult;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Every shop search reports that a token is needed.
     */
    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

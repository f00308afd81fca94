/*
 * Fetches the coupon list with no request parameters and converts the JSON reply into an
 * ApiCouponsGetResult. The parser reads the total count, then a debug-user status that is copied
 * onto every coupon. It then turns each element of the coupons array into a Coupon, keeping the
 * server's order. Almost every coupon field follows one rule: a key that is absent or JSON null
 * leaves the Coupon's default in place.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCouponsGetResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * クーポン取得API
 */
public class ApiCouponsGet<T> extends ApiConnector<T> {

	//パラメータ

	/** 処理結果(数字) */
	private static final String STATUS = "status";

	/** デバッグ用ユーザー */
	private static final String DEBUG_USER = "debug_user";

	/** クーポン数 */
	private static final String TOTAL = "total";

	//クーポン配列
	private static final String COUPONS = "coupons";
	//クーポン配列内の個々の情報
	// クーポンID
	private static final String ID = "id";
	// クーポンCODE
	private static final String CODE = "code";
	// クーポンNAME
	private static final String NAME = "name";
	// クーポンCONTENT
	private static final String CONTENT = "content";
	// クーポンCOLOR
	private static final String COLOR = "color";
	// クーポンDISTRIBUTED
	private static final String DISTRIBUTED = "distributed";
	// クーポンKEYCODE
	private static final String KEYCODE = "keycode";
	// クーポンCHECKCODE
	private static final String CHECKCODE = "checkcode";
	// クーポンIMAGE
	private static final String IMAGE = "image";
	// クーポンLEVEL
	private static final String LEVEL = "level";
	// クーポンSTART_ON
	private static final String START_ON = "start_on";
	// クーポンEND_ON
	private static final String END_ON = "end_on";
	// クーポンLIMIT_DISPLAY_NUM
	private static final String LIMIT_DISPLAY_NUM = "limit_display_num";
	// クーポンLIMIT_USE_NUM
	private static final String LIMIT_USE_NUM = "limit_use_num";
	// クーポンCOUNT_NUM
	private static final String COUNT_NUM = "count_num";
	// クーポンTYPE
	private static final String TYPE = "type";
	// クーポンISIMAGESHOW
	private static final String ISIMAGESHOW = "is_image_show";
	// クーポンKIND
	private static final String KIND = "kind";

	// クーポンURL
	private static final String URL_3 = "url";

	/**
	 * クーポンEX_TYPE
	 */
	private static final String EX_TYPE = "ex_type";

	/**
	 * クーポンCLASS_ID
	 */
	private static final String CLASS_ID = "class_id";

	/**
	 * クーポンGIFT_DETAIL_MESSAGE
	 */
	private static final String GIFT_DETAIL_MESSAGE = "gift_detail_message";

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiCouponsGet(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.COUPONS_GET);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// The request carries no parameters of its own; the list is empty.
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		ApiCouponsGetResult result = new ApiCouponsGetResult();

		try {

			//クーポン数
			if (rootJson.has(TOTAL) && !rootJson.isNull(TOTAL)) {
				// The total is copied as sent and is not checked against the length of the coupons
				// array.
				result.setTotal(rootJson.getInt(TOTAL));
			}

			/** デバッグ用ユーザー */
			int debugUserStatus = 0;
			// When present, debug_user must contain an integer status. If it does not, getInt
			// throws, the outer catch skips everything after it, and the result ends with no
			// coupon list set.
			if (rootJson.has(DEBUG_USER) && !rootJson.isNull(DEBUG_USER)) {
				JSONObject debugUser = rootJson.getJSONObject(DEBUG_USER);
				debugUserStatus = debugUser.getInt(STATUS);
			}

			// Built locally and attached only after the whole array parses. A JSONException in any
			// element therefore leaves the result with no coupons rather than a partial list. An
			// absent or null coupons key yields an empty list.
			ArrayList<Coupon> coupons = new ArrayList<Coupon>();
			//クーポン配列
			if (rootJson.has(COUPONS) && !rootJson.isNull(COUPONS)) {
				JSONArray couponJsonArray = rootJson.getJSONArray(COUPONS);
				//クーポン配列内を処理する（取ってきたクーポンの総数）
				for (int i = 0; i < couponJsonArray.length(); i++) {
					// Each array element must be a JSON object; anything else throws and ends
					// parsing for the whole list.
					JSONObject couponJsonObj = couponJsonArray.getJSONObject(i);
					Coupon coupon = new Coupon();
					// クーポンID
					if (couponJsonObj.has(ID) && !couponJsonObj.isNull(ID)) {
						coupon.setId(couponJsonObj.getInt(ID));
					}

					// クーポンCODE
					if (couponJsonObj.has(CODE) && !couponJsonObj.isNull(CODE)) {
						coupon.setCode(couponJsonObj.getString(CODE));
					}

					// クーポンNAME
					if (couponJsonObj.has(NAME) && !couponJsonObj.isNull(NAME)) {
						coupon.setName(couponJsonObj.getString(NAME));
					}

					// クーポンCONTENT
					if (couponJsonObj.has(CONTENT)
							&& !couponJsonObj.isNull(CONTENT)) {
						coupon.setContent(couponJsonObj.getString(CONTENT));
					}

					// クーポンCOLOR
					if (couponJsonObj.has(COLOR) && !couponJsonObj.isNull(COLOR)) {
						coupon.setColor(couponJsonObj.getString(COLOR));
					}

					// クーポンDISTRIBUTED
					if (couponJsonObj.has(DISTRIBUTED)
							&& !couponJsonObj.isNull(DISTRIBUTED)) {
						coupon.setDistributed(couponJsonObj
								.getString(DISTRIBUTED));
					}

					// クーポンKEYCODE
					if (couponJsonObj.has(KEYCODE)
							&& !couponJsonObj.isNull(KEYCODE)) {
						coupon.setKeycode(couponJsonObj.getString(KEYCODE));
					}

					//クーポンCHECKCODE
					if (couponJsonObj.has(CHECKCODE)
							&& !couponJsonObj.isNull(CHECKCODE)) {
						coupon.setCheckcode(couponJsonObj.getString(CHECKCODE));
					}

					// クーポンIMAGE
					if (couponJsonObj.has(IMAGE) && !couponJsonObj.isNull(IMAGE)) {
						coupon.setImage(couponJsonObj.getString(IMAGE));
					}

					// クーポンLEVEL
					if (couponJsonObj.has(LEVEL) && !couponJsonObj.isNull(LEVEL)) {
						// org.json's getInt also accepts numeric strings, so a level of "3"
						// becomes 3. A non-numeric value throws and abandons the whole list, and
						// the same applies to the other integer fields.
						coupon.setLevel(couponJsonObj.getInt(LEVEL));
					}

					// クーポンSTART_ON
					if (couponJsonObj.has(START_ON)
							&& !couponJsonObj.isNull(START_ON)) {
						coupon.setStartOn(couponJsonObj.getString(START_ON));
					}

					// クーポンEND_ON
					if (couponJsonObj.has(END_ON)
							&& !couponJsonObj.isNull(END_ON)) {
						coupon.setEndOn(couponJsonObj.getString(END_ON));
					}

					// クーポンLIMIT_DISPLAY_NUM
					if (couponJsonObj.has(LIMIT_DISPLAY_NUM)
							&& !couponJsonObj.isNull(LIMIT_DISPLAY_NUM)) {
						coupon.setLimitDisplayNum(couponJsonObj
								.getInt(LIMIT_DISPLAY_NUM));
					}

					// クーポンLIMIT_USE_NUM
					if (couponJsonObj.has(LIMIT_USE_NUM)
							&& !couponJsonObj.isNull(LIMIT_USE_NUM)) {
						coupon.setLimitUseNum(couponJsonObj
								.getInt(LIMIT_USE_NUM));
					}

					// クーポンCOUNT_NUM
					if (couponJsonObj.has(COUNT_NUM)
							&& !couponJsonObj.isNull(COUNT_NUM)) {
						coupon.setCountNum(couponJsonObj.getInt(COUNT_NUM));
					}

					//クーポンTYPE
					if (couponJsonObj.has(TYPE) && !couponJsonObj.isNull(TYPE)) {
						coupon.setType(couponJsonObj.getInt(TYPE));
					}

					//クーポンISIMAGESHOW
					if (couponJsonObj.has(ISIMAGESHOW)
							&& !couponJsonObj.isNull(ISIMAGESHOW)) {
						// getBoolean also accepts the strings "true" and "false" in any case; any
						// other value throws like the integer fields do.
						coupon.setIsImageShow(couponJsonObj
								.getBoolean(ISIMAGESHOW));
					}

					// クーポンKIND
					if (couponJsonObj.has(KIND) && !couponJsonObj.isNull(KIND)) {
						coupon.setKind(couponJsonObj.getString(KIND));
					}

					// クーポンURL
					if (couponJsonObj.has(URL_3)
							&& !couponJsonObj.isNull(URL_3)) {
						coupon.setUrl(couponJsonObj.getString(URL_3));
					}
					if (couponJsonObj.has(EX_TYPE)
							&& !couponJsonObj.isNull(EX_TYPE)) {
						coupon.setExType(couponJsonObj.getInt(EX_TYPE));
					}
					if (couponJsonObj.has(CLASS_ID)
							&& !couponJsonObj.isNull(CLASS_ID)) {
						int classId;
						// Unlike every other field, class_id has its own catch. A value such as
						// "abc" becomes -1 and is logged, instead of discarding the list.
						try {
							classId = couponJsonObj.getInt(CLASS_ID);
						} catch (Exception e) {
							AppLog.e("TAG", "Exception: " + e.getMessage());
							classId = -1;
						}
						coupon.setClassId(classId);
					}
					if (couponJsonObj.has(GIFT_DETAIL_MESSAGE)
							&& !couponJsonObj.isNull(GIFT_DETAIL_MESSAGE)) {
						coupon.setGiftDetailMessage(couponJsonObj
								.getString(GIFT_DETAIL_MESSAGE));
					}

					// Every coupon in one reply gets the same value, which is 0 when debug_user
					// was absent or null.
					coupon.setDebugUserStatus(debugUserStatus);

					coupons.add(coupon);
				}
			}
			result.setCoupons(coupons);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unchecked cast: T must be ApiCouponsGetResult or a supertype for the caller to use the
		// value.
		return (T) result;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

/*
 * Marks a coupon as used at a shop. It posts the coupon id and shop code, marks the request as
 * needing a token, and parses the reply into an ApiCouponsCheckinResult holding the status and the
 * coupon's id and count. Set id and shopCode through the setters before the request runs.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCouponsCheckinResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * クーポンを使用済みにするAPI<br>
 * 
 * @param <T>
 */
public class ApiCouponsCheckin<T> extends ApiConnector<T> {

	//パラメータ
	// 共通パラメータ
	/** 処理結果 */
	private static final String STATUS = "status";

	/** 固有パラメータ */
	//クーポンID
	private static final String ID = "id";
	// 店舗コード
	private static final String SHOP_CODE = "shop_code";

	//クーポン
	private static final String COUPON = "coupon";
	// カウント数
	private static final String COUNT_NUM = "count_num";

	// リクエストパラメータ
	private int id;
	/**
	 * Has no default value; if it is never set, a null value is passed to the shop_code pair.
	 */
	private String shopCode;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiCouponsCheckin(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.COUPONS_CHECKIN);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// Both parameters are always sent, with no null check; an id that was never set goes out
		// as "0".
		requestParams.add(new BasicNameValuePair(ID, Integer.toString(this.id)));
		requestParams.add(new BasicNameValuePair(SHOP_CODE, this.shopCode));
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		ApiCouponsCheckinResult result = new ApiCouponsCheckinResult();

		try {
			// status
			if (rootJson.has(STATUS) && !rootJson.isNull(STATUS)) {
				result.setStatus(rootJson.getString(STATUS));
			}

			// クーポン
			Coupon coupon = new Coupon();
			// The Coupon is attached before any coupon fields are read. The result therefore
			// always holds one, keeping its default fields when "coupon" is absent or null or when
			// parsing stops early.
			result.setCoupon(coupon);
			if (rootJson.has(COUPON) && !rootJson.isNull(COUPON)) {
				JSONObject couponJson = rootJson.getJSONObject(COUPON);

				// クーポンID
				if (couponJson.has(ID) && !couponJson.isNull(ID)) {
					// The id and count_num keys are read independently; a missing or null key
					// leaves that field at the Coupon's default.
					coupon.setId(couponJson.getInt(ID));
				}

				// クーポンカウント数
				if (couponJson.has(COUNT_NUM) && !couponJson.isNull(COUNT_NUM)) {
					coupon.setCountNum(couponJson.getInt(COUNT_NUM));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unchecked cast: T must be ApiCouponsCheckinResult or a supertype for the caller to use
		// the value.
		return (T) result;
	}

	/**
	 * id
	 * 
	 * @return id
	 */
	@Override
	public int getId() {
		// Overrides ApiConnector's getId, so code asking this connector for its id receives the
		// coupon id set by setId.
		return id;
	}

	/**
	 * id
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * shopCode
	 * 
	 * @return shopCode
	 */
	public String getShopCode() {
		return shopCode;
	}

	/**
	 * shopCode
	 * 
	 * @param shopCode
	 *            the shopCode to set
	 */
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

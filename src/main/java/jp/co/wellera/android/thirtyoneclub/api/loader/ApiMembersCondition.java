/*
 * Fetches the member's current state with a token-marked request and parses it into an
 * ApiMembersConditionResult that holds a Condition and an optional list of TopImage entries. The
 * only parameter sent is an optional last-message timestamp, set before the request runs. Parsing
 * fills the Condition from the reply's condition object, or from fixed defaults when that object
 * is missing or null. Top images are added only when the reply lists them.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Condition;
import jp.co.wellera.android.thirtyoneclub.api.model.TopImage;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersConditionResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersCondition<T> extends ApiConnector<T> {

	private final static String STATUS = "status";

	private final static String VERSION = "version";

	private final static String CONDITION = "condition";
	private final static String NEW_MESSAGE_COUNT = "new_message_count";
	private final static String USABLE_COUPON_COUNT = "usable_coupon_count";
	private final static String VALID_CELLPHONE = "valid_cellphone";
	private final static String VALID_EMAIL = "valid_email";

	private final static String TOP_IMAGES = "top_images";
	private final static String TOP_IMAGES_IMAGE = "image";
	private final static String TOP_IMAGES_START_ON = "start_on";
	private final static String TOP_IMAGES_END_ON = "end_on";

	private final static String LAST_MESSAGE_REQUEST_DATETIME = "last_message_request_datetime";

	/**
	 * This value is sent as last_message_request_datetime when it is non-null. The string is
	 * passed through as given, with no format check here.
	 */
	private String lastMessageRequestDatetime = null;

	public ApiMembersCondition(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_CONDITION);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

		if(lastMessageRequestDatetime != null) {
			requestParams.add(new BasicNameValuePair(LAST_MESSAGE_REQUEST_DATETIME, lastMessageRequestDatetime));
		}

		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersConditionResult result = new ApiMembersConditionResult();

		try {
			Condition condition = new Condition();
			if(contentsJson.has(CONDITION) && !contentsJson.isNull(CONDITION)) {
				JSONObject conditionJson = contentsJson.getJSONObject(CONDITION);

				// Each counter and flag is copied only when it is present and non-null, and absent
				// keys keep Condition's initial values. getInt throws JSONException for a value it
				// cannot read as an int.
				if(conditionJson.has(NEW_MESSAGE_COUNT) && !conditionJson.isNull(NEW_MESSAGE_COUNT)) {
					condition.setNew_message_count(conditionJson.getInt(NEW_MESSAGE_COUNT));
				}
				if(conditionJson.has(USABLE_COUPON_COUNT) && !conditionJson.isNull(USABLE_COUPON_COUNT)) {
					condition.setUsable_coupon_count(conditionJson.getInt(USABLE_COUPON_COUNT));
				}
				if(conditionJson.has(VALID_CELLPHONE) && !conditionJson.isNull(VALID_CELLPHONE)) {
					condition.setValid_cellphone(conditionJson.getInt(VALID_CELLPHONE));
				}
				if(conditionJson.has(VALID_EMAIL) && !conditionJson.isNull(VALID_EMAIL)) {
					condition.setValid_email(conditionJson.getInt(VALID_EMAIL));
				}
			} else {
				// no condition in the response: fall back to defaults
				condition.setNew_message_count(0);
				condition.setUsable_coupon_count(0);
				condition.setValid_cellphone(1);
				condition.setValid_email(1);
				// This default path is the only place here that sets is_favorite_shop_register.
				// The parsed branch above never reads that key, so when a condition object is
				// present the flag keeps Condition's own initial value.
				condition.setIs_favorite_shop_register(0);
			}

			// When the key is missing or null, setTopImages is never called. An empty array
			// produces an empty list.
			if(contentsJson.has(TOP_IMAGES) && !contentsJson.isNull(TOP_IMAGES)) {
				JSONArray topImagesJson = contentsJson.getJSONArray(TOP_IMAGES);
				ArrayList<TopImage> topImages = new ArrayList<TopImage>();

				for(int i = 0 ; i < topImagesJson.length() ; i++) {
					// getJSONObject throws if an element is not an object. The catch below then
					// abandons the remaining entries and skips setTopImages.
					JSONObject topImageJson = topImagesJson.getJSONObject(i);

					// Every array element yields one TopImage, even one with no image, start_on or
					// end_on, so the list length always equals the array length.
					TopImage topImage = new TopImage();

					if(topImageJson.has(TOP_IMAGES_IMAGE) && !topImageJson.isNull(TOP_IMAGES_IMAGE)) {
						topImage.setImage(topImageJson.getString(TOP_IMAGES_IMAGE));
					}
					if(topImageJson.has(TOP_IMAGES_START_ON) && !topImageJson.isNull(TOP_IMAGES_START_ON)) {
						topImage.setStartOn(topImageJson.getString(TOP_IMAGES_START_ON));
					}
					if(topImageJson.has(TOP_IMAGES_END_ON) && !topImageJson.isNull(TOP_IMAGES_END_ON)) {
						topImage.setEndOn(topImageJson.getString(TOP_IMAGES_END_ON));
					}

					topImages.add(topImage);
				}

				result.setTopImages(topImages);
			}

			// This runs after the top-image parsing, so a JSONException anywhere earlier in the
			// try block leaves the result without a condition.
			result.setCondition(condition);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return (T)result;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

	public String getLastMessageRequestDatetime() {
		return lastMessageRequestDatetime;
	}

	public void setLastMessageRequestDatetime(String lastMessageRequestDatetime) {
		this.lastMessageRequestDatetime = lastMessageRequestDatetime;
	}
}

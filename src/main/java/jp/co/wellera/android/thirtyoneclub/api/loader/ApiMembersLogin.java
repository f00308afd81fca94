/*
 * Logs a member in by posting an email and password, then parses the reply into an
 * ApiMembersLoginResult with a status, a token and, when sent, a Condition. The credentials are
 * set through the setters before the request runs, and getRequestParams reads them each time it is
 * called. No default Condition is built here, so a reply without a condition object leaves the
 * result without one.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Condition;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersLoginResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersLogin<T> extends ApiConnector<T> {

	private final static String STATUS = "status";
	private final static String TOKEN = "token";

	private final static String CONDITION = "condition";
	private final static String NEW_MESSAGE_COUNT = "new_message_count";
	private final static String USABLE_COUPON_COUNT = "usable_coupon_count";
	private final static String VALID_CELLPHONE = "valid_cellphone";
	private final static String VALID_EMAIL = "valid_email";
	private final static String IS_FAVORITE_SHOP_REGISTER = "is_favorite_shop_register";

	private final static String EMAIL = "email";
	private final static String PASSWORD = "password";

	private String email = null;
	private String password = null;

	public ApiMembersLogin(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_LOGIN);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

		// Each credential is sent only when non-null. An unset field is left out of the request
		// entirely rather than sent empty.
		if(email != null) {
			requestParams.add(new BasicNameValuePair(EMAIL, email));
		}

		if(password != null) {
			requestParams.add(new BasicNameValuePair(PASSWORD, password));
		}

		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersLoginResult result = new ApiMembersLoginResult();

		try {

			if(contentsJson.has(STATUS) && !contentsJson.isNull(STATUS)) {
				result.setStatus(contentsJson.getString(STATUS));
			}

			// This class only copies the token into the result and keeps no copy of it.
			if(contentsJson.has(TOKEN) && !contentsJson.isNull(TOKEN)) {
				result.setToken(contentsJson.getString(TOKEN));
			}

			if(contentsJson.has(CONDITION) && !contentsJson.isNull(CONDITION)) {
				JSONObject conditionJson = contentsJson.getJSONObject(CONDITION);

				// Fields missing from the condition object keep Condition's initial values. This
				// parse also reads is_favorite_shop_register, which the condition call does not.
				Condition condition = new Condition();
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
				if(conditionJson.has(IS_FAVORITE_SHOP_REGISTER) && !conditionJson.isNull(IS_FAVORITE_SHOP_REGISTER)) {
					condition.setIs_favorite_shop_register(conditionJson.getInt(IS_FAVORITE_SHOP_REGISTER));
				}
				// The condition is attached only after all five keys are read. A JSONException on
				// any of them drops the whole condition, while status and token, which are read
				// earlier, stay set.
				result.setCondition(condition);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return (T)result;
	}

	@Override
	protected boolean isNeedToken() {
		// This returns true like the other member calls here, so this request is marked as needing
		// a token too.
		return true;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

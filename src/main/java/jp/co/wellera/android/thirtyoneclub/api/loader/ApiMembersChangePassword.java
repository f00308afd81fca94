/*
 * Builds a token-marked password-change request and turns the JSON reply into an
 * ApiMembersEditResult. A caller sets the current and new passwords through the setters before the
 * request runs, because getRequestParams reads both fields each time it is called. Only a status
 * string is read from the reply's contents object.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersEditResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersChangePassword<T> extends ApiConnector<T> {

	private final static String STATUS = "status";

	private final static String CURRENT_PASSWORD = "current_password";
	private final static String NEW_PASSWORD = "new_password";

	private String currentPassword = null;
	private String newPassword = null;

	public ApiMembersChangePassword(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_CHANGE_PASSWORD);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		// A password becomes a form parameter only when its field is non-null, so an empty string
		// is still sent. Leaving both fields unset yields an empty list.
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

		if(currentPassword != null) {
			requestParams.add(new BasicNameValuePair(CURRENT_PASSWORD, currentPassword));
		}

		if(newPassword != null) {
			requestParams.add(new BasicNameValuePair(NEW_PASSWORD, newPassword));
		}

		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersEditResult result = new ApiMembersEditResult();

		try {

			// A missing or JSON-null status means setStatus is never called. A JSONException is
			// only printed, and the result built so far is still returned.
			if(contentsJson.has(STATUS) && !contentsJson.isNull(STATUS)) {
				result.setStatus(contentsJson.getString(STATUS));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The unchecked cast only holds when the caller created this class with T as
		// ApiMembersEditResult or a supertype. Otherwise a ClassCastException surfaces where the
		// caller uses the value.
		return (T)result;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

	public String getCurrentPassword() {
		return currentPassword;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}

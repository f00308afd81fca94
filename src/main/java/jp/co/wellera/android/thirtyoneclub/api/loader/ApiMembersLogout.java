/*
 * Sends a token-marked logout with no parameters and reads only a status string from the reply
 * into an ApiMembersLogoutResult.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersLogoutResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersLogout<T> extends ApiConnector<T> {

	private final static String STATUS = "status";

	public ApiMembersLogout(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_LOGOUT);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersLogoutResult result = new ApiMembersLogoutResult();

		try {

			// When status is missing or null, setStatus is never called, so callers must allow for
			// a result without a status. A JSONException is printed, and the same result is still
			// returned.
			if(contentsJson.has(STATUS) && !contentsJson.isNull(STATUS)) {
				result.setStatus(contentsJson.getString(STATUS));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return (T)result;
	}

	@Override
	protected boolean isNeedToken() {
		// Returning true marks the request as needing a token even though it sends no parameters.
		return true;
	}
}

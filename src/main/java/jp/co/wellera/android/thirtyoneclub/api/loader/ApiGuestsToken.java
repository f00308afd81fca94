/*
 * Requests a token for a guest. It sends no headers or parameters, is the only request among these
 * loaders whose isNeedToken returns false, and reads the status and token from the reply into an
 * ApiGuestsTokenResult.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiGuestsTokenResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ゲストにトークンを発行するAPI
 */
public class ApiGuestsToken<T> extends ApiConnector<T> {

	/** 共通パラメータ */
	private static final String STATUS = "status";

	private static final String TOKEN = "token";

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiGuestsToken(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.GUESTS_TOKEN);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		return new ArrayList<NameValuePair>();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson)
			throws JSONException, ParseException {
		ApiGuestsTokenResult result = new ApiGuestsTokenResult();

		// The signature allows JSONException and ParseException, but a JSONException is caught and
		// printed here. The partly filled result is still returned.
		try {
			// status
			if (rootJson.has(STATUS) && !rootJson.isNull(STATUS)) {
				result.setStatus(rootJson.getString(STATUS));
			}

			// A missing or null token leaves the result's token unset, so callers must check it
			// before use.
			if (rootJson.has(TOKEN) && !rootJson.isNull(TOKEN)) {
				result.setToken(rootJson.getString(TOKEN));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return (T) result;
	}

	@Override
	protected boolean isNeedToken() {
		// Returns false: this request runs without a token.
		return false;
	}
}

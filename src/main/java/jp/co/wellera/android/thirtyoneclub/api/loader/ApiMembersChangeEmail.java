/*
 * Changes the member's email address. The new address goes out as the email parameter, the request
 * is marked as needing a token, and the reply's status is parsed into an
 * ApiMembersChangeEmailResult. Set the address with setEmail before the request runs.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersChangeEmailResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会員変更API(メールアドレス)
 */
public class ApiMembersChangeEmail<T> extends ApiConnector<T> {

	/** 固有パラメータ */
	// メールアドレス
	private static final String EMAIL = "email";
	/** 共通パラメータ */
	// 処理結果
	private static final String STATUS = "status";

	/** リクエストパラメータ */
	private String email = null;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiMembersChangeEmail(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_CHANGE_EMAIL);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// A null address omits the parameter, and the request then carries no parameters at all.
		if (this.email != null) {
			requestParams.add(new BasicNameValuePair(EMAIL, this.email));
		}
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		ApiMembersChangeEmailResult result = new ApiMembersChangeEmailResult();

		try {
			// 処理結果
			if (rootJson.has(STATUS) && !rootJson.isNull(STATUS)) {
				// Absent or null status stays unset. A JSONException is printed, and the result is
				// still returned.
				result.setStatus(rootJson.getString(STATUS));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unchecked cast: T must be ApiMembersChangeEmailResult or a supertype for the caller to
		// use the value.
		return (T) result;
	}

	/**
	 * email
	 * 
	 * @return email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * email
	 * 
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

/*
 * Asks for the result tied to a cellphone number and parses the reply's status into an
 * ApiCellphonesResultResult. The number is set through setCellphone before the request runs, and
 * the request is marked as needing a token.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCellphonesResultResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 携帯番号の結果取得API
 */
public class ApiCellphonesResult<T> extends ApiConnector<T> {

	/** 共通パラメータ */
	private static final String STATUS = "status";
	/** 固有パラメータ */
	private static final String CELLPHONE = "cellphone";

	/** 固有リクエストパラメータ */
	private String cellphone = null;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiCellphonesResult(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.CELLPHONES_RESULT);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		if (cellphone != null) {
			// A null number sends no parameters at all. Unlike the registration request, no first
			// flag is added.
			requestParams.add(new BasicNameValuePair(CELLPHONE, this.cellphone));
		}
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		ApiCellphonesResultResult result = new ApiCellphonesResultResult();

		try {
			// status
			if (rootJson.has(STATUS) && !rootJson.isNull(STATUS)) {
				// Absent or null status stays unset. A JSONException is printed, and the partly
				// filled result is still returned.
				result.setStatus(rootJson.getString(STATUS));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unchecked cast: T must be ApiCellphonesResultResult or a supertype, or the caller hits a
		// ClassCastException on use.
		return (T) result;
	}

	/**
	 * cellphone
	 * 
	 * @return cellphone
	 */
	public String getCellphone() {
		return cellphone;
	}

	/**
	 * cellphone
	 * 
	 * @param cellphone
	 *            the cellphone to set
	 */
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

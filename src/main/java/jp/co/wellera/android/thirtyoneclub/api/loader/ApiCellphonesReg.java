/*
 * Sends a cellphone number and a first flag, and reads back only a status string. Callers set the
 * fields through the setters before the request runs. The ApiConnector hooks build the parameter
 * list from those fields, mark the request as needing a token, and turn the JSON reply into an
 * ApiCellphonesRegResult.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCellphonesRegResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 携帯番号登録API
 */
public class ApiCellphonesReg<T> extends ApiConnector<T> {

	/** 共通パラメータ */
	private static final String STATUS = "status";
	/** 固有パラメータ */
	private static final String CELLPHONE = "cellphone";
	private static final String FIRST = "first";

	/** 固有リクエストパラメータ */
	private String cellphone = null;
	/**
	 * Always sent as its decimal string, so an instance whose setter was never called sends
	 * first=0.
	 */
	private int first = 0;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiCellphonesReg(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.CELLPHONES_REG);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// A null number leaves the cellphone parameter out entirely rather than sending an empty
		// value.
		if (cellphone != null) {
			requestParams.add(new BasicNameValuePair(CELLPHONE, this.cellphone));
		}
		requestParams.add(new BasicNameValuePair(FIRST, Integer
				.toString(this.first)));
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		ApiCellphonesRegResult result = new ApiCellphonesRegResult();

		try {
			// status
			if (rootJson.has(STATUS) && !rootJson.isNull(STATUS)) {
				// A missing or JSON-null status leaves the result's status unset. A JSONException
				// is only printed, and the result built so far is still returned.
				result.setStatus(rootJson.getString(STATUS));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unchecked cast: T must be ApiCellphonesRegResult or a supertype. Otherwise the
		// ClassCastException appears only where the caller uses the value.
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

	/**
	 * first
	 * 
	 * @return first
	 */
	public int getFirst() {
		return first;
	}

	/**
	 * first
	 * 
	 * @param first
	 *            the first to set
	 */
	public void setFirst(int first) {
		this.first = first;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

/*
 * Submits a game score. The stage id, nickname, score value and time are sent as name/value pairs
 * with the request marked as needing a token, and the raw JSON reply is handed back unparsed. Set
 * all four fields through the setters before the request runs; any left unset go out as their
 * defaults.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * ゲームスコア送信APIクラス
 */
public class ApiGameScoresEntryReg<T> extends ApiConnector<T> {

	private static final String STAGE_ID = "stage_id";
	private static final String NICKNAME = "nickname";
	private static final String VALUE = "value";
	private static final String TIME = "time";

	/** リクエストパラメータ */
	private int stageId = 0;
	/**
	 * Null by default and passed through as a null value. The cellphone and email requests, by
	 * contrast, drop a null parameter.
	 */
	private String nickname = null;
	private int value = 0;
	/**
	 * Carries fractional values, unlike the integer score value.
	 */
	private float time = 0;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiGameScoresEntryReg(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.GAME_SCORES_RENTRY);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// All four parameters are always sent, in this order, with no null checks.
		requestParams.add(new BasicNameValuePair(STAGE_ID, Integer
				.toString(this.stageId)));
		requestParams.add(new BasicNameValuePair(NICKNAME, this.nickname));
		requestParams
				.add(new BasicNameValuePair(VALUE, Integer.toString(value)));
		// Float.toString gives "12.5" for 12.5f and "0.0" when unset. It switches to exponent
		// form, such as "1.0E7", at ten million or more.
		requestParams
				.add(new BasicNameValuePair(TIME, Float.toString(this.time)));
		return requestParams;
	}

	/**
	 * stageId
	 * 
	 * @return stageId
	 */
	public int getStageId() {
		return stageId;
	}

	/**
	 * stageId
	 * 
	 * @param stageId
	 *            the stageId to set
	 */
	public void setStageId(int stageId) {
		this.stageId = stageId;
	}

	/**
	 * nickname
	 * 
	 * @return nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * nickname
	 * 
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * value
	 * 
	 * @return value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * value
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * time
	 * 
	 * @return time
	 */
	public float getTime() {
		return time;
	}

	/**
	 * time
	 * 
	 * @param time
	 *            the time to set
	 */
	public void setTime(float time) {
		this.time = time;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		// No result object is built: T must be JSONObject or a supertype for the caller to read
		// the reply.
		return (T) rootJson;
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

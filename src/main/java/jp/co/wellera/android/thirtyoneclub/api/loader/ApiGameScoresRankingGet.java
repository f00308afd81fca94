/*
 * Fetches the ranking for one stage, marks the request as needing a token, and returns the reply
 * as a raw JSONObject. Set stageId before the request runs.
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
 * ランキングリスト取得APIクラス
 */
public class ApiGameScoresRankingGet<T> extends ApiConnector<T> {

	/** 固有パラメータ */
	private static final String STAGE_ID = "stage_id";

	/** リクエストパラメータ */
	private int stageId;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            {@link Context}
	 */
	public ApiGameScoresRankingGet(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.GAME_SCORES_RANKING_GET);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		return new ArrayList<NameValuePair>();
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		// stage_id is always sent; a stage never set goes out as "0".
		requestParams.add(new BasicNameValuePair(STAGE_ID, Integer
				.toString(this.stageId)));
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject rootJson) {
		// Unchecked cast of the unparsed reply, so T must be JSONObject or a supertype.
		return (T) rootJson;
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

	@Override
	protected boolean isNeedToken() {
		return true;
	}
}

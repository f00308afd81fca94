/*
 * Sends a token-marked profile edit that carries nickname, gender, job, frequency, zipcode and
 * birthdate, each only when the caller has set it. The reply's contents object is parsed into an
 * ApiMembersEditResult carrying a status string. Callers set the fields through the setters before
 * the request runs, since getRequestParams reads them each time it is called.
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

public class ApiMembersEdit<T> extends ApiConnector<T> {

	private final static String STATUS = "status";

	private final static String NICKNAME = "nickname";
	private final static String GENDER_ID = "gender_id";
	private final static String JOB_ID = "job_id";
	private final static String FREQUENCY_ID = "frequency_id";
	private final static String ZIPCODE = "zipcode";
	private final static String BIRTHDATE = "birthdate";

	private String nickname = null;
	/**
	 * Zero marks an id as not set: getRequestParams leaves it out, so an id of 0 can never be
	 * sent.
	 */
	private int genderId = 0;
	private int jobId = 0;
	private int frequencyId = 0;
	private String zipcode = null;
	private String birthdate = null;

	public ApiMembersEdit(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_EDIT);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		// Strings are included when non-null and ids when non-zero. For example, nickname "abc"
		// with genderId 2 and every other field untouched yields just nickname=abc and
		// gender_id=2.
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

		if(nickname != null) {
			requestParams.add(new BasicNameValuePair(NICKNAME, nickname));
		}

		if(genderId != 0) {
			// A negative id passes the non-zero check and is sent as its decimal string, such as
			// "-1".
			requestParams.add(new BasicNameValuePair(GENDER_ID, Integer.toString(genderId)));
		}

		if(jobId != 0) {
			requestParams.add(new BasicNameValuePair(JOB_ID, Integer.toString(jobId)));
		}

		if(frequencyId != 0) {
			requestParams.add(new BasicNameValuePair(FREQUENCY_ID, Integer.toString(frequencyId)));
		}

		if(zipcode != null) {
			requestParams.add(new BasicNameValuePair(ZIPCODE, zipcode));
		}

		if(birthdate != null) {
			requestParams.add(new BasicNameValuePair(BIRTHDATE, birthdate));
		}

		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersEditResult result = new ApiMembersEditResult();

		try {

			// Only status is read, the same way as in the password-change reply. When status is
			// missing or null, setStatus is not called. A JSONException is printed, and the partly
			// built result is still returned.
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
		return true;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getGenderId() {
		return genderId;
	}

	public void setGenderId(int genderId) {
		this.genderId = genderId;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public int getFrequencyId() {
		return frequencyId;
	}

	public void setFrequencyId(int frequencyId) {
		this.frequencyId = frequencyId;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getBirthdate() {
		return birthdate;
	}
}

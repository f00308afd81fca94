/*
 * Registers a new member by posting contact details, credentials and profile fields, then parses
 * the reply's status and token into an ApiMembersRegResult. Callers fill the fields through the
 * setters before the request runs, and getRequestParams reads them each time it is called, leaving
 * out any that are unset. A string counts as set when it is non-null, while the three numeric ids
 * are sent only when a Range check accepts them.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersRegResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;
import jp.co.wellera.android.thirtyoneclub.util.Range;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersReg<T> extends ApiConnector<T> {

	private final static String STATUS = "status";
	private final static String TOKEN = "token";

	private final static String CELLPHONE = "cellphone";
	private final static String EMAIL = "email";
	private final static String PASSWORD = "password";
	private final static String NICKNAME = "nickname";
	private final static String BIRTHDATE = "birthdate";
	private final static String GENDER_ID = "gender_id";
	private final static String JOB_ID = "job_id";
	private final static String FREQUENCY_ID = "frequency_id";
	private final static String ZIPCODE = "zipcode";

	private String cellphone = null;
	private String email = null;
	private String password = null;
	private String nickname = null;
	private String birthdate = null;
	/**
	 * These ints have no initializer, so they start at 0 as Java int fields do. Whether 0 is sent
	 * depends only on the Range checks below.
	 */
	private int genderId;
	private int jobId;
	private int frequencyId;
	private String zipcode = null;

	public ApiMembersReg(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_REG);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();

		// Each string goes in when non-null, so an empty string is still sent. The order is fixed:
		// cellphone, email, password, nickname, birthdate, then the ids and zipcode.
		if(cellphone !=null) {
			requestParams.add(new BasicNameValuePair(CELLPHONE, cellphone));
		}

		if(email != null) {
			requestParams.add(new BasicNameValuePair(EMAIL, email));
		}

		if(password != null) {
			requestParams.add(new BasicNameValuePair(PASSWORD, password));
		}

		if(nickname != null) {
			requestParams.add(new BasicNameValuePair(NICKNAME, nickname));
		}

		if(birthdate != null) {
			requestParams.add(new BasicNameValuePair(BIRTHDATE, birthdate));
		}

		// Each id is tested with a new Range on every call: Range(1, 2) for gender, Range(1, 5)
		// for job and Range(1, 7) for frequency. A value the check rejects is dropped without any
		// report.
		if(new Range<Integer>(1, 2).includes(genderId)) {
			requestParams.add(new BasicNameValuePair(GENDER_ID, Integer.toString(genderId)));
		}

		if(new Range<Integer>(1, 5).includes(jobId)) {
			requestParams.add(new BasicNameValuePair(JOB_ID, Integer.toString(jobId)));
		}

		if(new Range<Integer>(1, 7).includes(frequencyId)) {
			requestParams.add(new BasicNameValuePair(FREQUENCY_ID, Integer.toString(frequencyId)));
		}

		if(zipcode != null) {
			requestParams.add(new BasicNameValuePair(ZIPCODE, zipcode));
		}

		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersRegResult result = new ApiMembersRegResult();

		try {

			if(contentsJson.has(STATUS) && !contentsJson.isNull(STATUS)) {
				result.setStatus(contentsJson.getString(STATUS));
			}

			// The token is copied only when present and non-null. A JSONException from either key
			// is printed, and the result is returned with whatever was read.
			if(contentsJson.has(TOKEN) && !contentsJson.isNull(TOKEN)) {
				result.setToken(contentsJson.getString(TOKEN));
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

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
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

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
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

	/**
	 * The frequencyId setter is named setFrequency_id, unlike the others, so callers must use that
	 * exact name.
	 */
	public void setFrequency_id(int frequencyId) {
		this.frequencyId = frequencyId;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}

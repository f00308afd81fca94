/*
 * Requests the member's profile with a token-marked call that sends no parameters, and maps the
 * reply's member object onto a Member inside an ApiMembersGetResult. Each field is copied only
 * when present and non-null, and birth year and month are combined into one date string. When the
 * reply has no member object, setMember is never called.
 */
package jp.co.wellera.android.thirtyoneclub.api.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Member;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersGetResult;
import jp.co.wellera.android.thirtyoneclub.base.ApiConnector;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiMembersGet<T> extends ApiConnector<T> {

	private final static String MEMBER = "member";
	private final static String NICKNAME = "nickname";
	private final static String BIRTHYEAR = "birth_year";
	private final static String BIRTHMONTH = "birth_month";
	private final static String GENDER_ID = "gender_id";
	private final static String JOB_ID = "job_id";
	private final static String FREQUENCY_ID = "frequency_id";
	private final static String ZIPCODE = "zipcode";
	private final static String ADDRESS = "address";

	public ApiMembersGet(Context context) {
		super(context, ThirtyOneClubConstants.API.URL.MEMBERS_GET);
	}

	@Override
	protected List<NameValuePair> getRequestHeaders() {
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@Override
	protected List<NameValuePair> getRequestParams() {
		// The request carries no parameters of its own.
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		return requestParams;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onResponseContentsParse(JSONObject contentsJson) {

		ApiMembersGetResult result = new ApiMembersGetResult();

		try {

			if(contentsJson.has(MEMBER) && !contentsJson.isNull(MEMBER)) {
				JSONObject memberJson = contentsJson.getJSONObject(MEMBER);
				Member member = new Member();
				if(memberJson.has(NICKNAME) && !memberJson.isNull(NICKNAME)) {
					member.setNickname(memberJson.getString(NICKNAME));
				}
				// A birthdate is built only when both year and month are present, and either one
				// alone is ignored.
				if((memberJson.has(BIRTHYEAR) && !memberJson.isNull(BIRTHYEAR))
						&& (memberJson.has(BIRTHMONTH) && !memberJson.isNull(BIRTHMONTH))) {
					// The day is fixed at 1 because the reply holds only a year and a month. For
					// example, birth_year 1985 with birth_month 7 gives "1985-07-01", and a year
					// of 85 would pad to "0085-07-01".
					String birthday = String.format("%04d-%02d-%02d", memberJson.getInt(BIRTHYEAR), memberJson.getInt(BIRTHMONTH), 1);
					member.setBirthdate(birthday);
				}
				if(memberJson.has(GENDER_ID) && !memberJson.isNull(GENDER_ID)) {
					member.setGender_id(memberJson.getInt(GENDER_ID));
				}
				if(memberJson.has(JOB_ID) && !memberJson.isNull(JOB_ID)) {
					member.setJob_id(memberJson.getInt(JOB_ID));
				}
				if(memberJson.has(FREQUENCY_ID) && !memberJson.isNull(FREQUENCY_ID)) {
					member.setFrequency_id(memberJson.getInt(FREQUENCY_ID));
				}
				if(memberJson.has(ZIPCODE) && !memberJson.isNull(ZIPCODE)) {
					member.setZipcode(memberJson.getString(ZIPCODE));
				}
				if(memberJson.has(ADDRESS) && !memberJson.isNull(ADDRESS)) {
					member.setAddress(memberJson.getString(ADDRESS));
				}
				// The member is attached only after every field has been read, so a JSONException
				// partway through leaves the result with no member at all.
				result.setMember(member);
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
}

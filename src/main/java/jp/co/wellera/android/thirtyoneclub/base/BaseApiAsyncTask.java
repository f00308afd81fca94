/*
 * Runs one signed HTTP POST off the main thread and turns the JSON reply into a Response model for
 * a subclass to use. doInBackground sends fixed app and device headers, a timestamped signature,
 * and the subclass's own headers and form parameters. It then hands the reply to
 * parseHttpResponse, which fills meta, result contents (through onResponseContentsParse) and error
 * into a Response stored in data. onPostExecute later passes that stored data to
 * onPostExecuteSuccess or onPostExecuteFailure on the UI thread, so data is state written in the
 * background step and read afterwards.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.model.Error;
import jp.co.wellera.android.thirtyoneclub.api.model.Meta;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.model.Result;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 標準のHTTP接続クライアント(Apache HTTP Client)を利用した実装
 *
 */
public abstract class BaseApiAsyncTask<T> extends AsyncTask<Void, Integer, Boolean> {
	// コンテキスト
	private Context context			= null;

	// API アドレス
	private String uri						= null;

	// JSON　→　のモデルへ変換
	private T data								= null;

	// Request情報
	private List<NameValuePair> requestHeaders			= null;
	/**
	 * Both lists are refilled from the subclass hooks at the start of every doInBackground run, so
	 * they always reflect the latest call.
	 */
	private List<NameValuePair> requestParams			= null;

	// 接続情報
	private static final String URL_ENCORDING_FORMAT	= "UTF-8";
	private static final String HASH_FORMAT				= "MD5";
	/**
	 * Used only as the tail of the string hashed into the X-App-Sign header.
	 */
	private static final String API_SECRET				= "YOUR_API_SECRET";

	// ヘッダ情報のフィールド名
	private static final String X_APP_ID					= "X-App-Id";
	private static final String X_APP_VERSION				= "X-App-Version";
	private static final String X_APP_SIGN					= "X-App-Sign";
	private static final String X_AUTH_TOKEN				= "X-Auth-Token";
	private static final String X_APP_TIMESTAMP				= "X-App-Timestamp";
	private static final String X_OS_TYPE					= "X-Os-Type";
	private static final String X_OS_VERSION				= "X-Os-Version";
	private static final String X_DEVICE_MANUFACTURER		= "X-Device-Manufacturer";
	private static final String X_DEVICE_MODEL				= "X-Device-Model";

	private static final String ANDROID				= "Android";

	// レスポンス情報のフィールド名
	private static final String META				= "meta";
	private static final String URL_2			= "url";
	private static final String METHOD			= "method";
	private static final String ERROR			= "errors";
	private static final String ERROR_CODE		= "code";
	private static final String ERROR_MESSAGE	= "message";
	private static final String RESULT			= "result";

	/**
	 * コンストラクタ
	 *
	 * @param context
	 * @param api
	 *
	 */
	public BaseApiAsyncTask(Context context, ThirtyOneClubConstants.API.URL api) {
		this.context	= context;
		// The address is resolved once here, so every run of this task posts to the same URI.
		this.uri		= ThirtyOneClubConstants.API.UriString(context, api);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// 初期化
		if (data != null) {
			// Clears any earlier result, so a failed run reports null to onPostExecuteFailure
			// instead of stale data.
			data = null;
		}
	}

	@Override
	protected final Boolean doInBackground(Void... arg0) {
		AndroidHttpClient client = null;
		try {
			// The client uses the system user agent and is closed in the finally block on every
			// path.
			client							= AndroidHttpClient.newInstance(System.getProperty("http.agent"));
			HttpPost request				= new HttpPost(uri);
			// The subclass hooks run here on the background thread, not on the UI thread.
			this.requestHeaders = getRequestHeaders();
			this.requestParams = getRequestParams();

			PackageManager pm = context.getPackageManager();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			PackageInfo packageInfo		= null;
			String token = "";
			String millisecond			= null;
			try {
				packageInfo				= pm.getPackageInfo(context.getPackageName(), 0);
				// If the stored TOKEN value is not a String, getString throws ClassCastException,
				// which skips the rest of the built-in headers but still lets the request go out.
				token					= preferences.getString("TOKEN", null);
				// The same millisecond string feeds both the signature and X-App-Timestamp, so the
				// two always match.
				millisecond				= Long.toString(Calendar.getInstance().getTimeInMillis());
				if (packageInfo != null) {
					request.addHeader(X_APP_ID, packageInfo.packageName);
					request.addHeader(X_APP_VERSION, packageInfo.versionName);
					// Signature is the lowercase hex MD5 of package name + timestamp + secret,
					// e.g. "a.b" + "1000" + secret hashed into a 32-character string.
					request.addHeader(X_APP_SIGN,
									hashMd5(packageInfo.packageName + millisecond + API_SECRET));
				}
				// A missing or empty token omits the auth header entirely instead of sending a
				// blank one.
				if (!(token == null || token.equals(""))) {
					request.addHeader(X_AUTH_TOKEN, token);
				}
				request.addHeader(X_APP_TIMESTAMP, millisecond);
				request.addHeader(X_OS_TYPE, ANDROID);
				request.addHeader(X_OS_VERSION, Integer.toString(Build.VERSION.SDK_INT));
				request.addHeader(X_DEVICE_MANUFACTURER, Build.MANUFACTURER);
				request.addHeader(X_DEVICE_MODEL, Build.MODEL);
			} catch (ClassCastException e) {
				e.printStackTrace();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// Subclass headers are appended after the built-in ones, and addHeader appends rather
			// than replaces, so a repeated name is sent twice.
			if (requestHeaders != null && !requestHeaders.isEmpty()) {
				for(NameValuePair header : requestHeaders) {
					request.addHeader(header.getName(), header.getValue());
				}
			}
			if (requestParams != null && !requestParams.isEmpty()) {
				try {
					// Parameters go as a UTF-8 form-encoded body; with no parameters, or if
					// encoding fails, the POST is sent with no body.
					request.setEntity(new UrlEncodedFormEntity(requestParams, URL_ENCORDING_FORMAT));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// A connection failure throws IOException, which returns false and leaves data null.
			HttpResponse response = client.execute(request);
			return parseHttpResponse(response);
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (client != null)
			client.close();
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (result) {
			this.onPostExecuteSuccess(data);
		} else {
			this.onPostExecuteFailure(data);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	/**
	 * サーバからのレスポンスデータをデータモデルに変換する
	 * @param response
	 * @return
	 */
	private boolean parseHttpResponse(HttpResponse response) {
		// The HTTP status code is never checked; any reply body is parsed as JSON, and a null
		// response counts as failure.
		if (response != null) {
			Response<T> rootResponse	= new Response<T>();
			JSONObject	jsonObject		= null;
			HttpEntity entity = response.getEntity();
			try {
				String string = EntityUtils.toString(entity);
				jsonObject = new JSONObject(string);
				try {
					Meta meta = new Meta();
					// A missing or null meta still leaves an empty Meta on the response, so
					// callers never get a null meta from a parsed reply.
					if (jsonObject.has(META) && !jsonObject.isNull(META)) {
						JSONObject metaObject = jsonObject.getJSONObject(META);
						if (metaObject.has(URL_2) && !metaObject.isNull(URL_2)) {
							meta.setUrl(metaObject.getString(URL_2));
						}
						if (metaObject.has(METHOD) && !metaObject.isNull(METHOD)) {
							meta.setMethod(metaObject.getString(METHOD));
						}
					}
					rootResponse.setMeta(meta);

					Result<T>	result	= new Result<T>();
					// Without a result key, an empty Result with no contents and no error is still
					// attached.
					if (jsonObject.has(RESULT) && !jsonObject.isNull(RESULT)) {
						JSONObject	resultObject	= jsonObject.getJSONObject(RESULT);
						// Errors thrown by the subclass parser fall into the inner catches and
						// make the whole run fail.
						result.setContents(onResponseContentsParse(resultObject));

						// An Error object is always attached when result exists, even if errors is
						// absent, so callers test its fields rather than null.
						Error error = new Error();
						if (resultObject.has(ERROR) && !resultObject.isNull(ERROR)) {
							JSONObject errorObject = resultObject.getJSONObject(ERROR);
							if (errorObject.has(ERROR_CODE) && !errorObject.isNull(ERROR_CODE)) {
								error.setCode(errorObject.getString(ERROR_CODE));
							}
							if (errorObject.has(ERROR_MESSAGE) && !errorObject.isNull(ERROR_MESSAGE)) {
								error.setMessage(errorObject.getString(ERROR_MESSAGE));
							}
						}
						result.setError(error);
					}
					rootResponse.setResult(result);
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				} catch (java.text.ParseException e) {
					e.printStackTrace();
					return false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			} catch (ParseException e) {
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			// The cast is unchecked and erased at runtime, so it never throws here; data is
			// assigned only on this success path.
			data = (T) rootResponse;
			return true;
		}
		return false;
	}

	private String hashMd5(String plainText) {
		MessageDigest md;
		// If the MD5 algorithm is unavailable, this empty string is returned and sent as the
		// signature.
		String calculatedDigest = "";
		try {
			md = MessageDigest.getInstance(HASH_FORMAT);
			// getBytes uses the platform default charset, which affects the hash for non-ASCII
			// input.
			md.update(plainText.getBytes());
			byte[] calcMd5 = md.digest();
			calculatedDigest = hashByteToString(calcMd5);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return calculatedDigest;
	}

	private String hashByteToString(byte[] hash) {
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			// Pads single-digit bytes so each byte gives two hex characters, e.g. 0x0A gives "0a"
			// and 0xAB gives "ab"; 16 digest bytes give 32 characters.
			if ((0xFF & hash[i]) < 0x10) {
				hex.append("0"
						+ Integer.toHexString((0xFF & hash[i])));
			} else {
				hex.append((Integer.toHexString(0xFF & hash[i])));
			}
		}
		return hex.toString();
	}

	/**
	 *	HTTPのリクエストヘッダを取得
	 * @return
	 */
	protected abstract List<NameValuePair> getRequestHeaders();

	/**
	 * HTTPのリクエストパラメータを取得
	 * @return
	 */
	protected abstract List<NameValuePair> getRequestParams();

	/**
	 * サーバからのレスポンスデータを自身のDTOへModelをセットする
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 * @throws java.text.ParseException
	 */
	protected abstract T onResponseContentsParse(JSONObject jsonObj) throws JSONException, java.text.ParseException;

	/**
	 * 通信成功時の処理
	 * @param data
	 */
	protected abstract void onPostExecuteSuccess(T data);

	/**
	 *	通信失敗時の処理
	 * @param data
	 */
	protected abstract void onPostExecuteFailure(T data);
}

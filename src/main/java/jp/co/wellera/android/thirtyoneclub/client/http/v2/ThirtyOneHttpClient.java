/*
 * Builds Retrofit service proxies from a service interface and routes every request they make
 * through one OkHttp interceptor. The interceptor stops the call when the network monitor reports
 * no connection. Otherwise it adds a JSON Accept header, app identity and signature headers, an
 * optional token header and OS and device headers. Each call to create builds a new client and
 * replaces the stored Retrofit, so getRetrofit returns null until create has run. parseError turns
 * an error response body into an Error on its own, without needing a client.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.core.LiveNetworkMonitor;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.core.NoNetworkException;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Error;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ThirtyOneHttpClient {
	public static final String TAG = ThirtyOneHttpClient.class.getSimpleName();

	private static final String HASH_FORMAT = "MD5";
	private static final String API_SECRET = "YOUR_API_SECRET";
	private static final String ANDROID = "Android";


	private Context context;
	private LiveNetworkMonitor networkMonitor;
	protected OkHttpClient client;
	private Retrofit retrofit;
	/**
	 * When true, the interceptor adds one token header, chosen from the stored guest, auth or
	 * temporary token.
	 */
	protected final boolean authentication;

	public ThirtyOneHttpClient(Context context, boolean auth) {
		this.context = context;
		this.authentication = auth;
		this.networkMonitor = new LiveNetworkMonitor(context);
	}

	public static ThirtyOneHttpClient with(Context context, boolean auth) {
		return new ThirtyOneHttpClient(context, auth);
	}

	public static ThirtyOneHttpClient with(Context context) {
		return new ThirtyOneHttpClient(context, true);
	}

	/**
	 * Each call builds a new OkHttpClient and Retrofit, and the new Retrofit replaces the one kept
	 * in the retrofit field.
	 */
	public <T> T create(Class<T> clazz) {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// Connectivity is checked on every request before any header work, so an offline
				// call fails here and never reaches the server.
				if (!networkMonitor.isConnected()) {
					throw new NoNetworkException();
				}
				Request original = chain.request();
				Request.Builder builder = original.newBuilder()
						.header("Accept", "application/json")
						.method(original.method(), original.body());
				PackageManager packageManager = context.getPackageManager();
				PackageInfo pkginfo = null;
				// If the package lookup fails, pkginfo stays null and the three X-App identity
				// headers are left out, but the timestamp, OS and device headers are still sent.
				try {
					pkginfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				Calendar currentTime = Calendar.getInstance();
				// Milliseconds since the epoch as a decimal string; this single value feeds both
				// the signature and X-App-Timestamp, so the two always agree.
				String timestamp = Long.toString(currentTime.getTimeInMillis());
				if (pkginfo != null) {
					builder.addHeader("X-App-Id", pkginfo.packageName);
					builder.addHeader("X-App-Version", pkginfo.versionName);
					// The signature is the lowercase MD5 hex of package name, then timestamp, then
					// secret; for package "a.b" and timestamp "1000" the hashed input begins
					// "a.b1000".
					builder.addHeader("X-App-Sign",
							hashMd5(pkginfo.packageName + timestamp + API_SECRET));
				}
				if (authentication) {
					String guestToken = AuthenticateManager.getGuestToken(context);
					String token = AuthenticateManager.getToken(context);
					String tempToken = AuthenticateManager.getTempToken(context);
					// Precedence is guest token, then auth token, then temporary token, with null
					// and "" treated as absent; if all three are absent, no token header is sent.
					if (guestToken != null && !guestToken.equals("")) {
						builder.addHeader("X-Guest-Token", guestToken);
					} else if (token != null && !token.equals("")) {
						builder.addHeader("X-Auth-Token", token);
					} else if (tempToken != null && !tempToken.equals("")) {
						builder.addHeader("X-Auth-Token", tempToken);
					}
				}
				// addHeader appends, so a header of the same name already on the original request
				// is kept alongside this one rather than replaced.
				builder.addHeader("X-App-Timestamp", timestamp);
				builder.addHeader("X-Os-Type", ANDROID);
				builder.addHeader("X-Os-Version", Integer.toString(Build.VERSION.SDK_INT));
				builder.addHeader("X-Device-Manufacturer", Build.MANUFACTURER);
				builder.addHeader("X-Device-Model", Build.MODEL);


				// Only header names are logged so tokens stay out of the log
				AppLog.d(TAG, "Http request: " + builder.build().toString() + " header: " + builder.build().headers().names().toString());

				return chain.proceed(builder.build());

			}
		});
		// Retrofit requires a base URL ending in "/", and the service paths such as
		// "1.0/parameters/index" resolve against this "/api/" prefix.
		String baseUrl = String.format("%s/api/",
				ThirtyOneClubConstants.API.UriString(context, ThirtyOneClubConstants.API.URL.BASE));

		// Maps Java field names to snake_case JSON keys, for example appVersion to app_version.
		Gson gson = new GsonBuilder()
				.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
				.create();

		OkHttpClient client = builder.build();
		retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(client)
				.build();
		return retrofit.create(clazz);
	}

	public Retrofit getRetrofit() {
		return this.retrofit;
	}

	/**
	 * Uses a default Gson without the underscore naming policy, so Error fields match JSON keys by
	 * exact name; returns null if conversion throws IOException.
	 */
	public static Error parseError(ResponseBody errorBody) {
		Error error = null;
		try {
			Converter<ResponseBody, ?> errorConverter =
					GsonConverterFactory.create().responseBodyConverter(Error.class, new Annotation[0], null);
			error = (Error) errorConverter.convert(errorBody);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return error;
	}

	/**
	 * Returns "" if MD5 is unavailable; getBytes encodes with the platform default charset.
	 */
	private String hashMd5(String str) {
		String hashData = "";
		try {
			MessageDigest digest = MessageDigest.getInstance(HASH_FORMAT);
			digest.update(str.getBytes());
			hashData = hashByteToString(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hashData;
	}

	private String hashByteToString(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// The & 0xff mask first turns the signed byte into the range 0..255 (byte -1 becomes
			// 255), and values below 0x10 get a leading zero so each byte yields two hex digits,
			// for example 0x0a gives "0a".
			if ((bytes[i] & 0xff) < 0x10) {
				sb.append("0" + Integer.toHexString((bytes[i] & 0xFF)));
			} else {
				sb.append(Integer.toHexString((bytes[i] & 0xFF)));
			}
		}
		return sb.toString();
	}

}

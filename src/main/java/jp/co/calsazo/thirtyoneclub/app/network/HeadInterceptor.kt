package jp.co.calsazo.thirtyoneclub.app.network

import android.os.Build
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.HashUtil
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app, device and signature headers to every request, and the member's token or, failing
 * that, the guest token. The signature is md5(package name + timestamp + secret), using the same
 * timestamp sent in X-App-Timestamp.
 */
class HeadInterceptor : Interceptor {

    companion object {
        private const val API_SECRET = "YOUR_API_SECRET"
        private const val ANDROID = "Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept value the request already carries instead of adding a
        // second one.
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        val packageName = appContext.packageName
        // getPackageInfo can throw, and versionName can be null; either way the header is sent
        // empty.
        val versionName = runCatching {
            appContext.packageManager.getPackageInfo(packageName, 0).versionName
        }.getOrNull() ?: ""
        val timestamp = System.currentTimeMillis().toString()
        builder.header("X-App-Id", packageName)
        builder.header("X-App-Version", versionName)
        builder.header("X-App-Sign", HashUtil().hashMd5(packageName + timestamp + API_SECRET))
        builder.header("X-App-Timestamp", timestamp)
        builder.header("X-Os-Type", ANDROID)
        builder.header("X-Os-Version", Build.VERSION.SDK_INT.toString())
        // OkHttp's header() rejects null values, so null Build fields become empty strings.
        builder.header("X-Device-Manufacturer", Build.MANUFACTURER ?: "")
        builder.header("X-Device-Model", Build.MODEL ?: "")
        // A member token wins over a guest token; with neither, no token header is sent.
        val token = CacheUtil.token
        val guestToken = CacheUtil.getGuestToken()
        if (!token.isNullOrEmpty()) {
            builder.header("X-Auth-Token", token)
        } else if (!guestToken.isNullOrEmpty()) {
            builder.header("X-Guest-Token", guestToken)
        }
        // The built request is a new copy; the original request object is left unchanged.
        return chain.proceed(builder.build())
    }
}

/*
 * Configures the app's shared network client. A single lazily created instance adds a 10 MiB disk
 * cache, persistent cookies, a header interceptor, a logging interceptor and 10-second timeouts to
 * the OkHttp builder it is given. It also makes Retrofit parse bodies with a default Gson. Each
 * override adds its settings to the builder passed in and returns that same builder.
 */
package jp.co.calsazo.thirtyoneclub.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all receive the same
         * object.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor stores them, so
     * sessions survive process restarts. Being lazy, appContext is read only when the client is
     * built.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Caps cached responses at 10 × 1024 × 1024 = 10,485,760 bytes, stored in the app cache
        // directory.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10L * 1024 * 1024))
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order they were added, so LogInterceptor sees
        // requests after any changes HeadInterceptor makes.
        builder.addInterceptor(HeadInterceptor())
        builder.addInterceptor(LogInterceptor())

        // Connect, read and write each fail after waiting 10 seconds.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        return builder
    }
}

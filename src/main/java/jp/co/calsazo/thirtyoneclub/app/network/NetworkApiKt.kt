/*
 * Lazily builds the shared ApiService, whose base URL can be overridden through the
 * thirtyoneclub.baseUrl system property.
 */
@file:JvmName("NetworkApiKt")

package jp.co.calsazo.thirtyoneclub.app.network

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("thirtyoneclub.baseUrl", "https://app-server.example"))
}

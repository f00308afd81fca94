// Stand-in for JetpackMvvm's BaseResponse (fork used by this app): the envelope every API response implements, read by request().
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseCode(): String
    abstract fun getResponseMsg(): String
    abstract fun getResponseData(): T
}

/*
 * Adapts the server's meta-plus-result envelope to the BaseResponse contract. Success, error code
 * and message are all read from the typed result, and the result itself is the returned data. Each
 * concrete response model extends Result, so the common status blocks arrive alongside its own
 * payload.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import java.util.HashMap

import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.model.Maintenance2ForceUpdate

data class ApiResponse<T : ApiResponse.Result>(
    val meta: Meta,
    val result: T
) : BaseResponse<T>() {

    override fun isSuccess(): Boolean {
        // Only a status of exactly "error" yields false; a default or unrecognised status also
        // counts as success.
        return result.status == "success" || result.status != "error"
    }

    override fun getResponseCode(): String {
        // Falls back to an empty code when no errors block is present, so callers always receive a
        // non-null string.
        return result.errors?.code ?: ""
    }

    override fun getResponseMsg(): String {
        return result.errors?.message ?: ""
    }

    override fun getResponseData(): T {
        return result
    }

    /**
     * Every field has a default, so subclasses call Result() with no arguments and declare only
     * their own payload fields.
     */
    abstract class Result(
        val status: String = "",
        val version: Version? = null,
        val app_status: AppStatus? = null,
        val maintenance: Maintenance? = null,
        val maintenance2: Maintenance2ForceUpdate? = null,
        val cm_errors: CMError? = null,
        val campaign: Campaign? = null,
        val errors: Errors? = null
    ) {
        data class Version(val status: Int)
        data class AppStatus(val version: String? = null)
        data class Maintenance(val status: Int, val message: String? = null)
        data class CMError(val status: Int, val code: String? = null)
        data class Campaign(
            val status: Int,
            val type: Int,
            val img: String? = null,
            val url: String? = null,
            val ex_browser: String? = null
        )

        data class Errors(
            val code: String,
            val message: String,
            val descriptions: HashMap<String, String>? = null
        )
    }

    data class Meta(val url: String, val method: String)
}

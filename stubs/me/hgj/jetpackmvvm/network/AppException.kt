// Stand-in for JetpackMvvm's AppException (fork used by this app): a failed request as the screens read it, built from the server's error envelope.
package me.hgj.jetpackmvvm.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import me.hgj.jetpackmvvm.network.model.ForceUpdate
import me.hgj.jetpackmvvm.network.model.Maintenance2ForceUpdate
import retrofit2.HttpException
import java.io.IOException

/**
 * errCode/errorMsg/errorMsgTitle/descriptions come from result.errors (code, message, title, descriptions);
 * httpCode is the HTTP status (null when no response arrived).
 */
open class AppException(
    val errCode: String,
    val errorMsg: String,
    val httpCode: Int? = null,
    val errorMsgTitle: String? = null,
    val descriptions: HashMap<String, String>? = null,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    internal companion object {
        private val gson = Gson()

        /** A response that arrived with a 2xx status but says result.status "error". */
        fun of(response: BaseResponse<*>): AppException {
            val result = runCatching { gson.toJsonTree(response.getResponseData()) }.getOrNull()
            val errors = read(result)?.errors
            return AppException(response.getResponseCode(), response.getResponseMsg(), 200, errors?.title, errors?.descriptions)
        }

        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> ofHttp(e)
            is IOException -> AppException("network", "通信エラーが発生しました", cause = e)
            is JsonParseException -> AppException("parse", "データの読み込みに失敗しました", cause = e)
            else -> AppException("unknown", e.message ?: e.toString(), cause = e)
        }

        /** Non-2xx: the error body is the usual envelope; a 503 with maintenance2 becomes a ForceUpdateException. */
        private fun ofHttp(e: HttpException): AppException {
            val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val result = runCatching { gson.fromJson(body, Body::class.java)?.result }.getOrNull()
            val parsed = read(result)
            val code = e.code()
            val errors = parsed?.errors
            val msg = errors?.message ?: parsed?.maintenance2?.message ?: "HTTP $code ${e.message()}"
            val maintenance = parsed?.maintenance2
            if (code == 503 && maintenance != null) {
                return ForceUpdateException(maintenance.toDomain(), errors?.code ?: "", msg, code, errors?.title, errors?.descriptions, e)
            }
            return AppException(errors?.code ?: "", msg, code, errors?.title, errors?.descriptions, e)
        }

        private fun read(result: JsonElement?): Result? =
            runCatching { gson.fromJson(result, Result::class.java) }.getOrNull()

        private class Body(val result: JsonElement?)
        private class Result(val errors: Errors?, val maintenance2: Maintenance2ForceUpdate?)
        private class Errors(val code: String?, val message: String?, val title: String?, val descriptions: HashMap<String, String>?)
    }
}

/** HTTP 503 during maintenance: forceUpdate tells the screen which update dialog to show. */
class ForceUpdateException(
    val forceUpdate: ForceUpdate?,
    errCode: String,
    errorMsg: String,
    httpCode: Int? = 503,
    errorMsgTitle: String? = null,
    descriptions: HashMap<String, String>? = null,
    cause: Throwable? = null
) : AppException(errCode, errorMsg, httpCode, errorMsgTitle, descriptions, cause)

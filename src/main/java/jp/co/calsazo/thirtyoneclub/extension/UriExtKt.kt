/*
 * Parses URL strings with Uri and adds query parameters, returning null or falling back to plain
 * string building when parsing throws.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.net.Uri
import timber.log.Timber

fun String.toSafeUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun String.getQueryParam(key: String): String? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        // Unlike toSafeUri, a parse failure here is not logged.
        null
    }?.getQueryParameter(key)
}

fun String.addMobileOrderTokenParam(token: String): String {
    // Blank URLs come back unchanged, so no bare query string is produced.
    if (this.isBlank() == true) {
        return this
    }
    return this.addQueryParams("relation_t" to token)
}

fun String.addBarCodeParam(barcodeId: String): String {
    if (this.isBlank() == true) {
        return this
    }
    return this.addQueryParams("relation_code" to barcodeId)
}

fun String.addQueryParams(vararg params: Pair<String, String>): String {
    return try {
        // appendQueryParameter encodes keys and values and adds to any existing query; a repeated
        // key is added again, not replaced.
        Uri.parse(this).buildUpon().apply {
            params.forEach { paramPair ->
                appendQueryParameter(paramPair.first, paramPair.second)
            }
        }.build().toString()
    } catch (e: Exception) {
        Timber.e(e)
        // The fallback appends raw, unencoded pairs and always starts with "?", e.g. "a?x=1" with
        // ("k","v") gives "a?x=1?k=v".
        StringBuilder(this).apply {
            params.forEachIndexed { index, pair ->
                if (index == 0) {
                    this.append("?${pair.first}=${pair.second}")
                } else {
                    this.append("&${pair.first}=${pair.second}")
                }
            }
        }.toString()
    }
}

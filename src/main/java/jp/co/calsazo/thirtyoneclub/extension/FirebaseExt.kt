/*
 * Reads a Firebase Dynamic Link from an incoming intent, logs it, and passes its deep-link Uri to
 * onSuccess, or passes the error to the optional onFail.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import timber.log.Timber

fun Activity.checkDynamicLink(intent: Intent, onFail: ((Throwable) -> Unit)? = null, onSuccess: (Uri?) -> Unit) {

    Firebase.dynamicLinks
        .getDynamicLink(intent)
        .addOnSuccessListener(this) { pendingDynamicLinkData ->
            val deepLink = pendingDynamicLinkData?.link
            Timber.tag("Dynamic link").d(deepLink?.toString())
            // The Uri is null when the intent carries no link data.
            onSuccess.invoke(deepLink)
        }
        .addOnFailureListener { e ->
            Timber.e(e)
            onFail?.invoke(e)
        }
}

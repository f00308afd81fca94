// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose client needs the Play services app and Google's link
// server: it resolves what the device alone can, a long dynamic link, whose deep link is its `link` query parameter.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri)

object FirebaseDynamicLinks {
    @JvmStatic
    fun getInstance() = this

    /** The intent's deep link; null when the intent carries no dynamic link. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.getQueryParameter("link")?.let { PendingDynamicLinkData(Uri.parse(it)) })
}

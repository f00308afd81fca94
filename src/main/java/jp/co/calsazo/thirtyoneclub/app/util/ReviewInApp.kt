/*
 * Starts the Play in-app review in two asynchronous steps. requestReviewFlow obtains a ReviewInfo,
 * and only when that succeeds is launchReviewFlow started with it on this activity. onResult gets
 * true if the launch task succeeds, and false if either step fails.
 */
package jp.co.calsazo.thirtyoneclub.app.util

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

import timber.log.Timber

fun Activity.showReviewInApp(onResult: ((Boolean) -> Unit)? = null) {
    val reviewManager = ReviewManagerFactory.create(this)
    val requestReviewTask = reviewManager.requestReviewFlow()
    requestReviewTask.addOnSuccessListener {
        val reviewInfo = it
        val launchReviewTask = reviewManager.launchReviewFlow(this, reviewInfo)
        launchReviewTask.addOnSuccessListener {
            Timber.tag("ReviewInApp").d("Success")
            onResult?.invoke(true)
        }
        launchReviewTask.addOnFailureListener {
            Timber.tag("ReviewInApp").e(it, "Fail")
            onResult?.invoke(false)
        }
    }
    requestReviewTask.addOnFailureListener {
        Timber.tag("ReviewInApp").e(it, "Fail")
        onResult?.invoke(false)
    }
}

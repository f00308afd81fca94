/*
 * A message record, parcelable so it can travel in an Android Bundle or Intent.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class Message(
        val body: String?,
        val expired: String?,
        val html_body: String?,
        val id: Int?,
        val image: String?,
        val pushed: String?,
        val title: String?,
        val coupon_id: Int?
) : Parcelable

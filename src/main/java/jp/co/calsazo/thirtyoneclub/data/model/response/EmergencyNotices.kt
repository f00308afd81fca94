/*
 * Holds four nullable text fields and moves them through Android Parcels. writeToParcel writes
 * them in declared order, and the Parcel constructor, used by CREATOR, reads them back in that
 * same order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class EmergencyNotices(
    val detail_image: String?,
    val ex_url: String?,
    val html_body: String?,
    val title: String?
) : Parcelable {
    /**
     * The strings need no presence flag, because Parcel string writes and reads already carry
     * null. Only the read order has to match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail_image)
        parcel.writeString(ex_url)
        parcel.writeString(html_body)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyNotices> {
        override fun createFromParcel(parcel: Parcel): EmergencyNotices {
            return EmergencyNotices(parcel)
        }

        override fun newArray(size: Int): Array<EmergencyNotices?> {
            return arrayOfNulls(size)
        }
    }
}

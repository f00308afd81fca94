/*
 * Carries a date string and a title string and parcels them as two strings, date first.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class IncentiveHistory(
    var date: String?,
    var title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The Parcel constructor reads date and then title, so this order must stay the same. Either
     * value may be null; it is written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncentiveHistory> {
        override fun createFromParcel(parcel: Parcel): IncentiveHistory {
            return IncentiveHistory(parcel)
        }

        override fun newArray(size: Int): Array<IncentiveHistory?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a stamp's date and image strings and writes them to a Parcel as two strings, which CREATOR
 * reads back in the same order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Stamp(var date: String?, var image: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stamp> {
        override fun createFromParcel(parcel: Parcel): Stamp {
            // Kotlin evaluates arguments left to right, so the first string read becomes date,
            // matching writeToParcel.
            return Stamp(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Stamp?> {
            return arrayOfNulls(size)
        }
    }
}

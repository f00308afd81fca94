/*
 * Makes a record of image, title and value strings Parcelable so Android can pass it between
 * components; createFromParcel rebuilds it by reading the strings back in the order writeToParcel
 * wrote them.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class GetIncentive(var image: String?, var title: String?, var value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this write order in step with the reads in createFromParcel, or values land in the
        // wrong properties.
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetIncentive> {
        override fun createFromParcel(parcel: Parcel): GetIncentive {
            return GetIncentive(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetIncentive?> {
            return arrayOfNulls(size)
        }
    }
}

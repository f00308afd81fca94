/*
 * Holds an order image and an order URL as a Parcelable pair of nullable strings.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class MobileOrder(val order_image: String?, val order_url: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_image)
        parcel.writeString(order_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileOrder> {
        override fun createFromParcel(parcel: Parcel): MobileOrder {
            // Values are read in the same order writeToParcel wrote them, image first; writeString
            // and readString carry null themselves, so no presence flag is needed.
            return MobileOrder(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MobileOrder?> {
            return arrayOfNulls(size)
        }
    }
}

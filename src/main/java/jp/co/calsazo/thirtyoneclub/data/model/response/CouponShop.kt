/*
 * Holds one shop's fields and carries them across Android Parcels. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. Latitude and longitude are nullable, so each one is preceded by an
 * int flag: 0 means null, and 1 means a double follows.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class CouponShop(
    var id: Int,
    var code: Int,
    var rcode: Int,
    var rno: Int,
    var color: String?,
    var name: String?,
    var prefecture_id: Int,
    var address: String?,
    var tepephone: String?,
    var latitude: Double?,
    var longitude: Double?
) : Parcelable {
    /**
     * The reads must mirror writeToParcel one for one, because reordering either side shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(code)
        parcel.writeInt(rcode)
        parcel.writeInt(rno)
        parcel.writeString(color)
        parcel.writeString(name)
        parcel.writeInt(prefecture_id)
        parcel.writeString(address)
        parcel.writeString(tepephone)
        // A Parcel double cannot be null, so the flag carries the null. For example, 35.6 writes 1
        // and then 35.6, while null writes only 0.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponShop> {
        override fun createFromParcel(parcel: Parcel): CouponShop {
            return CouponShop(parcel)
        }

        override fun newArray(size: Int): Array<CouponShop?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries one flavor entry with its category names, colour strings, image address and display
 * name, and lets Android pass it through a Parcel. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, because a Parcel holds no field names.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class HomeFlavor(
    val category: String?,
    val catefory_en: String?,
    val catefory_rgb: String?,
    val id: Int?,
    val image_url: String?,
    val type_rgb: String?,
    val name : String?,
    val back_color : String?
) : Parcelable {
    /**
     * The id takes one or two ints: a flag, then the value only when the flag is nonzero. For id 5
     * the parcel holds 1 then 5; for null it holds just 0, and the next read moves on to
     * image_url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(catefory_en)
        parcel.writeString(catefory_rgb)
        // A presence flag precedes the id so that null survives the round trip
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image_url)
        parcel.writeString(type_rgb)
        parcel.writeString(name)
        parcel.writeString(back_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFlavor> {
        override fun createFromParcel(parcel: Parcel): HomeFlavor {
            return HomeFlavor(parcel)
        }

        override fun newArray(size: Int): Array<HomeFlavor?> {
            return arrayOfNulls(size)
        }
    }
}

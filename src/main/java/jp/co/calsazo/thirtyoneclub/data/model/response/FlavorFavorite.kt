/*
 * Lets a favorite entry, an optional FavoriteFlavor plus an Int type, pass through an Android
 * Parcel. writeToParcel and createFromParcel must share one order: presence flag, then flavor,
 * then type.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class FlavorFavorite(
    var flavor: FavoriteFlavor? = null,
    var type: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag tells the reader whether FavoriteFlavor's fields follow.
        if (flavor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flavor!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<FlavorFavorite> {
        override fun newArray(size: Int): Array<FlavorFavorite?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FlavorFavorite {
            // A leading 0 marks a missing flavor
            return FlavorFavorite(
                if (parcel.readInt() == 0) null else FavoriteFlavor.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlavorFavorite> = Creator()
    }
}

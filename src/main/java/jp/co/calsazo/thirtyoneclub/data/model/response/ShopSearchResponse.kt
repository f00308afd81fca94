/*
 * Carries a list of shops as an API result and flattens it into a Parcel as a count followed by
 * each shop, rebuilding the list in the same order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ShopSearchResponse(val shops: List<Shop>): ApiResponse.Result(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must be written first, because createFromParcel reads it to know how many
        // shops follow.
        parcel.writeInt(shops.size)
        shops.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopSearchResponse> {
        override fun createFromParcel(parcel: Parcel): ShopSearchResponse {
            val size = parcel.readInt()
            val shops = ArrayList<Shop>(size)
            for (i in 0 until size) {
                // Each call consumes one shop's data, so reads must follow writeToParcel's order.
                shops.add(Shop.CREATOR.createFromParcel(parcel))
            }
            return ShopSearchResponse(shops)
        }

        override fun newArray(size: Int): Array<ShopSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}

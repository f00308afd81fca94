/*
 * Wraps an optional Location as an ApiResponse.Result that can also be parcelled, using an int
 * flag ahead of the nested Location's own bytes.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class LocationSearchResponse(val location:Location?) : ApiResponse.Result(),
    Parcelable {
    // A leading int flag tells whether a location follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag is written with no doubles after it, so on reading, the constructor returns
        // null and consumes just the int.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested doubles follow the flag directly, in the layout Location.CREATOR reads
            // back.
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationSearchResponse> {
        override fun createFromParcel(parcel: Parcel): LocationSearchResponse {
            return LocationSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<LocationSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}

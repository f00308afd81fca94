/*
 * Carries two nullable string lists, coupons and gifts, and parcels them as two string lists in
 * that fixed order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class IncentiveDataList(
    var coupons: List<String>?,
    var gifts: List<String>?,
) : Parcelable {
    /**
     * createStringArrayList reads what writeStringList wrote, so a null list comes back null and
     * an empty list comes back empty. coupons is read first because it was written first.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(coupons)
        parcel.writeStringList(gifts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncentiveDataList> {
        override fun createFromParcel(parcel: Parcel): IncentiveDataList {
            return IncentiveDataList(parcel)
        }

        override fun newArray(size: Int): Array<IncentiveDataList?> {
            return arrayOfNulls(size)
        }
    }
}

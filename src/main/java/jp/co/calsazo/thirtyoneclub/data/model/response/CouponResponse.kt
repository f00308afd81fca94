/*
 * Holds a coupon id and a count. Gson maps the JSON key coupon_count_num to couponCountNum, and
 * Parcel carries the pair as two plain Ints with no null flags.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    var id: Int, @SerializedName("coupon_count_num")
    var couponCountNum: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponResponse> = object : Parcelable.Creator<CouponResponse> {
            // Reads id first and then the count, the same order writeToParcel writes them;
            // swapping either side would exchange the two values.
            override fun createFromParcel(parcel: Parcel): CouponResponse {
                return CouponResponse(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CouponResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(couponCountNum)
    }
}

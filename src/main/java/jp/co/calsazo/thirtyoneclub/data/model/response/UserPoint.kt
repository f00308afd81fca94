/*
 * Holds a user's barcode ID, point totals, class bounds, name, colour, expiry date, membership and
 * class ID as nullable fields, and makes them Parcelable so they can pass between Android
 * components. writeToParcel and Creator.createFromParcel mirror each other field by field in
 * constructor order. Any field that is added, removed or reordered must change in both, or later
 * fields are read from the wrong position.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class UserPoint(
    val barcode_id: Long?,
    val class_max_point: Int?,
    val class_minimum_point: Int?,
    val class_name: String?,
    val class_color: String?,
    val effective_point: Int?,
    val expired_date: String?,
    val is_member: Boolean?,
    val class_id: Int?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // barcode_id is the only Long. Its presence flag is still an Int, and the reader pairs
        // readInt with readLong to match.
        if (barcode_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(barcode_id)
        }
        if (class_max_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(class_max_point)
        }
        if (class_minimum_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(class_minimum_point)
        }
        // writeString records null itself, so strings get no separate flag.
        parcel.writeString(class_name)
        parcel.writeString(class_color)
        if (effective_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effective_point)
        }
        parcel.writeString(expired_date)
        if (is_member == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_member) 1 else 0)
        }
        if (class_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(class_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserPoint> {
        override fun createFromParcel(parcel: Parcel): UserPoint {
            // Each flagged field reads an Int first. class_id = 5 was written as 1 then 5, so the
            // reader sees 1 and then takes 5. A null was a lone 0 and yields null.
            return UserPoint(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPoint> = Creator()
    }

}

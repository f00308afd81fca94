/*
 * Passes class-change data between Android components through a Parcel, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable Int and
 * the nested IncentiveDataList is preceded by a 1/0 presence flag. Strings are written directly
 * because Parcel.writeString and readString carry null themselves.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ClassUpData(
    var achievement_class_id: Int?,
    var achievement_class_name: String?,
    var before_class_color: String?,
    var before_class_id: Int?,
    var before_class_name: String?,
    var before_max_class_point: Int?,
    var before_minimum_class_point: Int?,
    var incentive_data_list: IncentiveDataList?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassUpData> = object : Parcelable.Creator<ClassUpData> {
            override fun createFromParcel(parcel: Parcel): ClassUpData {
                return ClassUpData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else IncentiveDataList.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ClassUpData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (achievement_class_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, an id of 5 is written as 1 then 5, while null is written as just 0.
            parcel.writeInt(achievement_class_id!!)
        }
        parcel.writeString(achievement_class_name)
        parcel.writeString(before_class_color)
        if (before_class_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(before_class_id!!)
        }
        parcel.writeString(before_class_name)
        if (before_max_class_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(before_max_class_point!!)
        }

        if (before_minimum_class_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(before_minimum_class_point!!)
        }
        if (incentive_data_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the list's fields inline after the flag instead of using writeParcelable, so
            // reading must call IncentiveDataList.CREATOR directly, as createFromParcel does.
            incentive_data_list?.writeToParcel(parcel, flags)
        }
    }
}

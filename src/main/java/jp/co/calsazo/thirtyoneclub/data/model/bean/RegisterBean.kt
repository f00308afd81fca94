/*
 * Holds registration input and makes it Parcelable by hand. writeToParcel writes the eleven fields
 * in constructor order, and Creator reads them back in that same order, so the two lists must
 * change together.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RegisterBean(
        var email: String,
        var password: String,
        var birthdate: String,
        var gender_id: Int,
        var zipcode: String,
        var year: Int,
        var month: Int,
        var dayOfMonth: Int,
        var birthdayDisplay: String,
        var cellphone: String? = null,
        var magazine: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(password)
        out.writeString(birthdate)
        out.writeInt(gender_id)
        out.writeString(zipcode)
        out.writeInt(year)
        out.writeInt(month)
        out.writeInt(dayOfMonth)
        out.writeString(birthdayDisplay)
        // writeString accepts null, which is how an absent cellphone survives the round trip as
        // null.
        out.writeString(cellphone)
        out.writeInt(magazine)
    }

    class Creator : Parcelable.Creator<RegisterBean> {
        override fun createFromParcel(parcel: Parcel): RegisterBean {
            // Every string read except cellphone uses !!, so a null in any of those slots throws
            // NullPointerException instead of building a bean.
            return RegisterBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RegisterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterBean> = Creator()
    }
}

/*
 * Models one anniversary record that Gson fills from JSON and that can pass between Android
 * components as a Parcelable. writeToParcel writes the thirteen strings and then the isAdd flag in
 * a fixed order. Creator reads them back in that same order to rebuild the object. CREATOR exposes
 * that Creator where the Android framework looks for it.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Anniversary(
    var id: String? = null,
    @SerializedName(value = "member_id")
    var memberId: String? = null,
    var title: String? = null,
    @SerializedName(value = "start_on")
    var startOn: String? = null,
    @SerializedName(value = "end_on")
    var endOn: String? = null,
    var status: String? = null,
    var valid: String? = null,
    @SerializedName(value = "used_date")
    var usedDate: String? = null,
    var modified: String? = null,
    var created: String? = null,
    @SerializedName(value = "validity_term_text")
    var validityTermText: String? = null,
    @SerializedName(value = "edit_date_start")
    var editDateStart: String?,
    @SerializedName(value = "edit_date_end")
    var editDateEnd: String?,
    var isAdd: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here is a contract, because createFromParcel reads by position; adding, removing
        // or reordering a field needs the same change there.
        parcel.writeString(id)
        parcel.writeString(memberId)
        parcel.writeString(title)
        parcel.writeString(startOn)
        parcel.writeString(endOn)
        parcel.writeString(status)
        parcel.writeString(valid)
        parcel.writeString(usedDate)
        parcel.writeString(modified)
        parcel.writeString(created)
        parcel.writeString(validityTermText)
        parcel.writeString(editDateStart)
        parcel.writeString(editDateEnd)
        // isAdd is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    class Creator : Parcelable.Creator<Anniversary> {
        override fun createFromParcel(parcel: Parcel): Anniversary? {
            // Arguments are positional, so they follow both the constructor's parameter order and
            // the write order above.
            return Anniversary(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Anniversary?>? {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, meaning no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anniversary> = Creator()
    }
}

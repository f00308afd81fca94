/*
 * Models a notice from the API, with @SerializedName mapping JSON keys such as tag_name and
 * delivery_id onto camelCase properties, and makes it Parcelable. writeToParcel and
 * createFromParcel must walk the sixteen properties in the same order. Nullable strings go
 * straight through writeString and readString, while each nullable Int, Long or Boolean is
 * preceded by an int presence flag. Adding, removing or reordering a property means editing both
 * methods together.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Notice(
        val id: Int?, val title: String?, val pushed: String?, val body: String?, val url: String?,
        val html_body: String?, var read: Boolean? = false, var expired: String? = null,
        var coupon_id: Int? = -1, var image: String? = null, @SerializedName("tag") val tag: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("tag_color") val tagColor: String?,
        @SerializedName("heading_img") val headingImg: String?,
        @SerializedName("delivery_id") val deliveryId: Long?,
        @SerializedName("isExpired") val isExpired: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(pushed)
        parcel.writeString(body)
        parcel.writeString(url)
        parcel.writeString(html_body)
        if (read == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // read is a mutable property, so Kotlin won't smart-cast it after the null check and
            // !! is needed; true is stored as 1 and false as 0.
            parcel.writeInt(if (read!!) 1 else 0)
        }
        parcel.writeString(expired)
        if (coupon_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // coupon_id is also a var, hence the same !! after its null check.
            parcel.writeInt(coupon_id!!)
        }
        parcel.writeString(image)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag)
        }
        parcel.writeString(tagName)
        parcel.writeString(tagColor)
        parcel.writeString(headingImg)
        if (deliveryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryId)
        }
        if (isExpired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpired) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice {
            return Notice(parcel.run {
                // Each run block reads the flag first and reads the value only when the flag was
                // 1. For example, a null id consumes just one int, so the next readString lands on
                // title.
                if (readInt() == 0) null else readInt()
            }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.run {
                // readInt() != 0 turns the stored 1 or 0 back into true or false.
                if (readInt() == 0) null else readInt() != 0
            }, parcel.readString(), parcel.run {
                if (readInt() == 0) null else readInt()
            }, parcel.readString(), parcel.run {
                if (readInt() == 0) null else readInt()
            }, parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.run {
                        if (readInt() == 0) null else readLong()
                    }, parcel.run {
                if (readInt() == 0) null else readInt() != 0
            })

        }

        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries one topic's images, HTML body, links, API settings and member-appeal text as nullable
 * fields, and flattens it into a Parcel so it can pass between Android components. writeToParcel
 * emits the fields in constructor order and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. The CREATOR field is how the platform finds the Creator.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Topic(
    val detail_image: String?,
    val ex_url: String?,
    val html_body: String?,
    val top_image: String?,
    val api_flag: Boolean?,
    val api_type: Int?,
    val api_url: String?,
    val crud: String?,
    val member_appeal_flag: Boolean?,
    val member_appeal_title: String?,
    val member_appeal_text: String?,
    val ex_type: String?,
    val inapp_screen: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail_image)
        parcel.writeString(ex_url)
        parcel.writeString(html_body)
        parcel.writeString(top_image)
        // Booleans take two ints: api_flag = false writes 1 then 0, while null writes a lone 0, so
        // the length of the written data varies per object.
        if (api_flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (api_flag) 1 else 0)
        }
        if (api_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(api_type)
        }
        parcel.writeString(api_url)
        parcel.writeString(crud)
        if (member_appeal_flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (member_appeal_flag) 1 else 0)
        }
        parcel.writeString(member_appeal_title)
        parcel.writeString(member_appeal_text)
        parcel.writeString(ex_type)
        parcel.writeString(inapp_screen)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. A flag of 0 yields null without a second read.
            return Topic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()
    }

}

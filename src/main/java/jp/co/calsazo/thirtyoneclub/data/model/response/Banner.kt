/*
 * Holds a banner's images, external link, HTML body and in-app target, and implements Parcelable
 * by hand, writing through writeToParcel and rebuilding through the nested Creator.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val detail_image: String?,
    val ex_url:String?,
    val html_body:String?,
    val top_image:String?,
    val ex_type: String?,
    val inapp_screen: String?
):Parcelable{
    override fun describeContents() = 0

    /**
     * The six strings are written in constructor order, and createFromParcel reads them back by
     * position, so both sides must change together; null fields round-trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(detail_image)
        out.writeString(ex_url)
        out.writeString(html_body)
        out.writeString(top_image)
        out.writeString(ex_type)
        out.writeString(inapp_screen)
    }

    companion object{
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Banner>{
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }

    }
}

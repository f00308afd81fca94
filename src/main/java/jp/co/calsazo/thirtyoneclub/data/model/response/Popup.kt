/*
 * Popup content passed between Android components as a Parcelable, written and read as five
 * nullable strings.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * ブラウザポップアップ.
 */
data class Popup(
        val image: String?,
        val ex_url: String?,
        val top_image: String?,
        val detail_image: String?,
        val html_body: String?
): Parcelable {

    companion object CREATOR: Parcelable.Creator<Popup>{

        /**
         * Reads the strings in the same order writeToParcel writes them (image, ex_url, top_image,
         * detail_image, html_body), so reordering either side silently swaps fields.
         */
        override fun createFromParcel(parcel: Parcel): Popup {
            return Popup(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Creates typed arrays as the Parcelable contract requires, and every entry starts out
         * null.
         */
        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(ex_url)
        dest.writeString(top_image)
        dest.writeString(detail_image)
        dest.writeString(html_body)
    }
}

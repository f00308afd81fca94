/*
 * Wraps one optional Notice as an API result and makes it Parcelable. It writes an int presence
 * flag ahead of the notice, so createFromParcel can restore a null message, and it must read in
 * exactly the order it writes.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class MessageDetailResponse(val message: Notice?) :
    ApiResponse.Result(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MessageDetailResponse {
            return MessageDetailResponse(parcel.run {
                // A flag of 0 yields null; otherwise Notice.CREATOR reads the notice's fields from
                // the current parcel position.
                if (readInt() == 0) null else Notice.CREATOR.createFromParcel(this)
            })
        }

        override fun newArray(size: Int): Array<MessageDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}

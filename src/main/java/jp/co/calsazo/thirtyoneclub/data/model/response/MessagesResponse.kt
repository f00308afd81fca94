/*
 * Carries an optional list of notices and an optional UserPoint as an API result, parcelled as two
 * sections in fixed order. Each section opens with an int presence flag, and the list section then
 * writes its length followed by every Notice in order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class MessagesResponse(val messages: List<Notice>?, val user_point: UserPoint?) :
    ApiResponse.Result(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and count 0, so it is restored as an empty list
            // rather than null.
            parcel.writeInt(messages.size)
            messages.forEach { it.writeToParcel(parcel, flags) }
        }
        if (user_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user_point.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagesResponse> {
        override fun createFromParcel(parcel: Parcel): MessagesResponse {
            return MessagesResponse(parcel.run {
                if (readInt() == 0) null
                else {
                    arrayListOf<Notice>().apply {
                        // The range bound readInt() is evaluated once, so the count is read before
                        // any notice; for example, flag 1 and count 2 give two createFromParcel
                        // calls. this@run refers to the Parcel, because a bare this here would be
                        // the list.
                        for (i in 0 until readInt()) add(Notice.CREATOR.createFromParcel(this@run))
                    }
                }
            }, parcel.run {
                if (readInt() == 0) null else UserPoint.CREATOR.createFromParcel(this)
            })
        }

        override fun newArray(size: Int): Array<MessagesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

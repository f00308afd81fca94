/*
 * Login and registration result holding a token string and a Condition, parcelled with the token
 * as a string and the condition as a Serializable.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import jp.co.calsazo.thirtyoneclub.data.model.bean.Condition

data class LoginRegisterResponse(
    val token: String,
    val condition: Condition
) :
    ApiResponse.Result(),
    Parcelable {
    /**
     * The fields are read in write order; a null token throws at !!, and the cast throws if the
     * stored object is not a Condition.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Condition
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // This cast throws at runtime unless Condition implements Serializable.
        parcel.writeSerializable(condition as Serializable)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LoginRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): LoginRegisterResponse {
            return LoginRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one campaign's display data (images, stamp counts, an exchange flag, stamp and history
 * lists, and label strings) and lets it travel through an Android Parcel. writeToParcel writes
 * every field in a fixed order, and CREATOR.createFromParcel reads them back in that same order as
 * constructor arguments, so the two must always change together. Each nullable number, the
 * boolean, both lists, each list item and get_incentive is preceded by an int flag: 0 for null, 1
 * for present. Strings rely on Parcel's own null handling. Nested Stamp, IncentiveHistory and
 * GetIncentive values are written and read in place by their own methods.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class CampaignData(
    var date: String?,
    var kv_image: String?,
    var stamp_mount_image: String?,
    var background_image: String?,
    var max_stamp: Int?,
    var now_stamp: Int?,
    var is_exchange: Boolean?,
    var stamp_list: MutableList<Stamp?>?,
    var incentive_history_list: MutableList<IncentiveHistory?>?,
    var exchange_dialog_str: String?,
    var exchange_button_str: String?,
    var history_title_str: String?,
    var history_note_str: String?,
    var attention_title_str: String?,
    var attention_str: String?,
    var get_incentive: GetIncentive?,
    var note: String?,
    var read_qr_button_str: String?,
    var camera_permission_denied_str: String?,
) : Parcelable {
    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(kv_image)
        parcel.writeString(stamp_mount_image)
        parcel.writeString(background_image)
        // Flag-then-value layout: max_stamp = 5 writes 1 then 5, while null writes only 0, so the
        // reader must check the flag before reading a value.
        if (max_stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_stamp!!)
        }
        if (now_stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(now_stamp!!)
        }
        if (is_exchange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean becomes an int after its flag: true writes 1, 1; false writes 1, 0; null
            // writes 0.
            parcel.writeInt(if (is_exchange!!) 1 else 0)
        }
        if (stamp_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // List layout is flag, size, then for each element either 0 for a null item or 1
            // followed by the item's own data; for example [a, null] writes 1, 2, 1, a's fields,
            // 0.
            parcel.writeInt(stamp_list!!.size)
            stamp_list!!.forEach {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // Uses the same layout as stamp_list.
        if (incentive_history_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(incentive_history_list!!.size)
            incentive_history_list!!.forEach {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(exchange_dialog_str)
        parcel.writeString(exchange_button_str)
        parcel.writeString(history_title_str)
        parcel.writeString(history_note_str)
        parcel.writeString(attention_title_str)
        parcel.writeString(attention_str)
        // The GetIncentive fields sit inline between attention_str and note, so the reader must
        // take them at exactly this point.
        if (get_incentive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            get_incentive!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(note)
        parcel.writeString(read_qr_button_str)
        parcel.writeString(camera_permission_denied_str)
    }

    companion object CREATOR : Parcelable.Creator<CampaignData> {
        override fun createFromParcel(parcel: Parcel): CampaignData {
            // Kotlin evaluates arguments left to right, so each read consumes the next value in
            // write order.
            return CampaignData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else !(parcel.readInt() == 0),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here fixes the list length, and the init lambda runs once per
                    // index in order, reading each item's flag and then its data.
                    MutableList<Stamp?>(parcel.readInt()) { if( parcel.readInt()==0) null else Stamp.createFromParcel(parcel) }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MutableList<IncentiveHistory?>(parcel.readInt()) { if( parcel.readInt()==0) null else IncentiveHistory.createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt()==0) null else GetIncentive.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CampaignData?> {
            // Supports Parcelable arrays with every slot starting as null.
            return arrayOfNulls(size)
        }
    }

}

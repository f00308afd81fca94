/*
 * Carries one shop record between Android components as a Parcelable. writeToParcel puts the
 * fields into a Parcel in a fixed order, and Creator.createFromParcel reads them back in exactly
 * that order, so both must change together. Strings are written directly. Nullable numbers get a
 * 0/1 presence flag before the value. The order list is written as a flag, then a count, then each
 * MobileOrder's own parcel form.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * type, itemType and shop_url are var and can be reassigned after construction. itemType is the
 * only constructor parameter with no default, so every caller must supply it.
 */
data class Shop(
    val address: String? = null,
    val code: String? = null,
    val color_id: Int? = null,
    val enable_parking_space: Int? = null,
    val enable_sell_crepe: Int? = null,

    val id: Int? = null,
    val information_body: String? = null,
    val information_color_code: String? = null,
    val information_title: String? = null,
    val latitude: Double? = null,

    val longitude: Double? = null,
    val name: String? = null,
    val open_on: String? = null,
    val opening_hours: String? = null,
    val prefecture_id: Int? = null,

    val remark: String? = null,
    val show_information_end: String? = null,
    val show_information_start: String? = null,
    val telephone: String? = null,
    var type: Int? = null,

    val zipcode: String? = null,
    val distance: String? = null,
    val my_distance: String? = null,
    var itemType: Int,
    val order: List<MobileOrder>? = null,
    var shop_url: String? = null

): Parcelable {
    companion object {
        const val PARKING_SPACE_ENABLE = 1
        const val PARKING_SPACE_INVALID = 0

        const val SELL_CREPE_INVALID = 0
        const val SELL_CREPE_ENABLE = 1

        const val TYPE_UNREGISTERED = -1
        const val TYPE_SUGGESTED = 0       //おすすめの店舗
        const val TYPE_FAVORITED = 1         //お気に入りの店舗

        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = Creator()
    }

    class Creator : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            // Arguments are evaluated in the order written, which must match writeToParcel field
            // for field. For each nullable number, the first readInt is the presence flag, and the
            // value is read only when that flag is non-zero. For example, color_id = 5 was written
            // as 1 then 5, while null was written as a single 0 with no value after it.
            return Shop(
                    address = parcel.readString(),
                    code = parcel.readString(),
                    color_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    enable_parking_space = if (parcel.readInt() == 0) null else parcel.readInt(),
                    enable_sell_crepe = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    information_body = parcel.readString(),
                    information_color_code = parcel.readString(),
                    information_title = parcel.readString(),
                    latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    name = parcel.readString(),
                    open_on = parcel.readString(),
                    opening_hours = parcel.readString(),
                    prefecture_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    remark = parcel.readString(),
                    show_information_end = parcel.readString(),
                    show_information_start = parcel.readString(),
                    telephone = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    zipcode = parcel.readString(),
                    distance = parcel.readString(),
                    my_distance = parcel.readString(),
                    itemType = parcel.readInt(),
                    order = when {
                        // This mirrors the list block in writeToParcel: a flag, then a count, then
                        // count MobileOrder entries. An empty list was written as 1 then 0, so it
                        // comes back as an empty list, not null.
                        parcel.readInt() != 0 -> {
                            val count = parcel.readInt()
                            val ret = mutableListOf<MobileOrder>()
                            for (i in 0 until count) {
                                ret.add(MobileOrder.CREATOR.createFromParcel(parcel))
                            }
                            ret
                        }
                        else -> null
                    },
                    shop_url = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field appears once, in the same order that createFromParcel reads them. Inserting,
     * removing or reordering a write here without doing the same there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(address)
            it.writeString(code)

            if (color_id == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(color_id)
            }

            if (enable_parking_space == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(enable_parking_space)
            }

            if (enable_sell_crepe == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(enable_sell_crepe)
            }

            if (id == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(id)
            }

            it.writeString(information_body)
            it.writeString(information_color_code)
            it.writeString(information_title)

            // latitude and longitude use the same 0/1 flag as the Int fields, but the value after
            // the flag is written as a double.
            if (latitude == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(latitude)
            }

            if (longitude == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeDouble(longitude)
            }

            it.writeString(name)
            it.writeString(open_on)
            it.writeString(opening_hours)

            if (prefecture_id == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(prefecture_id)
            }

            it.writeString(remark)
            it.writeString(show_information_end)
            it.writeString(show_information_start)
            it.writeString(telephone)

            if (type == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The !! is needed because type is a var, so Kotlin will not smart-cast it to
                // non-null after the null check.
                it.writeInt(type!!)
            }

            it.writeString(zipcode)
            it.writeString(distance)
            it.writeString(my_distance)
            // itemType is non-nullable, so it is written with no presence flag, and
            // createFromParcel reads it with a single readInt.
            it.writeInt(itemType)

            if (order == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(order!!.size)
                // Inside this lambda, it is each MobileOrder rather than the outer Parcel. Each
                // entry writes itself into dest with the same flags.
                order!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

            // shop_url is written last and must stay the last read in createFromParcel.
            it.writeString(shop_url)
        }
    }
}

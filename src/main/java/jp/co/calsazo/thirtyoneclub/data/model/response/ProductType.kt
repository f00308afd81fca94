/*
 * Product categories with numeric ids, parcelled by constant name rather than by id.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

enum class ProductType(val id: Int): Parcelable {
    Flavor(1),
    IceScreamCake(2),
    Sunday(3),
    Drink(4),
    Crepe(5);

    companion object CREATOR: Parcelable.Creator<ProductType>{
        override fun createFromParcel(parcel: Parcel): ProductType {
            // !! throws on null and valueOf throws on an unknown name, so the parcel must hold a
            // name written by writeToParcel.
            return ProductType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}

/*
 * Holds a flavor's nullable fields and moves them through Android Parcels. writeToParcel writes
 * them and the Parcel constructor reads them back in the same order.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class FavoriteFlavor(
  var category: String?,
  var id: String?,
  var image_url: String?,
  var is_valid: Boolean?,
  var name: String?
): Parcelable {
  /**
   * is_valid is read as a presence int and then, only when that int is nonzero, a value int,
   * matching writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(category)
    parcel.writeString(id)
    parcel.writeString(image_url)
    // The argument is evaluated first, so the inner writeInt(1) lands before the outer write. True
    // writes 1 then 1, false writes 1 then 0, and null writes only 0.
    parcel.writeInt(
        if (is_valid == null) 0
        else {
          parcel.writeInt(1)
          if (is_valid!!) 1 else 0
        }
    )
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FavoriteFlavor> {
    override fun createFromParcel(parcel: Parcel): FavoriteFlavor {
      return FavoriteFlavor(parcel)
    }

    override fun newArray(size: Int): Array<FavoriteFlavor?> {
      return arrayOfNulls(size)
    }
  }
}

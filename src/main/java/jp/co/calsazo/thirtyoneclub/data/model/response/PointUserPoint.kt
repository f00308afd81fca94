/*
 * Carries a member's point and class data as a Parcelable. writeToParcel flattens the fields in
 * constructor order, and CREATOR reads the same sequence back, so both sides must change together.
 * A 0/1 presence flag precedes each nullable value; presence() writes it, and readNullableInt()
 * and isNull() read it.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class PointUserPoint(var barcode_id: Long,
                          var class_color: String,
                          var class_id: Int,
                          var class_max_point: Int?,
                          var class_minimum_point: Int,
                          var class_name: String,
                          var class_up_list: List<ClassUpData?>?,
                          var effective_point: Int?,
                          var ground_total_point: Int?,
                          var member_id: String,
                          var next_class_id: Int,
                          var next_class_name: String,
                          var next_class_point: Int,
                          var notice_class_up_push_img: String,
                          var stamp_incentive_flag: Boolean,
                          var what_is_point_url: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(p: Parcel, flags: Int) {
    p.writeLong(barcode_id)
    p.writeString(class_color)
    p.writeInt(class_id)
    // A null class_max_point writes only 0, while 500 writes 1 then 500, which is the layout
    // readNullableInt expects.
    p.writeInt(class_max_point.presence())
    class_max_point?.let { p.writeInt(it) }
    p.writeInt(class_minimum_point)
    p.writeString(class_name)
    // The list is written as a flag, then its size, then a flag for each element followed by that
    // element's own fields when present; [a, null] gives 1, 2, 1, a's fields, 0.
    p.writeInt(class_up_list.presence())
    class_up_list?.let {
      p.writeInt(it.size)
      it.forEach { classUpData ->
        p.writeInt(classUpData.presence())
        classUpData?.writeToParcel(p, flags)
      }
    }
    p.writeInt(effective_point.presence())
    effective_point?.let { p.writeInt(it) }
    p.writeInt(ground_total_point.presence())
    ground_total_point?.let { p.writeInt(it) }
    p.writeString(member_id)
    p.writeInt(next_class_id)
    p.writeString(next_class_name)
    p.writeInt(next_class_point)
    p.writeString(notice_class_up_push_img)
    // Stored as 1 or 0 and read back by the Boolean readInt overload.
    p.writeInt(if (stamp_incentive_flag) 1 else 0)
    p.writeString(what_is_point_url)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PointUserPoint> = object : Parcelable.Creator<PointUserPoint> {
      // Kotlin evaluates arguments left to right, so these reads happen in exactly the order
      // writeToParcel wrote the values.
      override fun createFromParcel(p: Parcel) = PointUserPoint(p.readLong(), p.readString()!!, p.readInt(), p.readNullableInt(), p.readInt(), p.readString()!!,
          if (p.readInt().isNull()) null else (0 until p.readInt()).map { if (p.readInt().isNull()) null else ClassUpData.CREATOR.createFromParcel(p) }.toList()
          , p.readNullableInt(), p.readNullableInt(), p.readString()!!, p.readInt(), p.readString()!!, p.readInt(), p.readString()!!, p.readInt(1), p.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<PointUserPoint>(size)
    }

    // Reads a presence flag followed by the value when the flag is non-zero
    private fun Parcel.readNullableInt(): Int? {
      val i = readInt()
      return if (i.isNull()) null else readInt()
    }

    // Reads an int as a boolean: any non-zero value is true
    private fun Parcel.readInt(default: Int): Boolean {
      val i = readInt()
      // A 0 yields false because the default 1 is not null-like, and any other value yields true.
      return if (i.isNull()) default.isNull() else i != 0
    }

    /**
     * Zero counts as absent because presence flags use 0 for null.
     */
    private fun Int?.isNull() = this == null || this == 0

    // Presence flag written before nullable values: 0 for null, 1 otherwise
    private fun Any?.presence() = if (this == null) 0 else 1
  }
}

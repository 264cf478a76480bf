/*
 * A text box's bounding rectangle that can be passed in a Parcel as four ints.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/** 识别结果里文字框的外接矩形（像素）。 */
data class RCLocation(var left: Int = 0, var top: Int = 0, var width: Int = 0, var height: Int = 0) : Parcelable {
    /**
     * Writes left, top, width and height in that order. createFromParcel reads them back by
     * position, so the two must change together or the fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCLocation> {
        override fun createFromParcel(parcel: Parcel): RCLocation =
            RCLocation(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RCLocation?> = arrayOfNulls(size)
    }
}

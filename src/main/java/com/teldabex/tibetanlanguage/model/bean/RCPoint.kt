/*
 * A vertex of a recognised text box that can be passed in a Parcel as two ints.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/** 识别结果里文字框的一个顶点（像素）。 */
data class RCPoint(var x: Int = 0, var y: Int = 0) : Parcelable {
    /**
     * Writes x then y. createFromParcel reads them in the same order, so the two sides must stay
     * in step or the coordinates swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCPoint> {
        override fun createFromParcel(parcel: Parcel): RCPoint = RCPoint(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RCPoint?> = arrayOfNulls(size)
    }
}

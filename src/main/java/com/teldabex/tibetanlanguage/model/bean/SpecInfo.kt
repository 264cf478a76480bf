/*
 * Describes one spec: an integer id, tab category, name, dpi, pixel and millimetre sizes, tips
 * text, and paired lists of colour names and hex codes. It is Parcelable so it can be passed
 * through an Android Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

open class SpecInfo(
    val spec: Int,
    val tab: Int = 0,
    val name: String,

    val dpi: Int = 300,

    val width: Int = 0,
    val height: Int = 0,

    val width_mm: Int = 0,
    val height_mm: Int = 0,
    val tips: String = "",

    val colors: List<String> = listOf("white", "blue", "red", "blue_gradual", "red_gradual", "gray_gradual"),
    //16进制，对应colors（#FFFFFF）
    val hex_colors: List<String> = listOf("#FFFFFF", "#3C90E8", "#F00001", "#3C90E8,#FFFFFF", "#F00001,#FFFFFF", "#9D9D9D,#FFFFFF")
) : Parcelable {

    /**
     * Writes the fields in constructor order. Subclass fields of this open class are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spec)
        parcel.writeInt(tab)
        parcel.writeString(name)
        parcel.writeInt(dpi)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(width_mm)
        parcel.writeInt(height_mm)
        parcel.writeString(tips)
        parcel.writeStringList(colors)
        parcel.writeStringList(hex_colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SpecInfo> {
        override fun createFromParcel(parcel: Parcel): SpecInfo {
            // Reads positionally in the same order as writeToParcel; readString()!! throws if a
            // null string comes back.
            return SpecInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SpecInfo?> {
            return arrayOfNulls(size)
        }
    }
}

package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/** A function entry on the home and tools pages: its id, icon, name and the function it opens. */
data class HomeMenu(
    val id: Int,
    val icon: Int,
    val nameRes: Int,
    val des: String = "",
    val ocrType: RCOcrType? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(icon)
        dest.writeInt(nameRes)
        dest.writeString(des)
        dest.writeString(ocrType?.name)
    }

    companion object {
        /** The tools page hands its menu list to the tools manager in a Bundle. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeMenu> {
            override fun createFromParcel(source: Parcel) = HomeMenu(
                source.readInt(), source.readInt(), source.readInt(), source.readString() ?: "",
                source.readString()?.let { RCOcrType.valueOf(it) }
            )

            override fun newArray(size: Int) = arrayOfNulls<HomeMenu>(size)
        }
    }
}

/*
 * Pairs two Int values, icon and nameRes, and makes the pair Parcelable.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AiItemMenu(val icon: Int, val nameRes: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(nameRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiItemMenu> {
        override fun createFromParcel(parcel: Parcel): AiItemMenu {
            // The first Int read becomes icon and the second becomes nameRes, matching
            // writeToParcel. Swapping either side would silently swap the two values.
            return AiItemMenu(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AiItemMenu?> {
            return arrayOfNulls(size)
        }
    }
}

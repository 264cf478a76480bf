/*
 * A menu entry that pairs a string resource id and a drawable resource id with an RCOcrType, and
 * can be sent through a Parcel. writeToParcel writes the two ids and then the type's name, and
 * CREATOR reads them back in that same order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Menu(
    @StringRes val nameRes: Int,@DrawableRes val icon: Int,
    val ocrType: RCOcrType
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            // Reads must match the write order: name id, icon id, then the type name, which must
            // not be null.
            return Menu(
                parcel.readInt(),
                parcel.readInt(),
                RCOcrType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(nameRes)
        dest.writeInt(icon)
        // The constant's name is stored, so createFromParcel can look it up with valueOf.
        dest.writeString(ocrType.name)
    }
}

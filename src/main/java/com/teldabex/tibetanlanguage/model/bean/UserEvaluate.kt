/*
 * Parcelable bean holding an icon resource id, a name, a description and an optional RCOcrType.
 * writeToParcel and createFromParcel must handle the fields in the same order. A null ocrType is
 * written as a 0 flag; otherwise a 1 flag is followed by the enum constant's name.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserEvaluate(
    val icon: Int,
    val name: String,
    val desc: String = "",
    var ocrType: RCOcrType? = null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeString(desc)
        // The flag int lets the reader know whether a name string follows, since an enum cannot be
        // written directly.
        if (null == ocrType) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ocrType?.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserEvaluate> {
        override fun createFromParcel(parcel: Parcel): UserEvaluate {
            return UserEvaluate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws if the stored name is no longer a constant of RCOcrType.
                    RCOcrType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<UserEvaluate?> {
            return arrayOfNulls(size)
        }
    }
}

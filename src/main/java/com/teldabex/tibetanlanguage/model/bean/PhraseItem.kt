/*
 * Pairs a drawable resource id with text content and makes the pair Parcelable, writing the int
 * before the string.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PhraseItem(val drawableId:Int, val content: String = "") : Parcelable {
    /**
     * Must read the int before the string to match writeToParcel. A null string fails the !!
     * check.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseItem> {

        override fun createFromParcel(source: Parcel): PhraseItem {
            return PhraseItem(source)
        }

        override fun newArray(size: Int): Array<PhraseItem?> {
            return arrayOfNulls(size)
        }
    }

}

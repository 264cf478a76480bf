/*
 * Holds an original string and its translation, which defaults to empty, and writes both into a
 * Parcel in that order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike PhraseItem, this is a plain class, so equals compares references, not field values.
 */
class PhraseItemContent(val original: String, val trans: String = "") : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(trans)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhraseItemContent> {

        override fun createFromParcel(source: Parcel): PhraseItemContent {
            return PhraseItemContent(source)
        }

        override fun newArray(size: Int): Array<PhraseItemContent?> {
            return arrayOfNulls(size)
        }
    }

}

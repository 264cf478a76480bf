/*
 * Holds a words string with its RCPoint vertices, an RCLocation, paragraph and row ids (-1 by
 * default) and a selected flag. It is passed around as a Parcelable whose write order must match
 * the read order in CREATOR.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCWordsPosition(
    var words: String = "",
    var vertexes_location: MutableList<RCPoint> = mutableListOf(),
    var location: RCLocation = RCLocation(),
    val paragraphid: Int = -1,
    val rowid: Int = -1,
    var selected: Boolean = true
) : Parcelable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares the same vertexes_location list and
     * location object as the source.
     */
    public override fun clone(): RCWordsPosition {
        return try {
            super.clone() as? RCWordsPosition ?: RCWordsPosition()
        } catch (e: CloneNotSupportedException) {
            // On failure, a default instance with empty words and ids of -1 is returned.
            RCWordsPosition()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(words)
        // The count goes first so createFromParcel knows how many points follow; for three points
        // it writes 3, then three point records.
        parcel.writeInt(vertexes_location.size)
        vertexes_location.forEach {
            it.writeToParcel(parcel, flags)
        }
        location.writeToParcel(parcel, flags)
        parcel.writeInt(paragraphid)
        parcel.writeInt(rowid)
        // selected is stored as 1 or 0 and read back by testing != 0.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RCWordsPosition> {
        override fun createFromParcel(parcel: Parcel): RCWordsPosition {
            return RCWordsPosition(
                parcel.readString()!!,
                parcel.run {
                    val size = readInt()
                    val locations = mutableListOf<RCPoint>()
                    repeat(size) {
                        locations.add(RCPoint.CREATOR.createFromParcel(this))
                    }
                    return@run locations
                },
                RCLocation.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RCWordsPosition?> {
            return arrayOfNulls(size)
        }
    }
}

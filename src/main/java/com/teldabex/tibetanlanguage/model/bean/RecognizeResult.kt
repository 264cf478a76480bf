/*
 * Holds one recognition result with an optional BaikeInfo, name, root and score. It parcels these
 * in that order, and createFromParcel must read them back in the same order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RecognizeResult(
    val baike_info: BaikeInfo?,
    // 名称
    val name: String?,
    val root: String?,
    val score: Float
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baike_info, flags)
        parcel.writeString(name)
        parcel.writeString(root)
        parcel.writeFloat(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognizeResult> {
        override fun createFromParcel(parcel: Parcel): RecognizeResult {
            return RecognizeResult(
                parcel.readParcelable(BaikeInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<RecognizeResult?> {
            return arrayOfNulls(size)
        }
    }
}

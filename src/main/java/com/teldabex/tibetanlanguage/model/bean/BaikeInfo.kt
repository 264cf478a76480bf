/*
 * Holds three nullable strings, baike_url, description and image_url, and passes them through a
 * Parcel in that order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BaikeInfo(
    val baike_url: String?,
    val description: String?,
    val image_url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baike_url)
        parcel.writeString(description)
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaikeInfo> {
        override fun createFromParcel(parcel: Parcel): BaikeInfo {
            // There is no !! here because writeString and readString carry null through, so a
            // missing field comes back as null rather than failing.
            return BaikeInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaikeInfo?> {
            return arrayOfNulls(size)
        }
    }
}

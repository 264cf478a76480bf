/*
 * Holds the done value and url returned after an ID photo upload, and makes them Parcelable so
 * they can pass between Android components. writeToParcel writes done and then url, and CREATOR
 * reads them back in that same order, so the two must always change together.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传证件照返回
 */
data class UploadPhotoChuckResponse(
    val done: Int,
    val url: String
):RCApiData(), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(done)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<UploadPhotoChuckResponse> {
        override fun createFromParcel(parcel: Parcel): UploadPhotoChuckResponse {
            // url is a non-null String, so writeString never stores null and the !! holds for
            // parcels written by writeToParcel.
            return UploadPhotoChuckResponse(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadPhotoChuckResponse?> {
            return arrayOfNulls(size)
        }


    }
}

/*
 * Carries a repair task's id, video URL and cover URL. It lets them cross Parcel boundaries by
 * writing and reading the three strings in one fixed order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PhotoRepairTaskResponse(
        val task_id: String,
        val video_url: String,
        val cover_url: String,
) : RCApiData(), Parcelable {
    /**
     * Reads task_id, video_url and cover_url in the same order writeToParcel writes them, so the
     * two must change together. A null string throws through the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task_id)
        parcel.writeString(video_url)
        parcel.writeString(cover_url)
    }

    /**
     * Returning 0 marks no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoRepairTaskResponse> {

        override fun createFromParcel(source: Parcel): PhotoRepairTaskResponse {
            return PhotoRepairTaskResponse(source)
        }

        override fun newArray(size: Int): Array<PhotoRepairTaskResponse?> {
            return arrayOfNulls(size)
        }
    }

}

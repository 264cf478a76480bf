/*
 * An RCApiData subclass that holds one task id. Its Parcel form is that single string, written by
 * writeToParcel and read back by CREATOR.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OldPhotoRepairAsyncResponse(
    /** 任务 ID  */
    val task_id: String
) : RCApiData(), Parcelable {

    companion object CREATOR : Parcelable.Creator<OldPhotoRepairAsyncResponse> {
        override fun createFromParcel(parcel: Parcel): OldPhotoRepairAsyncResponse {
            // A null string here fails the non-null assertion, since task_id cannot be null.
            return OldPhotoRepairAsyncResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OldPhotoRepairAsyncResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // Only task_id is written, so it is the only thing createFromParcel reads.
        dest.writeString(task_id)
    }
}

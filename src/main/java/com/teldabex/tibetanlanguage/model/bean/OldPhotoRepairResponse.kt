/*
 * An RCApiData subclass that holds one image string. Its Parcel form is that single string,
 * written by writeToParcel and read back by CREATOR.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 老照片修复响应类
 */
data class OldPhotoRepairResponse(
    /** 图片 */
    val image: String,
) : RCApiData(), Parcelable {

    companion object CREATOR : Parcelable.Creator<OldPhotoRepairResponse> {
        override fun createFromParcel(parcel: Parcel): OldPhotoRepairResponse {
            // A null string here fails the non-null assertion, since image cannot be null.
            return OldPhotoRepairResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OldPhotoRepairResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // This must stay the only write while createFromParcel reads exactly one string.
        dest.writeString(image)
    }
}

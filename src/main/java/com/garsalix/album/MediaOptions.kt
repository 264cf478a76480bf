package com.garsalix.album

import android.os.Parcel
import android.os.Parcelable

/**
 * What the album lets the user pick: how many items (minCount..maxCount), of which media
 * (mediaType 1 video, 2 images) and MIME types, handed to the album screen as the "options" extra.
 */
class MediaOptions() : Parcelable {
    var requestCode = 0
    var maxCount = 1
    var minCount = 1
    var mediaType = 2
    var mimeTypes: ArrayList<MimeType> = ArrayList()
    var excludedMimeTypes: ArrayList<MimeType> = ArrayList()

    constructor(parcel: Parcel) : this() {
        requestCode = parcel.readInt()
        maxCount = parcel.readInt()
        minCount = parcel.readInt()
        mediaType = parcel.readInt()
        parcel.createStringArrayList()!!.mapTo(mimeTypes) { MimeType.valueOf(it) }
        parcel.createStringArrayList()!!.mapTo(excludedMimeTypes) { MimeType.valueOf(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeInt(maxCount)
        parcel.writeInt(minCount)
        parcel.writeInt(mediaType)
        parcel.writeStringList(mimeTypes.map { it.name })
        parcel.writeStringList(excludedMimeTypes.map { it.name })
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel) = MediaOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MediaOptions>(size)
    }
}

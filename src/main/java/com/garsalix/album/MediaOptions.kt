package com.garsalix.album

import android.os.Parcel
import android.os.Parcelable

/** What the album lists and how much may be picked (the album page's "options" argument). */
class MediaOptions() : Parcelable {
    var requestCode = 0
    var maxCount = 1
    var minCount = 1
    /** MediaStore media types: 2 images, 1 videos, else images and mp4 videos. */
    var mediaType = 2
    /** Only these types when set. */
    var mimeTypes: ArrayList<MimeType>? = null
    /** Any type but these (when mimeTypes is not set). */
    var excludedMimeTypes: ArrayList<MimeType>? = null
    /** Longest video, in ms; 0 no limit. */
    var maxDuration = 0L
    /** Largest file, in bytes. */
    var maxFileSize = Long.MAX_VALUE
    /** An extra SQL clause on the media rows. */
    var selectionFilter: String? = null

    constructor(parcel: Parcel) : this() {
        requestCode = parcel.readInt()
        maxCount = parcel.readInt()
        minCount = parcel.readInt()
        mediaType = parcel.readInt()
        mimeTypes = readTypes(parcel)
        excludedMimeTypes = readTypes(parcel)
        maxDuration = parcel.readLong()
        maxFileSize = parcel.readLong()
        selectionFilter = parcel.readString()
    }

    private fun readTypes(parcel: Parcel): ArrayList<MimeType>? =
        parcel.createStringArrayList()?.mapTo(ArrayList()) { MimeType.valueOf(it) }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestCode)
        dest.writeInt(maxCount)
        dest.writeInt(minCount)
        dest.writeInt(mediaType)
        dest.writeStringList(mimeTypes?.map { it.name })
        dest.writeStringList(excludedMimeTypes?.map { it.name })
        dest.writeLong(maxDuration)
        dest.writeLong(maxFileSize)
        dest.writeString(selectionFilter)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel) = MediaOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MediaOptions>(size)
    }
}

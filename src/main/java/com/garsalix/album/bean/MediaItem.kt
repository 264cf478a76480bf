package com.garsalix.album.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** One media row of the album; two items are the same picture when their paths (else uris) match. */
class MediaItem() : Parcelable {
    var id = 0L
    var uri: Uri? = null
    var path = ""
    var name = ""
    var title = ""
    var mimeType = ""
    var width = 0
    var height = 0
    var orientation = 0
    var size = 0L
    /** In ms. */
    var duration = 0L
    /** The file extension shown on the tile, filled when first shown. */
    var extension = ""
    /** The duration as shown on the tile, filled when first shown. */
    var durationText = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        uri = parcel.readString()?.let { Uri.parse(it) }
        path = parcel.readString()!!
        name = parcel.readString()!!
        title = parcel.readString()!!
        mimeType = parcel.readString()!!
        width = parcel.readInt()
        height = parcel.readInt()
        orientation = parcel.readInt()
        size = parcel.readLong()
        duration = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uri?.toString())
        dest.writeString(path)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(orientation)
        dest.writeLong(size)
        dest.writeLong(duration)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (other !is MediaItem) return false
        return if (path.isNotEmpty() && other.path.isNotEmpty()) path == other.path else uri != null && uri == other.uri
    }

    override fun hashCode() = path.hashCode()

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel) = MediaItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MediaItem>(size)
    }
}

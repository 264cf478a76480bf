/*
 * Describes a PDF to convert, with a name, a path, an optional password and a length. Equality and
 * hashing use only name, path and pwd, so two options that differ only in length are equal. The
 * Parcel form carries all four fields in declaration order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description pdf 转换 属性
 */
data class PdfOptions(
    /** 名字 */
    val name: String = "",
    /** 路径 */
    val path: String = "",
    /** 密码 */
    val pwd: String? = null,

    val length: Long = 0L
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PdfOptions> {
        override fun createFromParcel(parcel: Parcel): PdfOptions {
            // name and path must come back non-null, but pwd may be null, which matches its
            // nullable type.
            return PdfOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PdfOptions?> {
            return arrayOfNulls(size)
        }
    }

    // length is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any object of another class are unequal here.
        if (javaClass != other?.javaClass) return false

        other as PdfOptions

        if (name != other.name) return false
        if (path != other.path) return false
        if (pwd != other.pwd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        // A null password adds 0, so this hash stays consistent with equals, which also compares
        // pwd.
        result = 31 * result + (pwd?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(pwd)
        // length is parcelled even though it is left out of equality, so it survives the round
        // trip.
        dest.writeLong(length)
    }
}

package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The texts of one image conversion type, as string resource ids: the page title, the hint when
 * no image is chosen, the result page's title and subtitle, and the start and continue buttons.
 */
data class ImageConvertTypeInfo(
    val imageConvertType: Int,
    val titleRes: Int,
    val inputTipRes: Int,
    val resultTitleRes: Int,
    val startTextRes: Int,
    val resultSubtitleRes: Int,
    val continueTextRes: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageConvertType)
        parcel.writeInt(titleRes)
        parcel.writeInt(inputTipRes)
        parcel.writeInt(resultTitleRes)
        parcel.writeInt(startTextRes)
        parcel.writeInt(resultSubtitleRes)
        parcel.writeInt(continueTextRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageConvertTypeInfo> {
        override fun createFromParcel(parcel: Parcel): ImageConvertTypeInfo = ImageConvertTypeInfo(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<ImageConvertTypeInfo?> = arrayOfNulls(size)
    }
}

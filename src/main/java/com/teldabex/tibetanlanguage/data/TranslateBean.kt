/*
 * Holds text content and a task tag, and is Parcelable so it can travel in a Bundle or Intent.
 */
package com.teldabex.tibetanlanguage.data

import android.os.Parcel
import android.os.Parcelable

data class TranslateBean(
    var txtcontent: String,
    var tasktag:String
): ApiData(),Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes txtcontent then tasktag, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(txtcontent)
        out.writeString(tasktag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslateBean> = object : Parcelable.Creator<TranslateBean> {
            override fun createFromParcel(parcel: Parcel): TranslateBean {
                // Both reads are non-null asserted, so a parcel holding a null string throws here.
                return TranslateBean(
                    txtcontent = parcel.readString()!!,
                    tasktag = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TranslateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

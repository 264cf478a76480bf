/*
 * Holds one paragraph, its id and text, and makes it Parcelable so it can be passed between
 * Android components.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

//藏语翻译
data class RCParagraphBean(var paragraphid: String, var word: String) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so 0 is returned.
     */
    override fun describeContents() = 0

    // 将数据写入到Parcel对象
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paragraphid)
        dest.writeString(word)
    }

    // 伴生对象 CREATOR，继承自 `Parcelable.Creator<类名>`
    companion object CREATOR : Parcelable.Creator<RCParagraphBean> {
        // 读取Parcel里面数据时必须按照成员变量声明的顺序，Parcel数据来源上面writeToParcel方法，读数据的顺序要与写的顺序一致
        override fun createFromParcel(parcel: Parcel): RCParagraphBean {
            // Reads the two strings in the order writeToParcel wrote them; the double-bang throws
            // if either comes back null.
            return RCParagraphBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RCParagraphBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one chat entry with a string id and makes it Parcelable, writing its five fields in
 * constructor order and rebuilding it from that same order.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AiChatViewBean(
    var id: String = UUID.randomUUID().toString(),
    var functionType: String? = null,
    var chatType: Int = 0,
    var chatContent: String? = null,
    var code: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(functionType)
        parcel.writeInt(chatType)
        parcel.writeString(chatContent)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiChatViewBean> {
        override fun createFromParcel(parcel: Parcel): AiChatViewBean {
            // Arguments are positional, so their order must match writeToParcel. Passing the
            // stored id keeps the same identity instead of drawing a new random UUID, and the !!
            // on id holds because id is never null.
            return AiChatViewBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiChatViewBean?> {
            return arrayOfNulls(size)
        }
    }
}

package com.teldabex.tibetanlanguage.global

import android.os.Parcel
import android.os.Parcelable

class VipPackage(
    val id: Int = 0,
    var amount: Float = 0f,
    val originAmount: Float = 0f,
    val priceOfMonth: Float = 0f,
    val title: String = "",
    val desc: String = "",
    val deprecatedDesc: String = "",
    val discountInfo: String = "",
    val payPack: String = "",
    var isSelectCoupon:Boolean = true
) : Parcelable, Cloneable {

    /**
     * Shallow copy. The String fields are shared, but they are immutable, so changing amount or
     * isSelectCoupon on the copy leaves the original unchanged.
     */
    public override fun clone(): Any {
        return super.clone() // 简单的浅克隆
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly. A new field needs adding
     * at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeFloat(amount)
        dest.writeFloat(originAmount)
        dest.writeFloat(priceOfMonth)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(deprecatedDesc)
        dest.writeString(discountInfo)
        dest.writeString(payPack)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isSelectCoupon) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(parcel: Parcel): VipPackage {
            // readString()!! throws on null; the non-null String fields never write null here.
            return VipPackage(
                id = parcel.readInt(),
                amount = parcel.readFloat(),
                originAmount = parcel.readFloat(),
                priceOfMonth = parcel.readFloat(),
                title = parcel.readString()!!,
                desc = parcel.readString()!!,
                deprecatedDesc = parcel.readString()!!,
                discountInfo = parcel.readString()!!,
                payPack = parcel.readString()!!,
                isSelectCoupon = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return Array(size) { null }
        }
    }
}

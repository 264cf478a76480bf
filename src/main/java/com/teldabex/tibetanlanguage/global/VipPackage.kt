/*
 * Holds one purchasable package's prices, texts and coupon choice, and can be passed between
 * Android components as a Parcelable or duplicated with clone. writeToParcel and
 * CREATOR.createFromParcel work as a pair: fields go out and come back in one fixed order, so
 * adding or reordering a field means changing both.
 */
package com.teldabex.tibetanlanguage.global

import android.os.Parcel
import android.os.Parcelable

open class VipPackage(
    val packageId: Int = 0,
    var currentAmount: Float = 0f,
    val originalAmount: Float = 0f,
    val priceOfMonth: Float = 0f,
    val title: String = "",
    val desc: String = "",
    val deprecatedDesc: String = "",
    val discountInfo: String = "",
    val payPack: String = "",
    var selectCoupon:Boolean = true,
    val couponCode: String = "",
) : Parcelable, Cloneable {

    /**
     * Shallow copy. The String fields are shared, but they are immutable, so changing currentAmount or
     * selectCoupon on the copy leaves the original unchanged.
     */
    public override fun clone(): Any {
        return super.clone() // 简单的浅克隆
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(packageId)
        dest.writeFloat(currentAmount)
        dest.writeFloat(originalAmount)
        dest.writeFloat(priceOfMonth)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(deprecatedDesc)
        dest.writeString(discountInfo)
        dest.writeString(payPack)
        // Parcel has no boolean write call in use here, so selectCoupon travels as 1 or 0 and
        // reads back true for any non-zero value.
        dest.writeInt(if (selectCoupon) 1 else 0)
        dest.writeString(couponCode)
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(parcel: Parcel): VipPackage {
            // Reads must follow writeToParcel's order exactly. The !! holds because every String
            // field was written non-null. The result is always a plain VipPackage, even when a
            // subclass was parceled.
            return VipPackage(
                packageId = parcel.readInt(),
                currentAmount = parcel.readFloat(),
                originalAmount = parcel.readFloat(),
                priceOfMonth = parcel.readFloat(),
                title = parcel.readString()!!,
                desc = parcel.readString()!!,
                deprecatedDesc = parcel.readString()!!,
                discountInfo = parcel.readString()!!,
                payPack = parcel.readString()!!,
                selectCoupon = parcel.readInt() != 0,
                couponCode = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return Array(size) { null }
        }
    }
}

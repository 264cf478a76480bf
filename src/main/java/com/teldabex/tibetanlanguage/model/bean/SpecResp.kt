/*
 * Wraps a list of SpecInfo as API data and makes it Parcelable by writing the element count
 * followed by each element.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SpecResp(val data: List<SpecInfo>) : RCApiData() , Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many elements to read. For example, two specs give
        // the int 2 and then two parcelables.
        parcel.writeInt(data.size)
        data.forEach { t -> parcel.writeParcelable(t, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecResp> {
        override fun createFromParcel(parcel: Parcel): SpecResp {
            val size = parcel.readInt()
            return SpecResp(ArrayList<SpecInfo>(size).apply {
                for (i in 0 until size) {
                    // Reading needs a class loader that can find SpecInfo; !! throws on a null
                    // element.
                    this.add(parcel.readParcelable<SpecInfo>(SpecResp::class.java.classLoader)!!)
                }
            })
        }

        override fun newArray(size: Int): Array<SpecResp?> {
            return arrayOfNulls(size)
        }
    }

}

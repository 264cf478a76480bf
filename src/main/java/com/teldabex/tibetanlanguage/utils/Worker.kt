/*
 * Worker bundles a head resource id, a name and a WorkerType so they can travel through a Parcel,
 * writing and reading the three fields in one fixed order.
 */
package com.teldabex.tibetanlanguage.utils

import android.os.Parcel
import android.os.Parcelable

data class Worker(val headRes: Int, val name: String, val type: WorkerType) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (int, string, enum name) must match the reads in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(headRes)
        out.writeString(name)
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<Worker> {
        override fun createFromParcel(parcel: Parcel): Worker {
            // The `!!` throws if a string slot is null, and valueOf throws if the stored name
            // matches no WorkerType constant.
            return Worker(parcel.readInt(),parcel.readString()!!,WorkerType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Worker?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one store result with a name, a distance in kilometres, a display distance and a store
 * id. These are parcelled in a fixed order: string, flagged double, string, string.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcel
import android.os.Parcelable

data class PosResultsItem(
    val name: String? = null,
    val distanceKm: Double? = null,
    val formattedDistance: String? = null,
    val storeId: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (distanceKm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceKm)
        }
        parcel.writeString(formattedDistance)
        parcel.writeString(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PosResultsItem> {
            override fun createFromParcel(parcel: Parcel): PosResultsItem {
                return PosResultsItem(parcel)
            }

            override fun newArray(size: Int): Array<PosResultsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

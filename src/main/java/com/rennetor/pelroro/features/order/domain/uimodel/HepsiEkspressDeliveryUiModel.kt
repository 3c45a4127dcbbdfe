/*
 * Holds one delivery option, including mutable selection and default flags, and serializes it to
 * and from an Android Parcel. Each nullable Boolean is written as a presence int and then, only
 * when present, a value int, so null costs one int and true or false cost two. createFromParcel
 * relies on Kotlin evaluating constructor arguments left to right, which makes the inline reads
 * consume the parcel in the order writeToParcel wrote it.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcel
import android.os.Parcelable

data class HepsiEkspressDeliveryUiModel(
    val active: Boolean?= null,
    val deliveryCode: String ?= null,
    val deliveryType: String ?= null,
    val description: String ?= null,
    val isWeekend: Boolean ?= null,
    val lastTime: String ?= null,
    val startLastTimeText: String ?= null,
    val startTime: String ?= null,
    var isSelected :Boolean? = null,
    var isDefault: Boolean?= null
): Parcelable {

    // Nullable booleans are preceded by a marker int: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active == null) 0 else 1)
        if (active != null) {
            // For example, active = false writes 1 then 0, while active = null writes a single 0
            // and skips this line.
            parcel.writeInt(if(active) 1 else 0)
        }
        parcel.writeString(deliveryCode)
        parcel.writeString(deliveryType)
        parcel.writeString(description)
        parcel.writeInt(if (isWeekend == null) 0 else 1)
        if (isWeekend != null) {
            parcel.writeInt(if(isWeekend) 1 else 0)
        }
        parcel.writeString(lastTime)
        parcel.writeString(startLastTimeText)
        parcel.writeString(startTime)
        parcel.writeInt(if (isSelected == null) 0 else 1)
        if (isSelected != null) {
            // isSelected is a var, so the compiler cannot smart-cast it after the null check;
            // comparing with true yields the plain Boolean.
            parcel.writeInt(if(isSelected == true) 1 else 0)
        }
        parcel.writeInt(if (isDefault == null) 0 else 1)
        if (isDefault != null) {
            parcel.writeInt(if(isDefault == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HepsiEkspressDeliveryUiModel> {
        override fun createFromParcel(parcel: Parcel): HepsiEkspressDeliveryUiModel {
            return HepsiEkspressDeliveryUiModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This second read runs only when the marker was nonzero, matching the write
                    // side, which omits the value int for null.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<HepsiEkspressDeliveryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

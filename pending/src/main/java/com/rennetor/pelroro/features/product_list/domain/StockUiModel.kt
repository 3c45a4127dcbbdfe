/*
 * Carries a stock level and its status text across Android components through a Parcel. The Parcel
 * constructor must read in the same order that writeToParcel writes: a presence marker, the level
 * if present, then the status.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable

data class StockUiModel(
    val stockLevel: Int? = null,
    val stockLevelStatus: String? = null
): Parcelable{
    // A leading 0/1 marker tells whether stockLevel is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null level writes only marker 0; level 5 writes 1 then 5, so the reader takes a second
        // int only after seeing 1.
        if (stockLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stockLevel)
        }
        dest.writeString(stockLevelStatus)
    }

    /**
     * Zero declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockUiModel> {
        override fun createFromParcel(parcel: Parcel): StockUiModel {
            return StockUiModel(parcel)
        }

        override fun newArray(size: Int): Array<StockUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's unparceling looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StockUiModel> = Creator()
    }

}

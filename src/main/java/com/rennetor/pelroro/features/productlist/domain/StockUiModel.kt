/*
 * Holds a stock count and status text and flattens them into an Android Parcel by hand.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import android.os.Parcelable

data class StockUiModel(val stockLevel: Int? = null, val stockLevelStatus: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockUiModel> = object : Parcelable.Creator<StockUiModel> {
            override fun createFromParcel(source: Parcel): StockUiModel {
                // Reads in the same order writeToParcel writes: the presence flag, the optional
                // count, then the status string.
                return StockUiModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<StockUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelDestination: Parcel, flags: Int) {
        with(parcelDestination) {
            // A plain Int cannot carry null, so a 0 or 1 flag comes first. For example, stockLevel
            // 5 writes 1 then 5, and null writes only 0.
            when (stockLevel) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(stockLevel)
                }
            }
            writeString(stockLevelStatus)
        }
    }
}

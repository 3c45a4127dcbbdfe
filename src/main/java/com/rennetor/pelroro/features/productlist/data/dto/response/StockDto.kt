/*
 * Makes a stock record Parcelable by hand. writeToParcel writes a presence flag, then the level if
 * it exists, then the status, and Creator reads them back in that order.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import android.os.Parcel
import android.os.Parcelable

data class StockDto(
    val stockLevel: Int?,
    val stockLevelStatus: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable stock level follows
        if (stockLevel == null) {
            parcel.writeInt(0)
        } else parcel.writeInt(1)
        // Writes nothing when null, so the reader, seeing flag 0, does not read an extra int.
        stockLevel?.let { parcel.writeInt(it) }
        parcel.writeString(stockLevelStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockDto> {
        override fun createFromParcel(parcel: Parcel): StockDto {
            // For example, flag 1 followed by 5 gives stockLevel 5, while flag 0 gives null and
            // moves straight on to the status string.
            return StockDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StockDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockDto> = Creator()
    }
}

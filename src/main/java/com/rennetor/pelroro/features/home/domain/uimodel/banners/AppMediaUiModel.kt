/*
 * Describes banner media whose size is kept as strings and parcelled as five strings in a fixed
 * order. The numeric helpers parse those strings and fall back to 0 when a value is missing or
 * unparsable.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.banners

import android.os.Parcel
import android.os.Parcelable

data class AppMediaUiModel(
    val height: String? = null,
    var url: String? = null,
    val width: String? = null,
    val allText:String?=null,
    val format:String?=null
) :
    Parcelable {

    fun heightDouble() = height?.toDoubleOrNull() ?: 0.0

    fun widthDouble() = width?.toDoubleOrNull() ?: 0.0

    /**
     * A decimal width such as "600.5" fails toIntOrNull and gives 0, while widthDouble gives
     * 600.5.
     */
    fun widthInt() = width?.toIntOrNull() ?: 0

    /**
     * Height "300" over width "600" gives 0.5; a missing or zero width gives Infinity, or NaN if
     * the height is also 0.
     */
    val ratio: Double
        get() = heightDouble() / widthDouble()

    companion object CREATOR : Parcelable.Creator<AppMediaUiModel> {
        override fun createFromParcel(parcel: Parcel): AppMediaUiModel {
            return AppMediaUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppMediaUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(height)
            writeString(url)
            writeString(width)
            writeString(allText)
            writeString(format)
        }
    }
}

/*
 * Holds one weekday's opening and closing hours as display strings and makes them Parcelable,
 * writing the three nullable strings in field order and reading them back in that same order.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import android.os.Parcel
import android.os.Parcelable

data class WeekDayOpeningItemUiModel(

    val weekDay: String? = null,

    val openingTimeFormattedHour: String? = null,

    val closingTimeFormattedHour: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weekDay)
        parcel.writeString(openingTimeFormattedHour)
        parcel.writeString(closingTimeFormattedHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeekDayOpeningItemUiModel> {
        override fun createFromParcel(parcel: Parcel): WeekDayOpeningItemUiModel {
            // The arguments map by position to weekDay, opening and closing hours, matching the
            // write order; swapping them would mix up the fields without any error.
            return WeekDayOpeningItemUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeekDayOpeningItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeekDayOpeningItemUiModel> = Creator()
    }
}

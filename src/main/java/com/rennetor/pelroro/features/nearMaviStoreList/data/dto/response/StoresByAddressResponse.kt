/*
 * Turns the near-store search response into the domain model that the store list shows. Only the
 * stores list feeds the result. Each StoresDto becomes a StoreItemUiModel built from its address
 * fields, weekday hours, coordinates, distance and the province mapped by toProvinceUiModel. The
 * source and bound coordinates, locationText and sorts are not read.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.WeekDayOpeningItemUiModel
import com.rennetor.pelroro.features.profile.data.dto.response.address.toProvinceUiModel

data class StoresByAddressResponse(
    val sourceLatitude: Long?,
    val sourceLongitude: Long?,
    val locationText: String?,
    val boundWestLongitude: String?,
    val stores: ArrayList<StoresDto>,
    val boundNorthLatitude: Long?,
    val sorts: String?,
    val boundSouthLatitude: String?,
    val boundEastLongitude: String?
) {
    /**
     * Keeps the store order and count, so an empty stores list gives an empty result. A store with
     * a null address or geoPoint gets null in those fields rather than being skipped.
     */
    fun toDomain(): StoresByAddressUiModel {
        return StoresByAddressUiModel(
            stores.map {
                // addressId, formattedAddress, phone and province all come from address, so a null
                // address makes all four null together.
                StoreItemUiModel(
                    addressId = it.address?.id,
                    displayName = it.displayName,
                    formattedAddress = it.address?.formattedAddress,
                    phone = it.address?.phone,
                    weekDayOpeningList = it.openingHours?.weekDayOpeningList?.map {
                        // A null weekday entry still yields an item, with every field null. The
                        // closed flag is not carried over. A store without openingHours or
                        // weekDayOpeningList gets a null list.
                        WeekDayOpeningItemUiModel(
                            weekDay = it?.weekDay,
                            openingTimeFormattedHour = it?.openingTime?.formattedHour,
                            closingTimeFormattedHour = it?.closingTime?.formattedHour,
                        )
                    } as ArrayList<WeekDayOpeningItemUiModel>?,
                    storeLatitude = it.geoPoint?.latitude,
                    storeLongitude = it.geoPoint?.longitude,
                    formattedDistance = it.formattedDistance,
                    province = it.address?.province?.toProvinceUiModel()
                )
            } as ArrayList<StoreItemUiModel>
        )
    }
}

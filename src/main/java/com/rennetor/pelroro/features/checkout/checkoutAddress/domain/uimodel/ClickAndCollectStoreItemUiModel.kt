/*
 * Holds one click-and-collect store as received and converts it into the general StoreItemUiModel
 * shape.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.GeoPointDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.OpeningHoursDto
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.WeekDayOpeningItemUiModel
import com.rennetor.pelroro.features.profile.data.dto.response.address.AddressDto

data class ClickAndCollectStoreItemUiModel(
    var name: String? = null,
    var displayName: String? = null,
    var openingHours: OpeningHoursDto? = null,
    var geoPoint: GeoPointDto? = null,
    var formattedDistance: String? = null,
    var address: AddressDto? = null,
    var storeId: String? = null,
    var isClickAndCollectStore: Boolean? = null
) {
    /**
     * Address id, formatted address and phone are null when address is null, and longitude and
     * latitude are null when geoPoint is null. Only displayName is carried over, not name, and
     * isClickAndCollectStore is dropped. storeId is passed by name, so any remaining
     * StoreItemUiModel parameters keep their defaults.
     */
    fun toStoreItem(): StoreItemUiModel = StoreItemUiModel(
        address?.id,
        displayName,
        address?.formattedAddress,
        address?.phone,
        openingHours?.weekDayOpeningList?.map {
            // Each entry becomes one item, and null entries give items with null fields. A store
            // without openingHours or weekDayOpeningList gets a null list.
            WeekDayOpeningItemUiModel(
                it?.weekDay,
                it?.openingTime?.formattedHour,
                it?.closingTime?.formattedHour
            )
        } as ArrayList<WeekDayOpeningItemUiModel>?,
        geoPoint?.longitude,
        geoPoint?.latitude,
        formattedDistance,
        storeId = storeId
    )
}

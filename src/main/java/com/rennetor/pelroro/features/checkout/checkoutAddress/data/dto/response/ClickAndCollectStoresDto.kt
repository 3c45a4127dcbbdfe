/*
 * Mutable holder for one store's names, opening hours, location, distance text, address and id.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.GeoPointDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.OpeningHoursDto
import com.rennetor.pelroro.features.profile.data.dto.response.address.AddressDto

/**
 * Every field except isClickAndCollectStore may be null, so that flag must always be supplied when
 * an instance is built.
 */
data class ClickAndCollectStoresDto(
    var name: String?,
    var displayName: String?,
    var openingHours: OpeningHoursDto?,
    var geoPoint: GeoPointDto?,
    var formattedDistance: String?,
    var address: AddressDto?,
    var storeId: String?,
    var isClickAndCollectStore: Boolean
)

/*
 * Turns a click-and-collect store response into its UI model, passing its eight fields by
 * position, so their order must match that constructor's.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectStoreItemUiModel

fun ClickAndCollectStoresDto.toDomain() = ClickAndCollectStoreItemUiModel(
    name,
    displayName,
    openingHours,
    geoPoint,
    formattedDistance,
    address,
    storeId,
    isClickAndCollectStore
)

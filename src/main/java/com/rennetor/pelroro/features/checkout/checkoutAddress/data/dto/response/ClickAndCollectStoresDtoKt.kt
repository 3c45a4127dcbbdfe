/*
 * Converts a store DTO into its UI model field by field; the file's top-level functions are
 * exposed to Java under the class name ClickAndCollectStoresDtoKt.
 */
@file:JvmName("ClickAndCollectStoresDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectStoreItemUiModel

/**
 * Arguments are passed by position, so reordering either constructor can silently swap same-typed
 * values such as name and displayName.
 */
fun ClickAndCollectStoresDto.toDomain() =
    ClickAndCollectStoreItemUiModel(
        name,
        displayName,
        openingHours,
        geoPoint,
        formattedDistance,
        address,
        storeId,
        isClickAndCollectStore
    )

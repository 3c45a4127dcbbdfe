package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.OrderEntryUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.data.dto.response.toOrderProductUiModel

fun OrderEntryDto.toDomain(): OrderEntryUiModel {
    // Nulls carry through unchanged, so a missing price or list stays null rather than becoming a
    // default. An empty list becomes an empty ArrayList.
    return OrderEntryUiModel(
        updateable = updateable,
        product = product?.toOrderProductUiModel(),
        quantity = quantity,
        totalPrice = totalPrice?.toDomain(),
        entryNumber = entryNumber,
        basePrice = basePrice?.toDomain(),
        totalBasePrice = totalBasePrice?.toDomain(),
        products = products?.map { it.toOrderProductUiModel() }?.toCollection(ArrayList()),
        giftProducts = giftProducts?.map { it.toDomain() }?.toCollection(ArrayList()),
    )
}

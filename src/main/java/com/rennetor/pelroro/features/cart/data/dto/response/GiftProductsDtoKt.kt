/*
 * Maps a gift product DTO to its order-domain UI model, copying plain fields and converting the
 * nested price and images with their own mappers.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * A null images list stays null rather than becoming empty.
 */
fun GiftProductsDto.toDomain(): GiftProductsUiModel {
    // A null amount yields a null price; otherwise images map one to one, keeping order.
    return GiftProductsUiModel(
        amount = amount?.toDomain(),
        code = code,
        endDate = endDate,
        message = message,
        startDate = startDate,
        type = type,
        username = username,
        email = email,
        images = images?.map { image -> image.toDomain() } as ArrayList<ImageUiModel>?,
        selectedMedia = selectedMedia,
        hepsiDeliveryDayText = hepsiDeliveryDayText
    )
}

/*
 * Turns a product DTO into its UI model, flattening the nested position into positionX and
 * positionY; a null position leaves both null.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel

fun InstagramProductDto.toDomain(): InstagramProductUiModel {
    return InstagramProductUiModel(
        desc = desc,
        discountPrice = discountPrice,
        name = name,
        pic = pic,
        positionX = position?.x,
        positionY = position?.y,
        price = price,
        sku = sku,
        stock = stock,
        thumb = thumb
    )
}

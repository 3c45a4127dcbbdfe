/*
 * Converts a product-slider DTO into its UI model field by field.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.AppProductSliderUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun AppProductSliderDto.toDomain(): AppProductSliderUiModel {
    return AppProductSliderUiModel(
        code = this.code,
        price = this.price?.toDomain(),
        lastPrice = this.lastPrice?.toDomain(),
        mainImage = this.mainImage?.toDomain(),
        name = this.name,
        appDeeplink = this.appDeeplink,
        orderNumber = this.orderNumber
    )
}

/*
 * Describes one product in a slider, with every field nullable so missing values arrive as null.
 * The prices and image reuse shared DTO types, while the deeplink is already held as a UI model.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.AppMediaDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto

data class AppProductSliderDto(
    val code: String?,
    val lastPrice: PriceDto?,
    val price: PriceDto?,
    val mainImage: AppMediaDto?,
    val name: String?,
    val appDeeplink: GetDeeplinkUiModel?,
    val orderNumber: String?,
)

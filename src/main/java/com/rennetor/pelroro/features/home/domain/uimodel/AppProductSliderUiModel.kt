/*
 * Describes one product slider entry: a code, current and last prices, a main image, a name, a
 * deeplink and an order number, all nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel

data class AppProductSliderUiModel(
    val code: String? = null,
    val lastPrice: PriceUiModel? = null,
    val price: PriceUiModel? = null,
    val mainImage: AppMediaUiModel? = null,
    val name: String? = null,
    val appDeeplink: GetDeeplinkUiModel? = null,
    val orderNumber: String? = null
)

package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.BannerCollectionDto
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.AppProductSliderUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.SimpleBannerProductSliderUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel

data class SimpleBannerProductSliderResponse(
    val appProductSlider: ArrayList<AppProductSliderDto>?,
    val appBannerCollection: ArrayList<BannerCollectionDto>?,
    val isStaticBanner: Boolean?,
    val appBannerAfterText: String?,
    val appBannerBeforeText: String?,
    val orderNumber:String?,
    val accessibilityDescription:String?

)

/**
 * Arguments are positional, so their order must match the UI model's constructor; a null list
 * passes through as null because the cast target is nullable.
 */
fun SimpleBannerProductSliderResponse.toDomain() =
    SimpleBannerProductSliderUiModel(
        appProductSlider?.map { it.toDomain() } as ArrayList<AppProductSliderUiModel>?,
        appBannerCollection?.map { it.toDomain() } as ArrayList<BannerCollectionUiModel>?,
        isStaticBanner,
        appBannerAfterText,
        appBannerBeforeText,
        orderNumber,
        accessibilityDescription
    )

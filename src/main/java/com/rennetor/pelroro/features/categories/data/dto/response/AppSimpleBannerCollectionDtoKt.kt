/*
 * Maps a simple banner DTO to its UI model, copying link and deeplink unchanged and converting
 * media only when present, so null media stays null.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.AppSimpleBannerCollectionUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain

fun AppSimpleBannerCollectionDto.toDomain(): AppSimpleBannerCollectionUiModel {
    return AppSimpleBannerCollectionUiModel(
        appLocalizedUrlLink = appLocalizedUrlLink,
        appMedia = appMedia?.toDomain(),
        appDeeplinkUiModel = appDeeplink
    )
}

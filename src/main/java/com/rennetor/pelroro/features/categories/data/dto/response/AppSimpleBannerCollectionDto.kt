/*
 * Response data for a simple banner: a localized link, media and a deeplink, each of which may be
 * null.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.AppMediaDto

data class AppSimpleBannerCollectionDto(

	val appLocalizedUrlLink: String?,

	val appMedia: AppMediaDto?,

	val appDeeplink: GetDeeplinkUiModel?
)

/*
 * Maps the stories payload to its UI model: sliders and simple banners go through their own
 * converters, while paragraph components pass through untouched.
 */
@file:JvmName("StoriesResponseKt")

package com.rennetor.pelroro.features.home.data.dto.response.stories

import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel

fun StoriesResponse.toDomain(): StoriesUiModel {
    // A null source list yields null rather than an empty list.
    return StoriesUiModel(
        this.cmsSliders?.map { it.toDomain() } as ArrayList<CmsSlidersUiModel>?,
        this.paragraphComponents,
        this.simpleBanners?.map { it.toDomain() } as ArrayList<SimpleBannerUiModel>?,
    )
}

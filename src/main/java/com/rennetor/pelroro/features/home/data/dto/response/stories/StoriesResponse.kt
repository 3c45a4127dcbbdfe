/*
 * Top-level stories payload: slider blocks, untyped paragraph components and simple banners, each
 * list nullable.
 */
package com.rennetor.pelroro.features.home.data.dto.response.stories

import com.rennetor.pelroro.features.home.data.dto.response.banners.SimpleBannerDto

data class StoriesResponse(
    val cmsSliders: ArrayList<CmsSlidersDto>?,
    val paragraphComponents: ArrayList<Any>?,
    val simpleBanners: ArrayList<SimpleBannerDto>?,
)

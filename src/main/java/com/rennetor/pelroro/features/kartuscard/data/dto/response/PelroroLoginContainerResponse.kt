/*
 * Login screen container reply: an optional SimpleBannerDto and two optional ParagraphDto texts,
 * each of which may be null.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.SimpleBannerDto

data class PelroroLoginContainerResponse(
    val simpleBanner: SimpleBannerDto?,
    val paragraphText1: ParagraphDto?,
    val paragraphText2: ParagraphDto?,
)

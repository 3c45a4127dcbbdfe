/*
 * Login container content: an optional simple banner and two optional paragraphs, each nullable.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.SimpleBannerDto

data class PelroroLoginContainerResponse(
    val simpleBanner: SimpleBannerDto?,
    val paragraphText1: ParagraphDto?,
    val paragraphText2: ParagraphDto?,
)

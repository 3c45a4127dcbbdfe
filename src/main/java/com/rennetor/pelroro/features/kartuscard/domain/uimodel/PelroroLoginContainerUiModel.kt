/*
 * Groups login container content, an optional banner and two optional paragraphs, each left null
 * unless passed in.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import common.UiModelMarker

data class PelroroLoginContainerUiModel(
    val simpleBanner: SimpleBannerUiModel? = null,
    val paragraphText1: ParagraphUiModel? = null,
    val paragraphText2: ParagraphUiModel? = null,
) : UiModelMarker

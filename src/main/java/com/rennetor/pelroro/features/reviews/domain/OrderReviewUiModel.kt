/*
 * Bundles the review config, the order's item rows and an optional criteria agreement, which stays
 * null unless supplied.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import common.UiModelMarker

@Keep
data class OrderReviewUiModel(
    val config: ReviewConfigUi,
    val items:  List<OrderItemUi>,
    val reviewCriteriaAgreementUiModel: ReviewCriteriaAgreementUiModel ?= null
) : UiModelMarker

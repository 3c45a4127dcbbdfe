/*
 * Converts a review response, which may be null, into the UI model by building three parts
 * independently: the media config, the criteria agreement and one item per order entry. Every
 * missing field is replaced by a default. So a null response still yields a model with fallback
 * config values, an agreement of nulls and false, and no items.
 */
package com.rennetor.pelroro.features.reviews.domain.mapper

import com.rennetor.pelroro.features.reviews.data.response.CustomerReviewResponse
import com.rennetor.pelroro.features.reviews.domain.OrderItemUi
import com.rennetor.pelroro.features.reviews.domain.OrderReviewUiModel
import com.rennetor.pelroro.features.reviews.domain.ReviewConfigUi
import com.rennetor.pelroro.features.reviews.domain.ReviewCriteriaAgreementUiModel

class CustomerReviewUiModelMapper() {
    fun map(response: CustomerReviewResponse?): OrderReviewUiModel {
        val config = response?.reviewConfigs

        // The fallback list applies only when the field is null; an empty string splits into a
        // single empty entry.
        val allowedMimeTypes =
            config?.allowedMediaTypes?.split(",")?.map { it.trim() } ?: listOf(
                "image/jpeg",
                "image/png",
                "image/webp"
            )

        val uiConfig = ReviewConfigUi(
            allowedMediaTypes = allowedMimeTypes,
            commentMediaVisible = config?.commentMediaVisible == true,
            commentTextVisible = config?.commentTextVisible == true,
            maxMediaCount = config?.maxMediaCount ?: 2,
            // Byte limit converted to megabytes
            maxMediaSizeMb = ((config?.maxMediaSize ?: 0) / 1_048_576.0).toInt()
        )

        val agreement = response?.reviewCriteriaAgreement
        val uiAgreement = ReviewCriteriaAgreementUiModel(
            code = agreement?.code,
            language = agreement?.language?.toDomain(),
            text = agreement?.text,
            version = agreement?.version,
            appVisible = agreement?.appVisible == true
        )

        // A null entry list maps to no items.
        val items = (response?.orderEntries ?: emptyList()).map { entry ->
            val product = entry.product

            // Image URLs without a scheme get the "https:" prefix; a missing URL stays empty
            val rawUrl1 = product?.images?.firstOrNull()?.url
            val modifiedUrl1 = if (rawUrl1 == null || rawUrl1.startsWith("http")) {
                rawUrl1
            } else {
                "https:$rawUrl1"
            }

            OrderItemUi(
                displayLength = entry.displayLength == true,
                displaySize = entry.displaySize == true,
                isReviewed = entry.isReviewed == true,
                productCode = product?.code ?: "",
                name = product?.name ?: "",
                imageUrl = modifiedUrl1.orEmpty()
            )

        }

        return OrderReviewUiModel(
            config = uiConfig,
            items = items,
            reviewCriteriaAgreementUiModel = uiAgreement
        )
    }
}

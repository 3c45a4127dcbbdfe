/*
 * Holds the single nullable target that a product reference points to.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ProductReferenceItemDto(
    val target: TargetDto?,
)

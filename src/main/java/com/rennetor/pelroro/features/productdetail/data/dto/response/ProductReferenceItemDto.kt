/*
 * Data holder for one reference entry that wraps a single optional target.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

/**
 * The target may be null, so readers must handle its absence.
 */
data class ProductReferenceItemDto(
    val target: TargetDto?
)

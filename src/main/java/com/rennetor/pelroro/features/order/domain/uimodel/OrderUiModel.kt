/*
 * Holds one order's display fields as an immutable data class; every property is nullable and
 * defaults to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel

/**
 * The total reuses the home feature's PriceUiModel, while the status fields are plain strings.
 */
data class OrderUiModel(
    val total: PriceUiModel? = null,
    val code: String? = null,
    val placed: String? = null,
    val statusDisplay: String? = null,
    val guid: String? = null,
    val status: String? = null,
    val deliveryStatus: String? = null,
    val statusCode: String? = null,
    val trackingLink: String? = null,
    val canBeEntriesReviewed: Boolean? = null
)

/*
 * Describes one order line: Price amounts, product, quantity, entry number and review or update
 * flags, all null by default.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class OrderEntry(
    val basePrice: Price? = null,
    val crmDiscountAmount: Price? = null,
    val discountPrice: Price? = null,
    val displayLength: Boolean? = null,
    val displaySize: Boolean? = null,
    val entryNumber: Int? = null,
    val isReviewed: Boolean? = null,
    val product: Product? = null,
    val quantity: Int? = null,
    val totalBasePrice: Price? = null,
    val totalPrice: Price? = null,
    val updateable: Boolean? = null
)

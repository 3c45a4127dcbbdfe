/*
 * Holds a bank logo's image details; only imageType is non-nullable, so every other field may be
 * absent.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class BankLogoDto(
    val altText: String?,
    val format: String?,
    val imageType: String,
    val url: String?,
    val width: String?,
    val height: String?
)

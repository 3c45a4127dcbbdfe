/*
 * Groups card number, expiry month and year, CVV and price as strings; GetCardBonusPointRequestDto
 * nests it as a field.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

data class CardBonusRequestDto(
    val number: String, // Required
    val expiryMonth: String, // Required
    val expiryYear: String, // Required
    val cvv: String, // Required
    val price: String // Required
)

/*
 * Bank logo response holding an optional URL that defaults to null.
 */
package com.rennetor.pelroro.features.order.data.dto.response

data class BankLogoDto(
    val url: String? = null,
)

/*
 * Nullable result fields of a save-customer call, each defaulting to null when absent.
 */
package com.rennetor.pelroro.features.register.data.dto.response

data class SaveCustomerResponse(
    val customerCode: String? = null,
    val cardNumber: String? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null
)

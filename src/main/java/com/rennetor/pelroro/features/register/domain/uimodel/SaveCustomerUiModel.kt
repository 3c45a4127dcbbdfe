/*
 * Result of saving a customer; every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

import common.UiModelMarker

data class SaveCustomerUiModel(
    val customerCode: String? = null,
    val cardNumber : String?  = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null
): UiModelMarker

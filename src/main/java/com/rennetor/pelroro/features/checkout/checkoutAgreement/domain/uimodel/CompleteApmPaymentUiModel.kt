/*
 * Result of completing an APM payment. All fields default to null, so a missing success flag is
 * distinct from false.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import common.UiModelMarker

data class CompleteApmPaymentUiModel(
    val success: Boolean? = null,
    val result: String? = null,
    val orderCode: String?=null
) : UiModelMarker

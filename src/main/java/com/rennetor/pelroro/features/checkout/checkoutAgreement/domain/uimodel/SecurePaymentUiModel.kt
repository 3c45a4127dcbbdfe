/*
 * Secure payment result fields, all null by default; only status can be reassigned after
 * construction.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import common.UiModelMarker

data class SecurePaymentUiModel(
    val orderCode: String? = null,
    val result: String? = null,
    val success: Boolean? = null,
    var status: String? = null
): UiModelMarker

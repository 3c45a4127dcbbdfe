/*
 * Invoice number check result: a nullable validity flag plus an optional message.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import common.UiModelMarker

data class GetCheckInvoiceNumberUiModel(
    val isValid: Boolean? = null,
    val message: String? = null
) : UiModelMarker

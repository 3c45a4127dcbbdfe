/*
 * Invoice result fields, each nullable with a null default, so InvoiceUiModel() is valid.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.invoice

import common.UiModelMarker

data class InvoiceUiModel(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val url: String? = null
) : UiModelMarker

/*
 * Holds a text result and a nullable success flag, both defaulting to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment

import androidx.annotation.Keep
import common.UiModelMarker

@Keep
data class SourcePaymentUiModel(
    val result: String? = null,
    val success: Boolean? = null,
) : UiModelMarker

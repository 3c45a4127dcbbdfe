/*
 * Copies a source payment response into its ui model field for field, leaving nulls as they are.
 */
@file:JvmName("SourcePaymentResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.sourcepayment

import com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment.SourcePaymentUiModel

fun SourcePaymentResponse.toDomain() = SourcePaymentUiModel(
    result = this.result,
    success = this.success
)

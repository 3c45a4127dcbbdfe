@file:JvmName("ReplacementResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * A null list stays null rather than becoming empty, while a non-null list is mapped into a new
 * ArrayList. isRequestForReplacement reaches only the resultListSize items, where it steers
 * variant option selection.
 */
fun ReplacementResponse.toDomain(
    isRequestForReplacement: Boolean = false
) = ReplacementUiModel(
    isIbanMust = isIbanMust,
    message = message,
    isSuccess = isSuccess,
    cargo = cargo?.mapTo(ArrayList()) { it.toDomain() },
    replacementReason = replacementReason?.mapTo(ArrayList()) { it.toDomain() },
    result = result?.mapTo(ArrayList()) { it.toDomain() },
    refundReason = refundReason?.mapTo(ArrayList()) { it.toDomain() },
    resultListSize = resultListSize?.mapTo(ArrayList()) { it.toDomain(isRequestForReplacement) },
    hasCorporateInvoice = hasCorporateInvoice
)

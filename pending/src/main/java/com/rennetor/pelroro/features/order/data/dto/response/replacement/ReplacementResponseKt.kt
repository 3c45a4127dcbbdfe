@file:JvmName("ReplacementResponseKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * The flag defaults to false and reaches only the resultListSize items, where it feeds baseOption.
 * Null lists stay null and empty lists map to empty.
 */
fun ReplacementResponse.toDomain(
    isRequestForReplacement: Boolean = false
) = ReplacementUiModel(
    isIbanMust = isIbanMust,
    message = message,
    isSuccess = isSuccess,
    cargo = cargo?.map { it.toDomain() },
    replacementReason = replacementReason?.map { it.toDomain() },
    result = result?.map { it.toDomain() },
    refundReason = refundReason?.map { it.toDomain() },
    resultListSize = resultListSize?.map { it.toDomain(isRequestForReplacement) },
    hasCorporateInvoice = hasCorporateInvoice
)

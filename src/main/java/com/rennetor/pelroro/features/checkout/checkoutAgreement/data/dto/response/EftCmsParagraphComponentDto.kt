/*
 * Holds the text content of an EFT paragraph component, which may be null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

public data class EftCmsParagraphComponentDto(
    val content: String?,
)

/*
 * One agreement entry. Every field is nullable and defaults to null, so it can be built from any
 * subset of fields.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import com.rennetor.pelroro.features.profile.domain.uimodel.LanguageUiModel

data class CheckoutAgreementItemUiModel(
    val code: String? = null,
    val language: LanguageUiModel? = null,
    val text: String? = null,
    val version: String? = null
)

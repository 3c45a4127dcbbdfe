/*
 * Describes a selected EFT bank; every field, including iban and active, is nullable and defaults
 * to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class SelectedEftBankUiModel(
    val additionalInformation: String? = null,
    val code: String? = null,
    val iban: String? = null,
    val name: String? = null,
    val active: Boolean? = null,
    val bankLogoUrl: String? = null
)

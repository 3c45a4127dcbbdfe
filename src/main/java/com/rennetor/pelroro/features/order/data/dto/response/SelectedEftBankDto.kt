/*
 * Holds a selected EFT bank as received, with every field nullable, including the nested logo.
 */
package com.rennetor.pelroro.features.order.data.dto.response

data class SelectedEftBankDto(
    val additionalInformation: String?,
    val code: String?,
    val iban: String?,
    val name: String?,
    val active: Boolean?,
    val bankLogo: BankLogoDto?,
)

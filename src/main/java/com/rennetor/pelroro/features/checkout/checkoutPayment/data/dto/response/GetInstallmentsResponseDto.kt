/*
 * Holds the installment lookup result for a card, with every field nullable so absent values pass
 * through as null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class GetInstallmentsResponseDto(
    val bankLogoUrl: String?,
    val bank: String?,
    val cardAssociation: String?,
    val cardTypeChanged: Boolean?,
    val installments: ArrayList<GetInstallmentResponseItemDto>?,
    val isDebitCard: Boolean?,
    val threeDRequired: Boolean?
)

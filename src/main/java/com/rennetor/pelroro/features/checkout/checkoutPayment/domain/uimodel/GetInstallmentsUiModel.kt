/*
 * Holds installment data for a card: bank and card details, flags such as is3DRequired, and a
 * nullable list of GetInstallmentsItemUiModel options.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class GetInstallmentsUiModel(
    val bankLogoUrl: String? = null,
    val bank: String? = null,
    val cardAssociation: String? = null,
    val cardTypeChanged: Boolean? = null,
    val installments: ArrayList<GetInstallmentsItemUiModel>? = null,
    val isDebitCard: Boolean? = null,
    val is3DRequired: Boolean? = null,
) : UiModelMarker

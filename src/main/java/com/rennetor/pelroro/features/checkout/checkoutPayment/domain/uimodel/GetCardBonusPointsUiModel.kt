/*
 * Holds a card's bonus point details as optional values, each defaulting to null so a partly
 * filled instance can be built.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class GetCardBonusPointsUiModel(
    val amount: Double? = null,
    val bank: String? = null,
    val cardProgramName: String? = null,
    val currency: String? = null,
    val date: String? = null,
    val message: String? = null,
    val points: String? = null,
    val status: String? = null,
) : UiModelMarker

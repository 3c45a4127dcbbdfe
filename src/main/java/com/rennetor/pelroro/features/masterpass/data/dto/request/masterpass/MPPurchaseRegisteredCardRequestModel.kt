/*
 * Carries one saved-card purchase to purchaseWithRegisteredCard, which sends cardName, amount,
 * orderNo, installmentCount and the CVV field, and uses craftGateToken in place of the stored
 * token when it is set.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard

import usecase.UseCaseParams

data class MPPurchaseRegisteredCardRequestModel(
    val craftGateToken: String? = null,
    val selectedCard: MasterPassCard,
    val amount: Int,
    val installmentCount: Int,
    val orderNo: String,
    val cardName: String,
    val cvvEditText: MasterPassEditText? = null
) : UseCaseParams

/*
 * Holds the live card fields, terms checkbox and order data that registerAndPurchase and
 * directPurchase hand to the SDK. directPurchase sends all of them except cardName and
 * termAndConditions.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import android.widget.CheckBox

import cardtek.masterpass.attributes.MasterPassEditText

import usecase.UseCaseParams

data class MasterPassRegisterAndPurchaseRequestModel(
    val cardNumber: MasterPassEditText,
    val cvv: MasterPassEditText,
    val expireMonth: Int,
    val expireYear: Int,
    val cardName: String,
    val cardHolderName: String,
    val termAndConditions: CheckBox,
    val amount: Int,
    val installmentCount: Int,
    val orderNo: String
) : UseCaseParams

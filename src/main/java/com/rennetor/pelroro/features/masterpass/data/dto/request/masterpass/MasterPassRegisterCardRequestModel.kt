/*
 * Holds the card-number field, expiry, card name and terms checkbox that registerCard passes to
 * the SDK together with the stored token and reference number.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import android.widget.CheckBox

import cardtek.masterpass.attributes.MasterPassEditText

import usecase.UseCaseParams

data class MasterPassRegisterCardRequestModel(
    val cardNoEditText: MasterPassEditText,
    val month: Int,
    val year: Int,
    val cardName: String,
    val cbTermAndConditions: CheckBox
) : UseCaseParams

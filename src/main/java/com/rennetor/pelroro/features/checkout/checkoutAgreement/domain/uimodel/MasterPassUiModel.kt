/*
 * Holds the values returned for this flow as nullable strings that default to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import android.os.Parcelable

import common.UiModelMarker

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this model can travel in a Bundle or Intent.
 */
@Parcelize
data class MasterPassUiModel(
    val macromerchantId3d: String? = null,
    val clientId: String? = null,
    val referenceNo: String? = null,
    val phone: String? = null,
    val customerId: String? = null,
    val msisdn: String? = null,
    val macromerchantIdRegular: String? = null,
    val url: String? = null,
    val token: String? = null
) : Parcelable, UiModelMarker

/*
 * Holds the fields for a checkout payment as one mutable parcelable object, covering card data,
 * installments, payment-mode flags, gift options, store pickup, points and contract version IDs.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so any new constructor property
 * is carried automatically. None of the parameters has a default, so callers must pass every
 * argument, including the four non-null Booleans.
 */
@Parcelize
data class PlaceHolderRequestDto(
    var cartId: String?,
    var expiryMonth: String?,
    var expiryYear: String?,
    var cvvNumber: String?,
    var installmentNumber: String?,
    var creditBankName: String?,
    var csrfToken: String?,
    var cardNumber: String?,
    var secure3d: Boolean,
    var masterpassPayment: Boolean,
    var paymentCardDebit: Boolean,
    var pelroroCardRequested: Boolean,
    var paymentMode: String?,
    var giftMessage: String?,
    var giftBox: Boolean?,
    var clickAndCollectStoreID: String?,
    var isCCPoint: Boolean?,
    var ccPointAmount: Double?,
    var garantiPay: Boolean?,
    var doorPaymentType: String?,
    var selectedEftBank: String?,
    var preOrderInformationVersionID: String?,
    var rightOfWithdrawalContractVersionID: String?
) : Parcelable

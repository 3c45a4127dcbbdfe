/*
 * Holds the details of one order (buyer, line entries, consignments, prices, payment, addresses,
 * status, tracking and agreement links) as a single display value that implements UiModelMarker.
 * Every property is nullable and has a default, so a caller can build an instance from whatever
 * subset of order data it has.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import common.UiModelMarker
import java.util.ArrayList

/**
 * As a data class, equality and copy work on all listed properties. The three ArrayList fields are
 * mutable list types, so their contents can change after construction. isComeFor3D is the only var
 * and the only property whose default is false rather than null.
 */
data class OrderDetailUiModel(
    val user: UserUiModel? = null,
    val entries: ArrayList<EntryUiModel>? = null,
    val statusDisplay: String? = null,
    val created: String? = null,
    val code: String? = null,
    val subTotal: PriceUiModel? = null,
    val crmDiscountAmount: PriceUiModel? = null,
    val deliveryMode: DeliveryModesDetailUiModel? = null,
    val totalPrice: PriceUiModel? = null,
    val paymentMode: PaymentModeUiModel? = null,
    val selectedBank: String? = null,
    val selectedEftBank: SelectedEftBankUiModel? = null,
    val selectedInstallments: Int? = null,
    val deliveryAddress: OrderAddressUiModel? = null,
    val billingAddress: OrderAddressUiModel? = null,
    val status: String? = null,
    val deliveryTrackingUrl: String? = null,
    val giftMessage: String? = null,
    val totalPriceWithTax: PriceUiModel? = null,
    val amountPaidByPelroro: PriceUiModel? = null,
    val orderVoucherValue: PriceUiModel? = null,
    val chargeAmount: PriceUiModel? = null,
    val orderGiftCardValue: PriceUiModel? = null,
    val totalTax: PriceUiModel? = null,
    val deliveryCost: PriceUiModel? = null,
    val orderVoucherCode: String? = null,
    val is3d: Boolean? = null,
    val consignments: ArrayList<ConsignmentUiModel>? = null,
    val isButtonOpen: Boolean? = null,
    val trackingLink: String? = null,
    val statusCode: String? = null,
    val giftProducts: ArrayList<GiftProductsUiModel>? = null,
    val carrierText: String? = null,
    val carrierCode: String? = null,
    val cancellable: Boolean? = null,
    var isComeFor3D: Boolean? = false,
    val useOldInvoiceLinkFlow: Boolean? = null,
    val canBeEntriesReviewed: Boolean? = null,
    val preInformationAgreementUrl: String? = null,
    val distancedSalesAgreementUrl: String? = null
) : UiModelMarker

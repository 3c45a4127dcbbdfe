/*
 * Carries one order's detail as a single immutable value: its user, line entries, gift products
 * and consignments, the price breakdown held as PriceDto values, payment, bank and installment
 * choices, delivery and billing addresses, status and carrier data, and agreement links. It holds
 * no logic of its own. As a data class, its equality, hashCode, toString and copy all use every
 * constructor property.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.GiftProductsDto
import com.rennetor.pelroro.features.productlist.data.dto.response.DeliveryModesDetailDto
import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PaymentModeDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import java.util.ArrayList

/**
 * Every property is nullable except selectedInstallments, which is a non-null Int. Only
 * useOldInvoiceLinkFlow has a default value, null. Because two required parameters follow that
 * default, positional calls must still pass it, so callers that leave it out have to use named
 * arguments.
 */
data class OrderDetailDto(
    val user: UserDto?,

    val entries: ArrayList<EntryDto>?,

    val statusDisplay: String?,

    val created: String?,

    val code: String?,

    val subTotal: PriceDto?,

    val crmDiscountAmount: PriceDto?,

    val deliveryMode: DeliveryModesDetailDto?,

    val totalPrice: PriceDto?,

    val paymentMode: PaymentModeDto?,

    val selectedBank: String?,

    val selectedEftBank: SelectedEftBankDto?,

    val selectedInstallments: Int,

    val deliveryAddress: OrderAddressDto?,

    val billingAddress: OrderAddressDto?,

    val status: String?,

    val deliveryTrackingUrl: String?,

    val giftMessage: String?,

    val totalPriceWithTax: PriceDto?,

    val amountPaidByPelroro: PriceDto?,

    val orderVoucherValue: PriceDto?,

    val orderGiftCardValue: PriceDto?,

    val chargeAmount: PriceDto?,

    val totalTax: PriceDto?,

    val deliveryCost: PriceDto?,

    val orderVoucherCode: String?,

    val is3d: Boolean?,

    val consignments: ArrayList<ConsignmentDto>?,

    val buttonOpen: Boolean?,

    val trackingLink: String?,

    val statusCode: String?,

    val giftProducts: ArrayList<GiftProductsDto>?,

    val carrierText: String?,

    val carrierCode: String?,

    val cancellable: Boolean?,

    val isButtonOpen: Boolean?,

    val useOldInvoiceLinkFlow: Boolean? = null,

    val preInformationAgreementUrl: String?,

    val distancedSalesAgreementUrl: String?
)

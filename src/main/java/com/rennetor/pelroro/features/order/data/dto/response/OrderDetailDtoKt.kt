package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * The caller supplies canBeEntriesReviewed. With the default of null, that flag stays null rather
 * than false.
 */
fun OrderDetailDto.toDomain(canBeEntriesReviewed: Boolean? = null) : OrderDetailUiModel {
    // A null list stays null, never empty.
    return OrderDetailUiModel(
        user = user?.toDomain(),
        entries = entries?.mapTo(ArrayList()) { it.toDomain() },
        statusDisplay = statusDisplay,
        created = created,
        code = code,
        subTotal = subTotal?.toDomain(),
        crmDiscountAmount = crmDiscountAmount?.toDomain(),
        deliveryMode = deliveryMode?.toDomain(),
        totalPrice = totalPrice?.toDomain(),
        paymentMode = paymentMode?.toDomain(),
        selectedBank = selectedBank,
        selectedEftBank = selectedEftBank?.toDomain(),
        selectedInstallments = selectedInstallments,
        deliveryAddress = deliveryAddress?.toDomain(),
        billingAddress = billingAddress?.toDomain(),
        status = status,
        deliveryTrackingUrl = deliveryTrackingUrl,
        giftMessage = giftMessage,
        totalPriceWithTax = totalPriceWithTax?.toDomain(),
        amountPaidByPelroro = amountPaidByPelroro?.toDomain(),
        orderVoucherValue = orderVoucherValue?.toDomain(),
        chargeAmount = chargeAmount?.toDomain(),
        totalTax = totalTax?.toDomain(),
        deliveryCost = deliveryCost?.toDomain(),
        orderVoucherCode = orderVoucherCode,
        is3d = is3d,
        consignments = consignments?.mapTo(ArrayList()) { it.toDomain() },
        isButtonOpen = isButtonOpen,
        trackingLink = trackingLink,
        statusCode = statusCode,
        giftProducts = giftProducts?.mapTo(ArrayList()) { it.toDomain() },
        carrierText = carrierText,
        carrierCode = carrierCode,
        cancellable = cancellable,
        useOldInvoiceLinkFlow = useOldInvoiceLinkFlow,
        canBeEntriesReviewed = canBeEntriesReviewed,
        orderGiftCardValue = orderGiftCardValue?.toDomain(),
        preInformationAgreementUrl = preInformationAgreementUrl,
        distancedSalesAgreementUrl =  distancedSalesAgreementUrl,
    )
}

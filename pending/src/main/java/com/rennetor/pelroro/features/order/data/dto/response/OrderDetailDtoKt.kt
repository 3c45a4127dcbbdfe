package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * The caller supplies canBeEntriesReviewed, and it lands in fromOrderDetail. With the default of
 * null, that flag stays null rather than false.
 */
fun OrderDetailDto.toDomain(canBeEntriesReviewed: Boolean? = null) : OrderDetailUiModel {
    // Some fields change name here: chargeAmount becomes totalDiscounts, deliveryCost becomes
    // carrier, orderGiftCardValue becomes amountPaidByGiftCard and giftProducts becomes
    // giftProductsList. A null list stays null, never empty.
    return OrderDetailUiModel(
        user = user?.toDomain(),
        entries = entries?.map { it.toDomain() },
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
        totalDiscounts = chargeAmount?.toDomain(),
        totalTax = totalTax?.toDomain(),
        carrier = deliveryCost?.toDomain(),
        orderVoucherCode = orderVoucherCode,
        is3d = is3d,
        consignments = consignments?.map { it.toDomain() },
        isButtonOpen = isButtonOpen,
        trackingLink = trackingLink,
        statusCode = statusCode,
        giftProductsList = giftProducts?.map { it.toDomain() },
        carrierText = carrierText,
        carrierCode = carrierCode,
        cancellable = cancellable,
        useOldInvoiceLinkFlow = useOldInvoiceLinkFlow,
        fromOrderDetail = canBeEntriesReviewed,
        amountPaidByGiftCard = orderGiftCardValue?.toDomain(),
        preInformationAgreementUrl = preInformationAgreementUrl,
        distancedSalesAgreementUrl =  distancedSalesAgreementUrl,
    )
}

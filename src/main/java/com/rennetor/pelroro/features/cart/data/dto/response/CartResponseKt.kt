@file:JvmName("CartResponseKt")

package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.PaymentModeUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.SubTotalUiModel
import com.rennetor.pelroro.features.home.data.dto.response.banners.toDomain
import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PaymentModeDto
import com.rennetor.pelroro.features.productlist.data.dto.response.SubTotalDto
import com.rennetor.pelroro.features.productlist.data.dto.response.toCartProductUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Entries is the one field made non-null here: a missing entries list becomes an empty ArrayList,
 * so callers can iterate it without a null check. appliedProductPromotions and giftProducts are
 * left null when absent and are otherwise copied into new ArrayLists. Any nested object whose DTO
 * field is null maps to null. isCartAvailableForTheNumberOfProduct is computed from
 * totalUnitCount, not read from the response.
 */
fun CartResponse.toDomain(): CartUiModel {
    // Other lists may be null themselves. isCartAvailableForTheNumberOfProduct is
    // true only when totalUnitCount is known and below 20: 19 gives true, while 20 or null gives
    // false.
    return CartUiModel(
        crmDiscountAmount = crmDiscountAmount?.toDomain(),
        errorMessages = errorMessages,
        entries = entries?.map { it.toUiModel() }?.toCollection(ArrayList()) ?: arrayListOf(),
        subTotal = subTotal?.toUiModel(),
        totalPrice = totalPrice?.toDomain(),
        totalDiscounts = totalDiscounts?.toDomain(),
        cargoInitialPrice = cargoInitialPrice?.toDomain(),
        code = code,
        paymentMode = paymentMode?.toUiModel(),
        deliveryAddress = deliveryAddress?.toDomain(),
        billingAddress = billingAddress?.toDomain(),
        deliveryMode = deliveryMode?.toDomain(),
        useablePoints = useablePoints,
        useablePointsValue = useablePointsValue?.toDomain(),
        amountPaidByPelroro = amountPaidByPelroro?.toDomain(),
        orderVoucherCode = orderVoucherCode,
        isGiftCardPointEnabledMobile = isGiftCardPointEnabledMobile,
        orderGiftCardCode = orderGiftCardCode,
        orderGiftCardValue = orderGiftCardValue?.toDomain(),
        chargeAmount = chargeAmount?.toDomain(),
        cargoPrice = cargoPrice?.toDomain(),
        totalPriceWithTax = totalPriceWithTax?.toDomain(),
        appliedProductPromotions = appliedProductPromotions?.mapTo(ArrayList()) { it.toDomain() },
        orderVoucherValue = orderVoucherValue?.toDomain(),
        giftMessage = giftMessage,
        totalUnitCount = totalUnitCount,
        totalItems = totalItems,
        cartSubTotal = cartSubTotal?.toDomain(),
        emptyCartSimpleBannerComponent = emptyCartSimpleBannerComponent?.toDomain(),
        promoMessage = promoMessage,
        status = status,
        deliveryCost= deliveryCost?.toDomain(),
        cartModificiation= cartModificiation,
        installmentMessage= installmentMessage,
        orderDiscounts= orderDiscounts?.toDomain(),
        ccPointAmount= ccPointAmount?.toDomain(),
        productDiscounts= productDiscounts?.toDomain(),
        orderSubTotal= orderSubTotal?.toDomain(),
        promotionMessages= promotionMessages,
        giftProducts= giftProducts?.mapTo(ArrayList()) { it.toDomain() },
        orderGiftCards= orderGiftCards,
        otpVerificationCode = otpVerificationCode,
        isCartAvailableForTheNumberOfProduct = totalUnitCount != null && totalUnitCount < 20
    )
}


fun EntryDto.toUiModel(): EntryUiModel {
    return EntryUiModel(
        product = product?.toCartProductUiModel(),
        basePrice = basePrice?.toDomain(),
        discountPrice = discountPrice?.toDomain(),
        quantity = quantity,
        entryNumber = entryNumber,
        totalPrice = totalPrice?.toDomain(),
        totalBasePrice = totalBasePrice?.toDomain()
    )
}

/**
 * Copies each subtotal field one to one with no formatting or conversion, so formattedValue and
 * value reach the UI exactly as the response sent them.
 */
fun SubTotalDto.toUiModel(): SubTotalUiModel {
    return SubTotalUiModel(
        currencyIso = currencyIso,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity,
        priceType = priceType,
        formattedValue = formattedValue,
        value = value
    )
}

/**
 * Keeps only the payment mode's code and active flag. No other field is read.
 */
fun PaymentModeDto.toUiModel(): PaymentModeUiModel {
    return PaymentModeUiModel(
        code = code,
        active = active
    )
}

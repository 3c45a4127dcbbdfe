/*
 * Models a cart as returned in a response: its line entries, price figures from subtotal through
 * tax, discounts, points, vouchers and gift cards, delivery and billing addresses, delivery and
 * payment choices, plus display messages and an empty-cart banner. It is a plain value holder with
 * no logic of its own; the imported DTO types carry the detail of each nested part.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.home.data.dto.response.banners.SimpleBannerDto
import com.rennetor.pelroro.features.productlist.data.dto.response.CartModificationContainerDto
import com.rennetor.pelroro.features.productlist.data.dto.response.DeliveryModesDetailDto
import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage
import com.rennetor.pelroro.features.productlist.data.dto.response.OrderGiftCardsDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PaymentModeDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.SubTotalDto
import com.rennetor.pelroro.features.productlist.data.dto.response.UserAddressDto

/**
 * Every property is nullable and has no default, so each one must be passed at construction and
 * each read needs a null check, lists included. The list properties are mutable ArrayLists, so the
 * generated equals and hashCode reflect their contents at the moment of the call. The generated
 * copy is shallow and shares the same list instances, so changing a list through one copy also
 * changes it in the other.
 */
data class CartResponse(
    val crmDiscountAmount: PriceDto?,
    val errorMessages: ArrayList<ErrorMessage>?,
    val entries: ArrayList<EntryDto>?,
    val subTotal: SubTotalDto?,
    val totalPrice: PriceDto?,
    val totalDiscounts: PriceDto?,
    val cargoInitialPrice: PriceDto?,
    val code: String?,
    val paymentMode: PaymentModeDto?,
    val deliveryAddress: UserAddressDto?,
    val billingAddress: UserAddressDto?,
    val deliveryMode: DeliveryModesDetailDto?,
    val useablePoints: Double?,
    val useablePointsValue: PriceDto?,
    val amountPaidByPelroro: PriceDto?,
    val orderVoucherCode: String?,
    val isGiftCardPointEnabledMobile: Boolean?,
    val orderGiftCardCode: String?,
    val orderGiftCardValue: PriceDto?,
    val chargeAmount: PriceDto?,
    val cargoPrice: PriceDto?,
    val totalPriceWithTax: PriceDto?,
    val appliedProductPromotions: ArrayList<AppliedProductPromotionsDto>?,
    val orderVoucherValue: PriceDto?,
    val giftMessage: String?,
    val totalUnitCount: Int?,
    val totalItems: Int?,
    val cartSubTotal: PriceDto?,
    val emptyCartSimpleBannerComponent: SimpleBannerDto?,
    val promoMessage: String?,
    val status: String?,
    val deliveryCost: PriceDto?,
    val cartModificiation: CartModificationContainerDto?,
    val installmentMessage: String?,
    val orderDiscounts: PriceDto?,
    val ccPointAmount: PriceDto?,
    val productDiscounts: PriceDto?,
    val orderSubTotal: PriceDto?,
    val promotionMessages: ArrayList<String>?,
    val giftProducts: ArrayList<GiftProductsDto>?,
    val orderGiftCards: ArrayList<OrderGiftCardsDto>?,
    val otpVerificationCode: String?
)

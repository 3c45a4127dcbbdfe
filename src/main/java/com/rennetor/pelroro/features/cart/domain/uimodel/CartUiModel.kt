/*
 * Holds a shopping cart's state as one immutable value: its line entries, price breakdowns,
 * addresses, delivery and payment choices, vouchers, gift cards, promotions and messages. Every
 * property is nullable and defaults to null, except the last, so any subset can be filled in and
 * the rest left absent. A few properties hold data-layer response types, not UI models. The one
 * derived flag is computed from the unit count when the object is built.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.AppliedProductPromotionsItemUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.CartModificationContainerDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage
import com.rennetor.pelroro.features.productlist.data.dto.response.OrderGiftCardsDto

import common.UiModelMarker

import java.util.ArrayList

/**
 * The availability flag's default reads the totalUnitCount constructor argument: 19 gives true, 20
 * gives false, and null gives false. A value passed in explicitly replaces the default. Kotlin's
 * generated copy() passes the existing flag back in, so copy(totalUnitCount = 25) on a cart built
 * with 5 units keeps the flag true. Callers that change the count through copy() must also set the
 * flag.
 */
data class CartUiModel(
    val crmDiscountAmount: PriceUiModel? = null,
    val errorMessages: ArrayList<ErrorMessage>? = null,
    val entries: ArrayList<EntryUiModel>? = null,
    val subTotal: SubTotalUiModel? = null,
    val totalPrice: PriceUiModel? = null,
    val totalDiscounts: PriceUiModel? = null,
    val cargoInitialPrice: PriceUiModel? = null,
    val code: String? = null,
    val paymentMode: PaymentModeUiModel? = null,
    val deliveryAddress: UserAddressUiModel? = null,
    val billingAddress: UserAddressUiModel? = null,
    val deliveryMode: DeliveryModesDetailUiModel? = null,
    val useablePoints: Double? = null,
    val useablePointsValue: PriceUiModel? = null,
    val amountPaidByPelroro: PriceUiModel? = null,
    val orderVoucherCode: String? = null,
    val isGiftCardPointEnabledMobile: Boolean? = null,
    val orderGiftCardCode: String? = null,
    val orderGiftCardValue: PriceUiModel? = null,
    val chargeAmount: PriceUiModel? = null,
    val cargoPrice: PriceUiModel? = null,
    val totalPriceWithTax: PriceUiModel? = null,
    val appliedProductPromotions: ArrayList<AppliedProductPromotionsItemUiModel>? = null,
    val orderVoucherValue: PriceUiModel? = null,
    val giftMessage: String? = null,
    val totalUnitCount: Int? = null,
    val totalItems: Int? = null,
    val cartSubTotal: PriceUiModel? = null,
    val emptyCartSimpleBannerComponent: SimpleBannerUiModel? = null,
    val promoMessage: String? = null,
    val status: String? = null,
    val deliveryCost: PriceUiModel? = null,
    val cartModificiation: CartModificationContainerDto? = null,
    val installmentMessage: String? = null,
    val orderDiscounts: PriceUiModel? = null,
    val ccPointAmount: PriceUiModel? = null,
    val productDiscounts: PriceUiModel? = null,
    val orderSubTotal: PriceUiModel? = null,
    val promotionMessages: ArrayList<String>? = null,
    val giftProducts: ArrayList<GiftProductsUiModel>? = null,
    val orderGiftCards: ArrayList<OrderGiftCardsDto>? = null,
    val otpVerificationCode: String? = null,
    // Defaults to true only when the unit count is known and below 20
    val isCartAvailableForTheNumberOfProduct: Boolean = totalUnitCount != null && totalUnitCount < 20
) : UiModelMarker

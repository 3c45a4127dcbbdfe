/*
 * Calls the spend-cart-point use case with the customer email, the held cart's code and an amount
 * of "0.0".
 */
package com.rennetor.pelroro.features.checkout.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto

suspend fun CheckoutViewModel.spendPelroroCartPoint() {
	val customerEmail = clientPreferences.getCustomerEmail()
	val cartUiModel = CheckoutDataHolder.cartUiModel
	// A null cart sends the literal code "null".
	val requestDto = SpendPelroroCartPointRequestDto(
		customerEmail, cartUiModel?.code.toString(), "0.0"
	)
	spendPelroroCartPointUseCase(requestDto, loading, false)
}

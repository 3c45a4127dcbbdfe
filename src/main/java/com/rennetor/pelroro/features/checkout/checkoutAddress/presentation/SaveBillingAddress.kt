/*
 * Sets the billing address through putBillingAddressUseCase for the customer given by
 * clientPreferences.customerEmail, and publishes the outcome under SET_BILLING_RESPONSE_RECEIVED.
 * It depends on earlier state: selectedAddress, or else the ids that loadUserAddress stored in
 * addressIds.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel

internal suspend fun CheckoutAddressViewModel.saveBillingAddress() {
    // The selected address takes precedence. If it is null or has a null id, the first stored id
    // is used instead, and first() throws NoSuchElementException when addressIds is empty.
    val billingAndDeliveryAddressRequestDto =
        BillingAndDeliveryAddressRequestDto(
            user = clientPreferences.customerEmail,
            cartCode = "current",
            addressId = selectedAddress?.id ?: addressIds.first(),
        )

    val result = putBillingAddressUseCase.invoke(
        params = billingAndDeliveryAddressRequestDto,
        loadingFlow = loadingState,
        showLoading = true,
    )

    when (result) {
        is DomainSuccess -> {
            // The response is stored as a CommitPaymentApiState in setBillingAddressApiState, and
            // a null data value becomes Success(null) rather than an Error.
            val uiModel = result.data
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.SET_BILLING_RESPONSE_RECEIVED,
                    setBillingAddressApiState = CommitPaymentApiState.Success(uiModel as CommitPaymentUiModel?),
                )
            }
        }

        is DomainFailure -> {
            val error = result.error
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.SET_BILLING_RESPONSE_RECEIVED,
                    setBillingAddressApiState = CommitPaymentApiState.Error(error),
                )
            }
        }
    }
}

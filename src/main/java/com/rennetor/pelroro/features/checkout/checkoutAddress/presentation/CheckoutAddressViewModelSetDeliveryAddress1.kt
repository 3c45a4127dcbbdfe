/*
 * Sends the chosen billing and delivery address for the customer and stores the outcome in the
 * page state. The request carries the customer email from clientPreferences, the literal "current"
 * and an address id. The use case result becomes a CommitPaymentApiState Success or Error. Both
 * branches set SET_DELIVERY_RESPONSE_RECEIVED, so collectors react however the call ends.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState
import kotlinx.coroutines.flow.update
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel

internal suspend fun CheckoutAddressViewModel.setDeliveryAddressRequest() {
    val user = clientPreferences.customerEmail
    // Falls back to the selected store's address when no user address is chosen
    val billingDeliveryAddressId = selectedUserAddress?.id ?: selectedStore?.addressId

    val request = BillingAndDeliveryAddressRequestDto(
        user,
        "current",
        billingDeliveryAddressId
    )

    // Suspends until the use case returns; loadingState and the true flag are passed through
    // unchanged.
    when (val result = putDeliveryAddressUseCase(request, loadingState, true)) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED,
                    setDeliveryAddressApiState = CommitPaymentApiState.Success(
                        result.data as CommitPaymentUiModel?
                    )
                )
            }
        }

        is DomainError -> {
            pageState.update {
                it.copy(
                    pageEvent = CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED,
                    setDeliveryAddressApiState = CommitPaymentApiState.Error(result.error)
                )
            }
        }
    }
}

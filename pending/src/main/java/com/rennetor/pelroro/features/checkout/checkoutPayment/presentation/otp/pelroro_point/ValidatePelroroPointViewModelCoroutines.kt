/*
 * Extension functions on the view model that start the send and validate calls for the point code.
 * Each one first sets the page event and resets its own API state to Initial, then launches in
 * viewModelScope. It calls the use case with the user's id and isGuest true. It maps DomainSuccess
 * to Success and DomainFailure to Error, with the same event on both paths. Each function changes
 * only its own state field, so the other keeps its last value.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.pelroro_point

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ValidatePelroroPointViewModel.sendOtp(dto: SendUsePelroroCardPointVerificationCodeRequestDto) {
    // Cleared first, so a resend with the same answer as the last send still reaches the fragment.
    uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, sendState = SendUsePelroroCardPointVerificationCodeApiState.Initial) }
    viewModelScope.launch {
        // The fragment starts its countdown only when this result is a Success whose status is
        // true.
        when (val result = sendUseCase(request = dto, userId = userId, isGuest = true)) {
            is ApiSuccess -> uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, sendState = SendUsePelroroCardPointVerificationCodeApiState.Success(result.data)) }

            is ApiFailure -> uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_SEND_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, sendState = SendUsePelroroCardPointVerificationCodeApiState.Error(result.error)) }
        }
    }
}

internal fun ValidatePelroroPointViewModel.validateOtp(dto: ValidateUsePelroroCardPointRequestDto) {
    // Cleared first, so the same wrong code typed again still reaches the fragment.
    uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, cartState = CartApiState.Initial) }
    viewModelScope.launch {
        // On success the data is a cart, which the fragment passes on to the payment method
        // screen.
        when (val result = validateUseCase(request = dto, userId = userId, isGuest = true)) {
            is ApiSuccess -> uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, cartState = CartApiState.Success(result.data)) }

            is ApiFailure -> uiState.update { it.copy(event = ValidatePelroroPointViewModel.PageEvent.ON_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE_RESPONSE_RECEIVED, cartState = CartApiState.Error(result.error)) }
        }
    }
}

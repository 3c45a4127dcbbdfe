/*
 * Drives a screen that sends a payment-on-delivery verification code and then checks the code the
 * user enters. Each call starts a coroutine and first sets its own slot to Initial along with the
 * matching event. It then awaits the use case, passing the constructor's source flag and
 * isFromRemote = true, and stores Success with the data or Error with the failure. Both calls
 * write into one PageState held in a single state flow. Send and verify keep separate slots but
 * share the event field, and nothing enforces an order between them.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.payment_on_delivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SendPaymentOnDeliveryVerificationCodeUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ValidatePaymentOnDeliveryVerificationCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/* PAGE STATE */
data class PageState(
    val event: ValidatePaymentOnDeliveryOtpViewModel.PageEvent? = null,
    val sendOtpState: SendValidatePaymentOnDeliveryVerificationCodeApiState? = null,
    val otpState: SendValidatePaymentOnDeliveryVerificationCodeApiState? = null,
)

/**
 * The source flag is passed unchanged to both use cases, so every request from this instance uses
 * the same value.
 */
class ValidatePaymentOnDeliveryOtpViewModel(
    private val sendUseCase: SendPaymentOnDeliveryVerificationCodeUseCase,
    private val verifyUseCase: ValidatePaymentOnDeliveryVerificationCodeUseCase,
    private val source: Boolean,
) : ViewModel() {

    private val pageState = MutableStateFlow(PageState())
    /**
     * Exposes the same flow as read-only, so only this class writes state; a collector gets the
     * current PageState at once and then each later distinct value.
     */
    val otpState: StateFlow<PageState> get() = pageState

    /* PAGE EVENT */
    enum class PageEvent {
        // The event records which call started or finished last. It is set on start, success and
        // failure, so it alone doesn't tell the outcome.
        ON_SEND_PAYMENT_ON_DELIVERY_OTP,
        ON_VERIFY_PAYMENT_ON_DELIVERY_OTP,
    }

    /**
     * Each call starts its own coroutine, so two quick calls can overlap, and whichever finishes
     * last leaves its result in sendOtpState.
     */
    fun sendOtp(request: SendPaymentOnDeliveryVerificationCodeRequestDto) {
        // Work in viewModelScope is cancelled when the ViewModel is cleared, so a result that
        // arrives after that is never written.
        viewModelScope.launch {
            // Clears the last answer first, so an answer equal to it is still shown.
            pageState.update {
                it.copy(
                    event = PageEvent.ON_SEND_PAYMENT_ON_DELIVERY_OTP,
                    sendOtpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial
                )
            }
            // The coroutine suspends here, and collectors see the Initial state set above until
            // the use case returns.
            when (val response = sendUseCase(
                request = request,
                source = source,
                isFromRemote = true
            )) {
                is ApiSuccess -> pageState.update {
                    // Only event and sendOtpState change here; otpState from an earlier verify
                    // stays as it was.
                    it.copy(
                        event = PageEvent.ON_SEND_PAYMENT_ON_DELIVERY_OTP,
                        sendOtpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Success(
                            response.data
                        )
                    )
                }

                is ApiFailure -> pageState.value = pageState.value.copy(
                    event = PageEvent.ON_SEND_PAYMENT_ON_DELIVERY_OTP,
                    sendOtpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Error(response.error)
                )
            }
        }
    }

    /**
     * Works like sendOtp but writes otpState and leaves sendOtpState alone; event already reads
     * verify while otpState is still Initial, so a reader must check both.
     */
    fun verifyOtp(request: ValidatePaymentOnDeliveryVerificationCodeRequestDto) {
        viewModelScope.launch {
            // Clears the last answer first, so an answer equal to it is still shown.
            pageState.update {
                it.copy(
                    event = PageEvent.ON_VERIFY_PAYMENT_ON_DELIVERY_OTP,
                    otpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial
                )
            }
            when (val response = verifyUseCase(
                request = request,
                source = source,
                isFromRemote = true
            )) {
                is ApiSuccess -> pageState.update {
                    it.copy(
                        event = PageEvent.ON_VERIFY_PAYMENT_ON_DELIVERY_OTP,
                        otpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Success(response.data)
                    )
                }

                is ApiFailure -> pageState.value = pageState.value.copy(
                    event = PageEvent.ON_VERIFY_PAYMENT_ON_DELIVERY_OTP,
                    otpState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Error(response.error)
                )
            }
        }
    }
}

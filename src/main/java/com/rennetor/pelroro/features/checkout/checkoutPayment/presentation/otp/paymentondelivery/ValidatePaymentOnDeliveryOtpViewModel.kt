package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendPaymentOnDeliveryVerificationCodeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SendPaymentOnDeliveryVerificationCodeUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ValidatePaymentOnDeliveryVerificationCodeUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * The pay-on-delivery OTP dialog: sends the code to the customer's phone and checks the one typed.
 */
class ValidatePaymentOnDeliveryOtpViewModel(
    private val sendUseCase: SendPaymentOnDeliveryVerificationCodeUseCase,
    private val verifyUseCase: ValidatePaymentOnDeliveryVerificationCodeUseCase,
) : ViewModel() {

    /* PAGE EVENT */
    enum class PageEvent {
        // NONE asks for the first code. The other two record which call started or finished last;
        // they are set on start, success and failure, so they alone don't tell the outcome.
        NONE,
        SEND_OTP_CODE,
        VALIDATE_OTP_CODE,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Each result replaces the whole state through copy, so fields a result doesn't set keep their
     * earlier values.
     */
    private val pageState = MutableStateFlow(
        PaymentOnDeliveryOtpPageState(
            PageEvent.NONE,
            SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial,
            SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial
        )
    )
    val uiState: StateFlow<PaymentOnDeliveryOtpPageState> get() = pageState

    /** Successful sends so far, kept here so the first/resend wording survives the view. */
    var sendOtpCount = 0

    /**
     * Each call starts its own coroutine and nothing deduplicates them. Repeated calls run at
     * once, and whichever finishes last sets the event. viewModelScope cancels pending calls when
     * the ViewModel is cleared.
     */
    fun sendOtp(request: SendPaymentOnDeliveryVerificationCodeRequestDto) {
        viewModelScope.launch {
            // Clears the last answer first, so an answer equal to it is still shown.
            pageState.update {
                it.copy(
                    pageState = PageEvent.SEND_OTP_CODE,
                    sendOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial
                )
            }
            when (val response = sendUseCase(request, loadingFlow, true)) {
                is ApiSuccess -> pageState.update {
                    it.copy(
                        pageState = PageEvent.SEND_OTP_CODE,
                        sendOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Success(
                            response.data as SendPaymentOnDeliveryVerificationCodeUiModel?
                        )
                    )
                }

                is ApiFailure -> pageState.update {
                    it.copy(
                        pageState = PageEvent.SEND_OTP_CODE,
                        sendOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Error(response.error)
                    )
                }
            }
        }
    }

    /**
     * Both a success and an error from verification are written to verifyOtpApiState.
     */
    fun verifyOtp(request: ValidatePaymentOnDeliveryVerificationCodeRequestDto) {
        viewModelScope.launch {
            // Clears the last answer first, so an answer equal to it is still shown.
            pageState.update {
                it.copy(
                    pageState = PageEvent.VALIDATE_OTP_CODE,
                    verifyOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Initial
                )
            }
            when (val response = verifyUseCase(request, loadingFlow, true)) {
                is ApiSuccess -> pageState.update {
                    it.copy(
                        pageState = PageEvent.VALIDATE_OTP_CODE,
                        verifyOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Success(
                            response.data as SendPaymentOnDeliveryVerificationCodeUiModel?
                        )
                    )
                }

                is ApiFailure -> pageState.update {
                    it.copy(
                        pageState = PageEvent.VALIDATE_OTP_CODE,
                        verifyOtpApiState = SendValidatePaymentOnDeliveryVerificationCodeApiState.Error(response.error)
                    )
                }
            }
        }
    }
}

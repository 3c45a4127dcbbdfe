package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SendUsePelroroCardPointVerificationCodeUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ValidateUsePelroroCardPointVerificationCodeUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The Pelroro point OTP dialog: sends the code to the customer's phone and checks the typed code,
 * which spends the points on the cart.
 */
class ValidatePelroroPointViewModel(
    private val sendUseCase: SendUsePelroroCardPointVerificationCodeUseCase,
    private val validateUseCase: ValidateUsePelroroCardPointVerificationCodeUseCase,
) : ViewModel() {

    /** SEND asks for a code; SEND_OTP and VALIDATE_OTP carry the answers of the two calls. */
    enum class PageEvent {
        SEND,
        SEND_OTP,
        VALIDATE_OTP,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /** The dialog opens at SEND, so the first code goes out as soon as it is shown. */
    val pageStateFlow = MutableStateFlow(
        PelroroPointOtpPageState(
            PageEvent.SEND,
            SendUsePelroroCardPointVerificationCodeApiState.Initial,
            CartApiState.Initial
        )
    )
    val pageStates: StateFlow<PelroroPointOtpPageState> get() = pageStateFlow

    /** Successful sends so far; the second and later ones say "resent". */
    var sendCount = 0

    /**
     * Both outcomes emit the same event so the fragment always reacts to a send; only the send
     * state differs.
     */
    fun sendOtp(dto: SendUsePelroroCardPointVerificationCodeRequestDto) {
        viewModelScope.launch {
            when (val result = sendUseCase(dto, loadingFlow, true)) {
                is DomainSuccess -> pageStateFlow.update {
                    it.copy(
                        pageState = PageEvent.SEND_OTP,
                        sendOtpApiState = SendUsePelroroCardPointVerificationCodeApiState.Success(
                            result.data as SendUsePelroroCardPointVerificationCodeUiModel?
                        )
                    )
                }

                is DomainFailure -> pageStateFlow.update {
                    it.copy(
                        pageState = PageEvent.SEND_OTP,
                        sendOtpApiState = SendUsePelroroCardPointVerificationCodeApiState.Error(result.error)
                    )
                }
            }
        }
    }

    /**
     * A success puts the returned cart into the validate state; a failure keeps the error under
     * the same event. The validate state is cleared first, so an answer equal to the last one
     * (the same wrong code again) still reaches the dialog.
     */
    fun validateOtp(dto: ValidateUsePelroroCardPointRequestDto) {
        pageStateFlow.update { it.copy(pageState = PageEvent.VALIDATE_OTP, validateOtpApiState = CartApiState.Initial) }
        viewModelScope.launch {
            when (val result = validateUseCase(dto, loadingFlow, true)) {
                is DomainSuccess -> pageStateFlow.update {
                    it.copy(pageState = PageEvent.VALIDATE_OTP, validateOtpApiState = CartApiState.Success(result.data as CartUiModel?))
                }

                is DomainFailure -> pageStateFlow.update {
                    it.copy(pageState = PageEvent.VALIDATE_OTP, validateOtpApiState = CartApiState.Error(result.error))
                }
            }
        }
    }
}

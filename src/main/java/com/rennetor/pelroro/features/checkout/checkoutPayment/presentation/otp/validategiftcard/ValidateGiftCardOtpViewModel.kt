package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.useMyGiftCard as requestUseMyGiftCard
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.usecase.UseGiftCardUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * The gift card OTP dialog: the same call asks for the SMS code (without a code) and spends the
 * card on the cart (with the code typed).
 */
class ValidateGiftCardOtpViewModel(
    val useGiftCardUseCase: UseGiftCardUseCase,
) : ViewModel() {

    /** USE_GIFT_CARD asks for the first code; USE_GIFT_CARD_RESPONSE_RECEIVED carries the answers (Initial while a call runs). */
    enum class PageEvent {
        USE_GIFT_CARD,
        USE_GIFT_CARD_RESPONSE_RECEIVED,
    }

    val cartFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(UseGiftCardPageState(PageEvent.USE_GIFT_CARD, CartApiState.Initial))
    val uiState: StateFlow<UseGiftCardPageState> get() = pageStateFlow

    /** Successful sends so far; the second and later ones say "resent". */
    var otpSendCount = 0

    fun useMyGiftCard(request: UseGiftCardRequestDto) {
        viewModelScope.launch { requestUseMyGiftCard(request) }
    }

}

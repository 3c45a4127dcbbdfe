package com.rennetor.pelroro.features.checkout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SpendPelroroCartPointUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The checkout host's view model: going back from payment to the delivery step gives back the
 * loyalty points put on the cart.
 */
class CheckoutViewModel(
    val clientPreferences: ClientPreferences,
    val spendPelroroCartPointUseCase: SpendPelroroCartPointUseCase,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
    }

    val loading: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    fun onNavigateBackToDelivery() {
        viewModelScope.launch { spendPelroroCartPoint() }
    }

}

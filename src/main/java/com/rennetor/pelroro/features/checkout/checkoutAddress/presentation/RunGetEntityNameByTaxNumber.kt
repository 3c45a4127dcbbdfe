/*
 * Requests the entity name for a tax number and stores it in pageState as a
 * GetEntityNameByTaxNumberApiState. The request identifies the user from the stored customer
 * record. The use case is then called with the shared loadingState, and both outcomes raise
 * GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import androidx.lifecycle.viewModelScope
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.GetEntityNameByTaxNumberRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberUiModel

fun CheckoutAddressViewModel.runGetEntityNameByTaxNumber(code: Long) {
    viewModelScope.launch {
        // Falls back to the customer's mobile phone when no e-mail is known
        val email = clientPreferences.getCustomer()?.let {
            // With email null and mobilePhone set, the phone is sent. If both are null, or
            // getCustomer returns null, the elvis below turns the value into an empty string.
            it.email ?: it.customer?.mobilePhone
        } ?: ""
        // taxNumber is the Long code as given, and user is never null here.
        val requestDto = GetEntityNameByTaxNumberRequestDto(
            user = email, taxNumber = code
        )

        // In the when below, the success check must stay above the DomainFailure branch that
        // catches all other results.
        val result = getEntityNameByTaxNumberUseCase(requestDto, loadingState, showLoading = true)
        // A null result falls to the last branch and leaves pageState unchanged.
        when (result) {
            is DomainSuccess ->   pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                    getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Success(
                        result.value as GetEntityNameByTaxNumberUiModel?
                    )
                )
            }
            is DomainFailure -> pageState.update {
                it.copy(
                    pageEvent = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                    getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Error(
                        result.error
                    )
                )
            }
            null -> Unit
        }
    }
}

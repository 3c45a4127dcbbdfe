/*
 * Looks up an entity name for a tax number on behalf of the stored customer and records the
 * outcome in the page state. The customer record supplies the user field and the tax number is
 * parsed to a Long. The use case result is then written to getEntityNameByTaxNumberApiState under
 * GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.GetEntityNameByTaxNumberRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun AddAddressViewModel.loadEntityNameByTaxNumber(taxNumber: String) {
    val mutableStateFlow = pageStateFlow
    val customerModel = clientPreferences.getCustomer()
    // Falls back from the customer's email to the nested customer's mobile phone, then to an empty
    // string. A missing customer record or a null email therefore still produces a request.
    val email = customerModel?.email ?: customerModel?.customer?.mobilePhone ?: ""
    // toLong throws NumberFormatException for blank input, non-digit input or a value outside the
    // Long range, before any request is made.
    val requestDto = GetEntityNameByTaxNumberRequestDto(
        user = email,
        taxNumber = taxNumber.toLong()
    )
    getEntityNameByTaxNumberUseCase
        .invoke(requestDto, requestFlow, true)
        .apply {
            when (this) {
                is DomainError -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                            getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Error(error),
                        )
                    }
                }
                is DomainSuccess -> {
                    mutableStateFlow.update { prevState ->
                        prevState.copy(
                            pageState = PageEvent.GET_ENTITY_NAME_BY_TAX_NUMBER_RECEIVED,
                            getEntityNameByTaxNumberApiState = GetEntityNameByTaxNumberApiState.Success(data as GetEntityNameByTaxNumberUiModel?),
                        )
                    }
                }
                null -> Unit
            }
        }
}

/*
 * Loads every variant option for one product code and publishes them under
 * GET_VARIANT_OPTIONS_RESPONSE_RECEIVED. On success the returned model is stamped with the
 * requested product code before it is stored, so the screen can tell which product the options
 * belong to.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.presentation.CartViewModel.PageEvent
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.requestVariantOptions(productCode: String) {
        val requestDto =
            VariantOptionsRequestDto(productCode = productCode, field = "FULL")
        getVariantOptionsUseCase(requestDto, loadingFlow, true).let { result ->
            when (result) {
                is DomainSuccess -> pageState.update { state ->
                    val success = VariantOptionsApiState.Success(result.value as VariantOptionsUiModel?)
                    // Writes the requested code into the model itself and overrides any code the
                    // response carried. With a null model nothing is set, and the state holds
                    // Success(null).
                    success.uiModel?.productCode = productCode
                    state.copy(
                        pageEvent = PageEvent.GET_VARIANT_OPTIONS_RESPONSE_RECEIVED,
                        getVariantOptionsApiState = success
                    )

                }

                is DomainError -> pageState.update { state ->
                    state.copy(
                        pageEvent = PageEvent.GET_VARIANT_OPTIONS_RESPONSE_RECEIVED,
                        getVariantOptionsApiState = VariantOptionsApiState.Error(result.error)
                    )

                }
            }
        }
    }

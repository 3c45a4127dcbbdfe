/*
 * Fetches variant options for one product and tags the model with the requested product code. The
 * model is kept both in the view model's variantOptions field and in the state flow. Both outcomes
 * raise VARIANT_OPTIONS_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal suspend fun ProductListViewModel.getVariantOptionsCoroutine(productCode: String) {
    val variantOptionsRequestDto = VariantOptionsRequestDto(productCode = productCode, field = "FULL")
    val apiResult = getVariantOptionsUseCase(variantOptionsRequestDto, loadingFlow, true)
    if (apiResult is DomainSuccess) {
        // variantOptions is set only on success; a failure leaves the previous options in the
        // field.
        variantOptions = apiResult.value as VariantOptionsUiModel?
        stateFlow.update {
            val variantOptionsApiState = VariantOptionsApiState.Success(variantOptions)
            // The code is written onto the same object held in variantOptions, so both places
            // carry it; a null model skips this step.
            variantOptionsApiState.uiModel?.productCode = productCode
            it.copy(pageState = ProductListViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED, variantOptionsApiState = variantOptionsApiState)
        }
    } else if (apiResult is DomainFailure) {
        stateFlow.update {
            it.copy(pageState = ProductListViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED, variantOptionsApiState = VariantOptionsApiState.Error(apiResult.error))
        }
    }
}

/*
 * Loads the variant options of one product, keeps them on the view model as variantOptions, and
 * publishes them in variantOptionsState. On success, the requested productCode is written into the
 * UI model before the state is emitted. Either outcome raises VARIANT_OPTIONS_RESPONSE_RECEIVED,
 * and the screen reads the state to see whether options or an error arrived.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.product_list.presentation.ProductListViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

suspend fun ProductListViewModel.getVariantOptionsRequest(productCode: String) {
    val variantOptionsRequestDto = VariantOptionsRequestDto(
        productCode = productCode,
        fields = "FULL"
    )

    when (val result = variantOptionsUseCase(
        variantOptionsRequestDto,
        baseUiState,
        true
    )) {
        is ApiSuccess -> {
            // variantOptions and the Success state hold the same object, because a cast does not
            // copy. So the productCode set below is visible through both.
            variantOptions = result.data as VariantOptionsUiModel
            state.update {
                val successState = VariantOptionsApiState.Success(
                    result.data as VariantOptionsUiModel
                ).apply {
                    uiModel?.productCode = productCode
                }

                it.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsState = successState
                )
            }
        }

        is ApiFailure -> {
            // On failure, variantOptions keeps whatever the last successful call stored.
            state.update {
                it.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsState = VariantOptionsApiState.Error(
                        apiError = result.error
                    )
                )
            }
        }
    }
}

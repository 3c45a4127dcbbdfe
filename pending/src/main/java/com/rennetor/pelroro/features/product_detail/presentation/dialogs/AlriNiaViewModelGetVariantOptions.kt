/*
 * Fetches the variant options for one product, asking with the literal "FULL", and publishes the
 * result in the page state under the VARIANT_OPTIONS_RESPONSE_RECEIVED event. On success the
 * requested product code is first written onto the result's UI model.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess
import com.rennetor.pelroro.features.product_detail.presentation.dialogs.AlriNiaViewModel.PageEvent
import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsApiState
import kotlinx.coroutines.flow.update

internal suspend fun AlriNiaViewModel.getVariantOptions(productCode: String) {
    when (val result = variantOptionsUseCase.invoke(
        VariantOptionsRequestDto(
            productCode,
            "FULL"
        ),
        dataSource,
        true
    )) {
        is ApiSuccess -> {
            // The state is built and changed before update, so no observer ever sees a success
            // state without its product code.
            val state = VariantOptionsApiState.Success(result.value).apply {
                // Safe call: if the result has no uiModel, no code is stored and the success state
                // is published as it is.
                this.uiModel?.productCode = productCode
            }
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsState = state
                )
            }
        }

        is ApiFailure -> {
            // A failure carries only the error; no product code is attached, unlike the success
            // path.
            _pageState.update {
                it.copy(
                    pageEvent = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsState = VariantOptionsApiState.Error(result.error)
                )
            }
        }
    }
}

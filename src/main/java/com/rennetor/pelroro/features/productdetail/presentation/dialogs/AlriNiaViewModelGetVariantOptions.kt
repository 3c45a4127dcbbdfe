/*
 * Requests variant options for a product code with field set to "FULL". It stores the
 * VARIANT_OPTIONS_RESPONSE_RECEIVED event in page state with a Success or Error variant options
 * state. The success path also writes the requested product code onto the returned model, so the
 * stored state carries the code that was asked for.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun AlriNiaViewModel.getVariantOptions(productCode: String) {
    val dto = VariantOptionsRequestDto(
        productCode = productCode,
        field = "FULL"
    )
    val result = getVariantOptionsUseCase(dto, sourceFlow, true)
    when (result) {
        is DomainSuccess<*> -> {
            // Read, copy and compareAndSet repeat until the swap succeeds, so a concurrent page
            // state change is not overwritten.
            while (true) {
                val value = pageState.value
                val uiModel = result.data as VariantOptionsUiModel
                val variantOptionsApiState = VariantOptionsApiState.Success(uiModel)
                // This mutates the use case's model object in place and is skipped when the
                // state's uiModel is null. A retry writes the same code again, so repeating it is
                // harmless.
                variantOptionsApiState.uiModel?.productCode = productCode
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsApiState = variantOptionsApiState
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
        is DomainError -> {
            while (true) {
                val value = pageState.value
                val err = result.error
                val update = value.copy(
                    pageEvent = AlriNiaViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED,
                    variantOptionsApiState = VariantOptionsApiState.Error(err)
                )
                if (pageState.compareAndSet(value, update)) return
            }
        }
    }
}

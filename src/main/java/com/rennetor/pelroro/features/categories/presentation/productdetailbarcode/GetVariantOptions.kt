/*
 * Loads the variant options of one product, marks the returned model with the request details, and
 * stores it in the page state flow. The product code goes into the request and through the use
 * case, and comes back as a VariantOptionsUiModel. That model is edited in place before
 * VARIANT_OPTIONS_RESPONSE_RECEIVED is set.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.getVariantOptions(productCode: String) = viewModelScope.launch {
    with(pageState) {
        val variantRequestDto = VariantOptionsRequestDto(
            productCode = productCode,
            field = "FULL"
        )
        when (val result = getVariantOptionsUseCase(variantRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                update {
                    it.copy(
                        pageState = VARIANT_OPTIONS_RESPONSE_RECEIVED,
                        variantOptionsApiState = VariantOptionsApiState.Success(uiModel = (result.data as VariantOptionsUiModel?)?.apply {
                            this.productCode = productCode
                            // For example, getVariantOptions("P1") leaves productCode "P1" on the
                            // model, and on this path the flag is always set to false.
                            this.isThisRequestForAnalyticsFragment = false
                        })
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = VARIANT_OPTIONS_RESPONSE_RECEIVED,
                        variantOptionsApiState = VariantOptionsApiState.Error(result.error)
                    )
                }
            }
        }
    }
}

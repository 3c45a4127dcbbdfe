/*
 * Looks up a product by its barcode text and publishes the result to the page state flow. The
 * barcode goes into the request unchanged and the use case runs inside the coroutine. One state
 * update then sets BARCODE_PRODUCT_RESPONSE_RECEIVED with either the BarcodeProductUiModel or the
 * error.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.BARCODE_PRODUCT_RESPONSE_RECEIVED
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductApiState
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal fun ProductDetailBarcodeViewModel.getBarcodeProduct(barcode: String) = viewModelScope.launch {
    with(pageState) {
        // The request type is written with its full name because it is not imported; it lives in
        // the productdetail package, while the state and model types come from productlist.
        val productRequestDto =
            com.rennetor.pelroro.features.productdetail.data.dto.request.BarcodeProductRequestDto(
                text = barcode
            )
        // An empty barcode is not rejected here; it is passed to the use case as it is.
        when (val result = getBarcodeProductUseCase(productRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                update {
                    it.copy(
                        pageState = BARCODE_PRODUCT_RESPONSE_RECEIVED,
                        barcodeProductApiState = BarcodeProductApiState.Success(uiModel = (result.data as BarcodeProductUiModel))
                    )
                }
            }

            is DomainError -> {
                update {
                    it.copy(
                        pageState = BARCODE_PRODUCT_RESPONSE_RECEIVED,
                        barcodeProductApiState = BarcodeProductApiState.Error(result.error)
                    )
                }
            }
        }
    }
}

/*
 * Fetches product details for a scanned barcode on the view model's coroutine scope and publishes
 * the outcome through pageState. Success and failure both report PRODUCT_RESPONSE_RECEIVED and
 * differ only in the api state they carry.
 */
package com.rennetor.pelroro.features.categories.presentation.barcodesearch

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

internal fun BarcodeScannerViewModel.getProduct(barcode: String) {
    viewModelScope.launch {
        // Passes the barcode with the literal "FULL", the view model's mutableStateFlow and true;
        // the coroutine resumes here only once the use case returns.
        val result = getProductUseCase(
            ProductRequestDto(barcode, "FULL"),
            mutableStateFlow,
            true
        )
        when (result) {
            is DomainSuccess -> pageState.update {
                // Builds a fresh state instead of copying the previous one, and a null value
                // passes the cast as a null model.
                BarcodeSearchPageState(
                    BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                    ProductApiState.Success(result.value as ProductUiModel?)
                )
            }

            is DomainFailure -> {
                pageState.update {
                    BarcodeSearchPageState(
                        BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                        ProductApiState.Error(result.value)
                    )
                }
            }
        }
    }
}

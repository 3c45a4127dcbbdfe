package com.rennetor.pelroro.features.categories.presentation.barcodesearch

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Runs in viewModelScope, so the request is cancelled and no state is posted once the ViewModel is
 * cleared.
 */
internal fun BarcodeScannerViewModel.getProduct(barcode: String) {
    viewModelScope.launch {
        val result = getProductUseCase(
            ProductRequestDto(barcode, "FULL"),
            mutableStateFlow,
            true
        )
        when (result) {
            is DomainSuccess -> pageState.update {
                // Replaces the whole page state; the previous value is never read.
                BarcodeSearchPageState(
                    event = BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                    state = ProductApiState.Success(result.value)
                )
            }

            is DomainResult -> {
                // Reached only by results that are not DomainSuccess, because the earlier branch
                // matches first.
                pageState.update {
                    BarcodeSearchPageState(
                        event = BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED,
                        state = ProductApiState.Error(result.value)
                    )
                }
            }
        }
    }
}

package com.rennetor.pelroro.features.categories.presentation.barcodesearch

import androidx.lifecycle.ViewModel
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * The barcode scanner: looks up the product a scanned barcode belongs to.
 */
class BarcodeScannerViewModel(
    val getProductUseCase: GetProductUseCase
) : ViewModel() {

    /** The scanner's state handler does nothing on INITIAL and handles the lookup's result. */
    enum class PageEvent {
        INITIAL,
        PRODUCT_RESPONSE_RECEIVED
    }

    /** Loading state of the lookup. */
    val mutableStateFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(BarcodeSearchPageState(PageEvent.INITIAL, ProductApiState.Initial))

    val uiState: StateFlow<BarcodeSearchPageState> = pageState.asStateFlow()
}

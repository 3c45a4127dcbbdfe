package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
import kotlinx.coroutines.flow.update

/**
 * Only the page event changes. Every api state already stored is kept as is.
 */
suspend fun ProductDetailBarcodeViewModel.setPageNavigateToNextScreen() {
    with(pageState) {
        update {
            it.copy(pageState = NAVIGATED_TO_NEXT_SCREEN)
        }
    }
}

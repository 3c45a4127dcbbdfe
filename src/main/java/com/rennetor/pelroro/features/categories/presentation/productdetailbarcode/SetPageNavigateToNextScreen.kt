/*
 * Sets the page event to NAVIGATED_TO_NEXT_SCREEN and leaves all other state fields as they are.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ProductDetailBarcodeViewModel.setPageNavigateToNextScreen() = viewModelScope.launch {
    with(pageState) {
        update {
            // A state flow does not emit a value equal to its current one, so repeating this call
            // right away changes nothing for collectors.
            it.copy(pageState = NAVIGATED_TO_NEXT_SCREEN)
        }
    }
}

/*
 * Emits a page event that marks navigation to the next screen, leaving all other page state fields
 * unchanged.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel.PageEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun OrderDetailViewModel.setPageNavigateToNextScreen() = viewModelScope.launch {
     _pageState.update {
          it.copy(
               pageEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN
          )
     }
}

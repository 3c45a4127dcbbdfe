/*
 * On the gift alert event, launches postEntries with both flags true on the view model's scope, so
 * the work is tied to the view model's lifetime rather than the view's.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProductDetailGiftAlertAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            postEntries(viewModel, true, true)
        }
    }
}

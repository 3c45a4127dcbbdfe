/*
 * Handles a color pick by starting colorOnClick on the fragment's view lifecycle scope and
 * updating the view model's selected color from its color list.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProductDetailColorAction(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(color: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            colorOnClick(fragment, color)
        }
        // This runs as soon as launch returns, without waiting for colorOnClick to finish.
        fragment.viewModel.selectColor(color, fragment.viewModel.colorList)
    }
}

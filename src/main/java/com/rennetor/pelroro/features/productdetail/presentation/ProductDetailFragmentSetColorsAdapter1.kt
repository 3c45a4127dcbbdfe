/*
 * Handles a color tap by first updating the fragment through colorOnClick, then passing the code
 * and the view model's current colorSelectionState to onColorSelect.
 */
package com.rennetor.pelroro.features.productdetail.presentation

/**
 * Handles a click on a color option.
 */
internal class ProductDetailFragmentSetColorsAdapter1(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(code: String) {
        fragment.colorOnClick(code)
        fragment.viewModel.onColorSelect(
            code,
            fragment.viewModel.colorSelectionState
        )
    }
}

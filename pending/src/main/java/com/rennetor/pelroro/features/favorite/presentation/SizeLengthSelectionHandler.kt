package com.rennetor.pelroro.features.favorite.presentation

class SizeLengthSelectionHandler(
    private val fragment: FavoriteProductsFragment
) : Function2<String, String, Unit> {

    override fun invoke(selectedSize: String, selectedLength: String) {
        val viewModel = fragment.viewModel
        viewModel.getCart()
        fragment.viewModel.selectedSize = selectedSize
        // Sends the pair joined by a dash, for example size "M" and length "32" give "M-32".
        fragment.analyticsHelper.trackSizeLengthSelection("${selectedSize}-${selectedLength}")
    }
}

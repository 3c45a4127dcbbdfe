package com.rennetor.pelroro.features.explore.presentation.myfavorites

class SizeLengthSelectedAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String, String) -> Unit {
    /**
     * Refreshes the cart first, then stores the chosen variant on the view model.
     */
    override fun invoke(variantOptionCode: String, sizeText: String) {
        val viewModel = fragment.viewModel
        viewModel.getCart()

        fragment.viewModel.selectedVariantCode = variantOptionCode
    }
}

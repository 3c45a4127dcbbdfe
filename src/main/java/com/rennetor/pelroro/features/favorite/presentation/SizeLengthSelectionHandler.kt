package com.rennetor.pelroro.features.favorite.presentation

class SizeLengthSelectionHandler(
    private val fragment: FavoriteProductsFragment
) : Function2<String, String, Unit> {
    /** The size sheet answers with the chosen variant and its size label. */
    override fun invoke(variantOptionCode: String, sizeText: String) {
        val viewModel = fragment.viewModel
        viewModel.getCart()
        fragment.viewModel.variantOptionCode = variantOptionCode
    }
}

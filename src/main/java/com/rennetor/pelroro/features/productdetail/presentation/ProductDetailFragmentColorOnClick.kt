package com.rennetor.pelroro.features.productdetail.presentation

class ProductDetailFragmentColorOnClick(
    private val fragment: ProductDetailFragment,
    private val color: String
) {

    // Publishes the chosen color together with the code of the product currently shown.
    suspend operator fun invoke() {
        // currentProductCode is read when invoke runs, not when this object is built.
        fragment.productSharedViewModel.eventBuffer.emit(
            Pair(
                color,
                fragment.currentProductCode
            )
        )
    }
}

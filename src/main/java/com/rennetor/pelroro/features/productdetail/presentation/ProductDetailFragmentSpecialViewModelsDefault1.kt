package com.rennetor.pelroro.features.productdetail.presentation

/**
 * Supplies the fragment as the owner of its view model.
 */
class ProductDetailFragmentSpecialViewModelsDefault1(private val fragment: ProductDetailFragment) :
    () -> ProductDetailFragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): ProductDetailFragment = fragment
}

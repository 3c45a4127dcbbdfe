/*
 * Opens another product in the product detail container as a single-item list at position 0, then
 * calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import navigation.findNavController
import navigation.navigate

class ProductDetailOtherProductAction(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        val bundle = Bundle().apply {
            putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
            // The combine, recommendation and widget actions use this same argument shape.
            putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(code))
        }
        navigate(
            findNavController(fragment),
            R.id.productDetailContainerFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

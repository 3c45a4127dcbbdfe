/*
 * Opens the product detail container for a combined product's code, logs a screen view tagged with
 * the session id, then calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import navigation.findNavController
import navigation.navigate

class ProductDetailCombineAction(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        val bundle = Bundle().apply {
            // The container gets a one-item list, so position 0 always points at the passed code.
            putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
            putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(code))
        }
        navigate(
            findNavController(fragment),
            R.id.productDetailContainerFragment,
            bundle,
            4
        )
        val analyticsHelper = fragment.analyticsHelper

        // currentProductCode is the product on screen; it is paired with the target code in the
        // params below.
        val starterModel = fragment.currentProductCode
        analyticsHelper.trackScreen(
            "\u00dcr\u00fcn Kombinleri",
            analyticsHelper.appPreferences.sessionId()
        )
        val params = Bundle().apply {
            putString("from_id", starterModel)
            putString("to_id", code)
        }
        fragment.viewModel.consumeEvent()
    }
}

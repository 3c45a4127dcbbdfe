/*
 * Opens the web view screen for the given url with toolbarVisibility set to false, then calls
 * consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import navigation.findNavController
import navigation.navigate

class ProductDetailWebViewAction (private val fragment: ProductDetailFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        val bundle = Bundle().apply {
            // A null url goes into the bundle as null, and nothing here checks it.
            putString("url", url)
            putBoolean("toolbarVisibility", false)
        }
        navigate(
            findNavController(fragment),
            R.id.webViewFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

/*
 * Opens a url in the web view screen with its toolbar hidden, then reports the navigation to the
 * view model; the badge dialog uses it as its see-more handler.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens the given url in the web view screen without a toolbar.
 */
internal class ProductDetailFragmentOnSeeMoreProductInformationClicked1(private val fragment: ProductDetailFragment) :
    (String?) -> Unit {
    override fun invoke(url: String?) {
        val args = Bundle().apply {
            // A null url is stored as is; nothing here checks it.
            putString(
                "url",
                url
            )
            putBoolean(
                "toolbarVisibility",
                false
            )
        }
        NavigationHelper.navigate(
            FragmentNavigation.navController(fragment),
            ResourceIds.webViewFragment,
            args
        )
        fragment.viewModel.onNavigated()
    }
}

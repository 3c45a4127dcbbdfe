/*
 * Turns a tap on an Instagram post into a move to the Instagram product detail screen, handing
 * over the tapped post model in a Bundle and then reporting the navigation to the view model.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens the detail screen of a tapped Instagram post.
 */
internal class ProductDetailFragmentHandleMelsaZo1(private val fragment: ProductDetailFragment) :
    (InstagramPostUiModel) -> Unit {
    override fun invoke(it: InstagramPostUiModel) {
        val bundle =
            Bundle().apply {
                // The whole model goes in as a Parcelable under the key "instagramPost".
                putParcelable(
                    "instagramPost",
                    it
                )
            }
        NavigationHelper.navigate(
            FragmentNavigation.navController(fragment),
            ResourceIds.instagramProductDetailFragment,
            bundle
        )
        fragment.viewModel.onNavigated()
    }
}

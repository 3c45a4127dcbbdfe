/*
 * Turns a tap in the product image slider into a move to the image gallery screen. The full image
 * list and the tapped index travel in one Bundle, and the view model is told once navigation has
 * been requested.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import android.os.Parcelable
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens the product image gallery at the tapped image.
 */
internal class ProductDetailFragmentHandleImageSliderSliderAdapter1(private val fragment: ProductDetailFragment) :
    (ArrayList<Parcelable>, Int) -> Unit {
    override fun invoke(
        images: ArrayList<Parcelable>,
        position: Int
    ) {
        val args = Bundle().apply {
            putParcelableArrayList(
                "KEY_ARGUMENT_PRODUCT_IMAGES",
                images
            )
            // The index is stored unchecked, so it must already fall inside the image list.
            putInt(
                "KEY_ARGUMENT_PRODUCT_IMAGES_POSITION",
                position
            )
        }
        NavigationHelper.navigate(
            FragmentNavigation.navController(fragment),
            ResourceIds.productDetailImagesFragment,
            args
        )

        fragment.viewModel.onNavigated()
    }
}

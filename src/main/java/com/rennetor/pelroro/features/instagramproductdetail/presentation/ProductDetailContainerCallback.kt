/*
 * Navigates from the Instagram product detail fragment to the product detail container, passing
 * one image string and a position in the arguments bundle.
 */
package com.rennetor.pelroro.features.instagramproductdetail.presentation

import android.os.Bundle
import navigation.navController
import app.res.ResourceIds
import navigation.navigateAction

/**
 * Implements the (String, Int) -> Unit function type, so an instance can be passed wherever such a
 * lambda is expected.
 */
class ProductDetailContainerCallback(private val fragment: InstagramProductDetailFragment) :
    (String, Int) -> Unit {
    override fun invoke(images: String, position: Int) {
        fragment.navController().navigateAction(
            ResourceIds.productDetailContainerFragment,
            Bundle().apply {
                putInt(
                    "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                    position
                )
                // The list always holds exactly one element, the single image string that was
                // passed in.
                putStringArrayList(
                    "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                    arrayListOf(images)
                )
            }
        )
    }
}

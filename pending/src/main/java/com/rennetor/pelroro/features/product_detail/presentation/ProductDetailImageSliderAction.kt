/*
 * Opens the product images screen with the image list and the tapped position, then calls
 * consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import android.os.Parcelable
import com.rennetor.pelroro.R
import navigation.findNavController
import navigation.navigate

class ProductDetailImageSliderAction(private val fragment: ProductDetailFragment) : (ArrayList<Parcelable>, Int) -> Unit {
    override fun invoke(imageUrl: ArrayList<Parcelable>, position: Int) {
        val bundle = Bundle().apply {
            // The list is stored as-is and position indexes into it; the destination must read
            // these same two keys.
            putParcelableArrayList("KEY_ARGUMENT_PRODUCT_IMAGES", imageUrl)
            putInt("KEY_ARGUMENT_PRODUCT_IMAGES_POSITION", position)
        }
        navigate(
            findNavController(fragment),
            R.id.productDetailImagesFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

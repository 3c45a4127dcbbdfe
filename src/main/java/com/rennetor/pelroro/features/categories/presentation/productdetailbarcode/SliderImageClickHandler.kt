/*
 * Opens the product images destination, passing the pages under KEY_ARGUMENT_PRODUCT_IMAGES and
 * the starting page under KEY_ARGUMENT_PRODUCT_IMAGES_POSITION in one Bundle.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R
import app.util2.NavigationHelper

class SliderImageClickHandler(private val fragment: ProductDetailBarcodeFragment) :
    (ArrayList<out Parcelable>, Int) -> Unit {

    override fun invoke(
        arrayList: ArrayList<out Parcelable>,
        position: Int
    ) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("KEY_ARGUMENT_PRODUCT_IMAGES", arrayList)
        // onClickProductImage passes a position already clamped to 0 or more, counted in the same
        // order as the list.
        bundle.putInt("KEY_ARGUMENT_PRODUCT_IMAGES_POSITION", position)
        NavigationHelper.navigate(
            fragment.findNavController(),
            R.id.productDetailImagesFragment,
            bundle
        )
    }
}

/*
 * Opens the Instagram product detail destination for a tapped post, which is passed as a
 * Parcelable under "instagramPost". Afterwards it resets the page view model's state, in the same
 * order onRecommendationClick uses after opening a product.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import app.util2.NavigationHelper

class InstagramPostClickHandler(private val fragment: ProductDetailBarcodeFragment) :
    (InstagramPostUiModel) -> Unit {

    override fun invoke(instagramPost: InstagramPostUiModel) {
        val bundle = Bundle()
        bundle.putParcelable("instagramPost", instagramPost)
        NavigationHelper.navigate(
            fragment.findNavController(),
            R.id.instagramProductDetailFragment,
            bundle
        )
        fragment.viewModel.resetState()
    }
}

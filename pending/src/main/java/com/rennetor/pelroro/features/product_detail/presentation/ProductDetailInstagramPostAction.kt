/*
 * Opens the Instagram product detail screen for a tapped post, passing the post model under the
 * instagramPost key, then calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import navigation.findNavController
import navigation.navigate

class ProductDetailInstagramPostAction(private val fragment: ProductDetailFragment) : (InstagramPostUiModel) -> Unit {
    override fun invoke(item: InstagramPostUiModel) {
        val bundle = Bundle().apply {
            // This key string is the only link between the post and the destination's arguments.
            putParcelable("instagramPost", item)
        }
        navigate(
            findNavController(fragment),
            R.id.instagramProductDetailFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

/*
 * Handles a tap on a post: it puts the post into a bundle under "instagramPost", opens the
 * product-detail destination, then sets the shared view model's event to NAVIGATED_TO_NEXT_SCREEN.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi

import android.os.Bundle
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import navigation.navigateSafely
import navigation.findNavigationController

class InstagramPostClickCallback(private val fragment: ILoveMaviFragment) : (InstagramPostUiModel) -> Unit {
    override fun invoke(instagramPost: InstagramPostUiModel) {
        val bundle = Bundle()
        bundle.putParcelable("instagramPost", instagramPost)
        fragment.findNavigationController().navigateSafely(R.id.instagramProductDetailFragment, bundle)
        fragment.viewModelLazy.setPageNavigateToNextScreen()
    }
}

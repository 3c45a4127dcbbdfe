/*
 * Callback that opens the product detail container for a tapped product. It first stores the
 * position in the view model. It then puts the position and a one-element code list into a bundle
 * and navigates. Last, it tells the view model that the page moved on.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import android.os.Bundle
import com.rennetor.pelroro.R
import app.pelroro.core.FragmentNavigation as NavControllerFinder
import app.util2.NavigationHelper

class OpenProductDetailAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String, Int) -> Unit {
    override fun invoke(code: String, position: Int) {
        fragment.viewModel.selectedPosition = position
        val bundle = Bundle()
        bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", position)
        bundle.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(code))
        NavigationHelper.navigate(
            NavControllerFinder.findNavController(fragment),
            R.id.productDetailContainerFragment,
            bundle
        )
        fragment.viewModel.setPageNavigateToNextScreen()
    }

}

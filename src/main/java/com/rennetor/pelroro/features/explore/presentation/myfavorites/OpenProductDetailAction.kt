/*
 * Opens the product detail container for one tapped favourite: it stores the tapped position on
 * the view model, puts that position and a list of product codes into a Bundle, navigates to
 * productDetailContainerFragment and then calls setPageNavigateToNextScreen.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import android.os.Bundle
import com.rennetor.pelroro.R
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation

class OpenProductDetailAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String, Int) -> Unit {
    override fun invoke(productCode: String, position: Int) {

        // The list holds only the tapped code, while position is its index among all favourites.
        val listOfFavoriteProductCodes = arrayListOf(productCode)
        fragment.viewModel.run {
            selectedPosition = position
        }
        val bundle = Bundle().apply {
            putInt(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                position,
            )
            putStringArrayList(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                listOfFavoriteProductCodes,
            )
        }

        NavigationHelper.navigate(
            FragmentNavigation.findNavController(
                fragment,
            ),
            R.id.productDetailContainerFragment,
            bundle,
        )
        val viewModel = fragment.viewModel
        viewModel.setPageNavigateToNextScreen()
    }
}

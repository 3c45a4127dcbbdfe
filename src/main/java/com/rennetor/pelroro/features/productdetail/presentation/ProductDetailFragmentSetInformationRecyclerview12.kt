/*
 * Opens the product information screen for a tapped item, passing the product model and the tab to
 * show, then reports the navigation to the view model.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens the product information screen at the selected tab.
 */
internal class ProductDetailFragmentSetInformationRecyclerview12(private val fragment: ProductDetailFragment) :
    (Int, ProductInformationUiModel) -> Unit {
    override fun invoke(
        tabIndex: Int,
        product: ProductInformationUiModel
    ) {
        val args = Bundle().apply {
            putParcelable(
                "PRODUCT_INFORMATION_CURRENT_PRODUCT_INFO",
                product
            )
            // tabIndex is stored unchecked; the caller must give a tab that the information screen
            // has.
            putInt(
                "PRODUCT_INFORMATION_TAB_POSITION",
                tabIndex
            )
        }
        NavigationHelper.navigate(
            FragmentNavigation.navController(fragment),
            ResourceIds.productInformationFragment,
            args
        )
        fragment.viewModel.onNavigated()
    }
}

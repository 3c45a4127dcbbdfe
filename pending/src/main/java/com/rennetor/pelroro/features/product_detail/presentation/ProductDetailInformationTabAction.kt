/*
 * Navigates to the product information screen, passing the chosen information model and the tab
 * index, then calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.product_detail.domain.ProductInformationUiModel
import navigation.findNavController
import navigation.navigate

class ProductDetailInformationTabAction(private val fragment: ProductDetailFragment) : (Int, ProductInformationUiModel) -> Unit {
    override fun invoke(index: Int, item: ProductInformationUiModel) {
        val bundle = Bundle().apply {
            // putParcelable needs ProductInformationUiModel to be Parcelable; index picks which
            // tab the destination opens on.
            putParcelable("PRODUCT_INFORMATION_CURRENT_PRODUCT_INFO", item)
            putInt("PRODUCT_INFORMATION_TAB_POSITION", index)
        }
        navigate(
            findNavController(fragment),
            R.id.productInformationFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

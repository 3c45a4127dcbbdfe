/*
 * Opens the product detail container for a product from a widget response, using its itemGroupId
 * as the only code, then calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.product_list.domain.StandardProductUiModel
import navigation.findNavController
import navigation.navigate

class ProductDetailWidgetResponseAction(private val fragment: ProductDetailFragment) : (StandardProductUiModel) -> Unit {
    override fun invoke(item: StandardProductUiModel) {
        val bundle = Bundle().apply {
            putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
            // The itemGroupId is the code passed, wrapped in a one-item list that position 0
            // points into.
            putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(item.itemGroupId))
        }
        navigate(
            findNavController(fragment),
            R.id.productDetailContainerFragment,
            bundle,
            4
        )
        fragment.viewModel.consumeEvent()
    }
}

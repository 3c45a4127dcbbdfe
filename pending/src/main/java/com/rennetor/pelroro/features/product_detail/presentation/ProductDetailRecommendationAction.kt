/*
 * Reacts to recommendation state: empty and loading states are ignored, while a single-product
 * state opens that product in the detail container and then calls consumeEvent on the view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import navigation.findNavController
import navigation.navigate
import recommendation.EmptyState
import recommendation.LoadingState
import recommendation.RecommendationState
import recommendation.SingleProductState

class ProductDetailRecommendationAction(private val fragment: ProductDetailFragment) : (RecommendationState) -> Unit {
    override fun invoke(state: RecommendationState) {
        when(state){
            is EmptyState, is LoadingState -> {

            }

            is SingleProductState -> {
                // For example, a productCode of "A1" gives the list ["A1"] with position 0, so the
                // container shows exactly that product.
                val bundle = Bundle().apply {
                    putInt(
                        "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                        0
                    )
                    putStringArrayList(
                        "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                        arrayListOf(state.productCode)
                    )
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
    }
}

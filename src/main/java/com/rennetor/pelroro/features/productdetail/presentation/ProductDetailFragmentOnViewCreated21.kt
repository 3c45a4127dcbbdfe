/*
 * Suspends for 100 ms, asks the view model for the last viewed products, then requests Insider
 * smart recommendations whose callback feeds the same view model.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import callback.ProductDetailViewModelRecommendationCallback
import com.pelteno.insider.Insider
import kotlinx.coroutines.delay

/**
 * Loads the last viewed products and the Insider recommendations after a short delay.
 */
internal class ProductDetailFragmentOnViewCreated21(private val fragment: ProductDetailFragment) {
    suspend operator fun invoke() {

        delay(100)
        fragment.viewModel.getLastViewedProducts()
        val viewModel = fragment.viewModel
        // The recommendation type is read as a Long from shared preferences, 0 when the key is
        // missing, and narrowed to Int.
        Insider.Instance.getSmartRecommendation(
            viewModel.preferencesManager.sharedPreferences.getLong("pdp_reco_type", 0L).toInt(),
            "tr_TR",
            "TRY",
            ProductDetailViewModelRecommendationCallback(2, viewModel)
        )
    }
}

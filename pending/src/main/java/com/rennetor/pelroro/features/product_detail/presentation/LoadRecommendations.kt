/*
 * Waits 100 ms, starts getLastViewedProducts on the view model's scope without awaiting it, then
 * asks Insider for a smart recommendation whose type id comes from shared preferences.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.viewModelScope
import callbacks.RecommendationCallback
import com.pelteno.insider.Insider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ProductDetailFragment.loadRecommendations() {
    delay(100)
    val viewModel = this.viewModel
    viewModel.viewModelScope.launch {
        getLastViewedProducts(viewModel)
    }
    // A missing key falls back to 0, and the stored Long is narrowed with toInt.
    val recoId = viewModel.appPreferences.sharedPreferences.getLong("pdp_reco_type", 0L).toInt()

    Insider.Instance.getSmartRecommendation(recoId,  "tr_TR", "TRY", RecommendationCallback(22, viewModel))
}

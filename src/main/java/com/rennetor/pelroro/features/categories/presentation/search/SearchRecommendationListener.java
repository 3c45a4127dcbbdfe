/*
 * Receives recommendation payloads from RecommendationEngine as JSON, parses them with Gson into
 * SmartRecoContainerModel and hands the model to the search view model's
 * toSearchAutoCompleteItemUiModel.
 */
package com.rennetor.pelroro.features.categories.presentation.search;

import com.google.gson.Gson;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel;
import com.pelteno.insider.RecommendationEngine;

import org.json.JSONObject;

public final class SearchRecommendationListener implements RecommendationEngine.SmartRecommendation {
    public final SearchViewModel viewModel;

    public SearchRecommendationListener(SearchViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void loadRecommendationData(JSONObject payload) {
        // The JSONObject is turned back into text for Gson, and a new Gson is built on every call;
        // a null parse result is skipped.
        SmartRecoContainerModel recommendationModel = (new Gson()).fromJson(payload.toString(), SmartRecoContainerModel.class);
        if (recommendationModel != null) {
            this.viewModel.toSearchAutoCompleteItemUiModel(recommendationModel);
        }
    }
}

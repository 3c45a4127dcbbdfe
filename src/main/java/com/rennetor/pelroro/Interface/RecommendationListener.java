package com.rennetor.pelroro.Interface;

import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct;

import java.util.List;

/**
 * Result of a personalization request: once per widget with its products and type, or a failure.
 */
public interface RecommendationListener {
    void onRecommendationSuccess(List<PersonalizationRecoProduct> products, String type);

    void onRecommendationFailed();
}

/*
 * Wraps a parsed recommendations response and converts it into RecommendationsData. The success,
 * total and types values pass through unchanged, and each product entry becomes both a UI model
 * and a kept raw copy.
 */
package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel
import recommendation.RecommendationsData

@Keep
data class SmartRecoContainerModel(
    val success: Boolean?,
    val total: Int = 0,
    val types: Types?,
    val data: ArrayList<SmartRecoDataModal>?
) {
    /**
     * A null data list gives two empty lists. Each non-null entry yields exactly one UI model, so
     * both lists keep the same order and matching indices.
     */
    fun toSmartRecoContainerUiModel(): RecommendationsData {
        // Null entries in the parsed list are skipped
        return RecommendationsData(
            success, total, types, arrayListOf<SmartRecoUiModel>().apply {
                addAll(data?.mapNotNull {
                    it?.toSmartRecoUiModel()
                } ?: emptyList())
            },
            arrayListOf<SmartRecoDataModal>().apply {
                addAll(data?.filterNotNull() ?: emptyList())
            },
        )
    }
}

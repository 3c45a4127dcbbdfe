/*
 * Holds optional category fields and converts them into the main category model used by other
 * features.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel

data class SearchAutoCompleteCategoryUiModel(
    val name: String? = null,
    val code: String? = null,
    val url: String? = null
) {
    /**
     * Passes code as the first argument and name as the second, and drops url.
     */
    fun toDomain() = MainCategoriesItemUiModel(code, name)
}

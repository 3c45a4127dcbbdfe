/*
 * Holds a suggested category's name, code and url, and converts it to the order feature's category
 * model.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel

data class SearchAutoCompleteCategoryUiModel(val name: String? = null,
                                             val code: String? = null,
                                             val url: String? = null)
{
    /**
     * Passes code first and name second by position; url is not carried over.
     */
    fun toDomain(): MainCategoriesItemUiModel
        = MainCategoriesItemUiModel(code,
            name)
}

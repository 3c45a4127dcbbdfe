/*
 * Pairs a list of last-viewed product strings with an autocomplete item type in one BaseRequest.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

import base.BaseRequest
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import java.util.ArrayList

data class LastViewedProductRequestDto(
    val lastViewedProducts: ArrayList<String>,
    val type: SearchAutoCompleteItemType

): BaseRequest

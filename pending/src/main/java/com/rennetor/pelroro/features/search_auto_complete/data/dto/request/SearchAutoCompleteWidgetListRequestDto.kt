/*
 * Wraps a list of autocomplete widget requests in a single BaseRequest.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

import base.BaseRequest

data class SearchAutoCompleteWidgetListRequestDto(
    val searchAutoCompleteWidgetRequestList: List<SearchAutoCompleteWidgetRequestDto>,
): BaseRequest

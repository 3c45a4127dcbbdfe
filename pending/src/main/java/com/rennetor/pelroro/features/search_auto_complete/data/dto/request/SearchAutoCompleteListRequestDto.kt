/*
 * Wraps a list of autocomplete requests, possibly empty, in a single BaseRequest.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

import base.BaseRequest

data class SearchAutoCompleteListRequestDto(
    val searchAutoCompleteRequestList: List<SearchAutoCompleteRequestDto>,
): BaseRequest

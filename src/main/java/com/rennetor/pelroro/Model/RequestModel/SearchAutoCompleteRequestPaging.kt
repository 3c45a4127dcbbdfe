/*
 * Required index and size pair, nested as paging in SearchAutoCompleteRequest.
 */
package com.rennetor.pelroro.Model.RequestModel

data class SearchAutoCompleteRequestPaging(
    val index: Int,
    val size: Int
)

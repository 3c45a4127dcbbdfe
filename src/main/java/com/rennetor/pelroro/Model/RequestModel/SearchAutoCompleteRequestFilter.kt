/*
 * Carries one required integer limit, used by both autocomplete request types.
 */
package com.rennetor.pelroro.Model.RequestModel

data class SearchAutoCompleteRequestFilter(val limit: Int)

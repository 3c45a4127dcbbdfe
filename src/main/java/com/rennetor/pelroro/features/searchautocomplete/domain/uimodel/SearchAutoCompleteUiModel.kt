/*
 * Wraps the autocomplete results with status, message and errors fields.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import common.UiModelMarker

/**
 * Implements UiModelMarker, and every field defaults to null.
 */
data class SearchAutoCompleteUiModel(
    val status: Int? = null,
    val message: String? = null,
    val errors: String? = null,
    val results: SearchAutoCompleteResultsUiModel? = null,
) : UiModelMarker

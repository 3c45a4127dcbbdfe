/*
 * Result of an add-to-favorite call, holding a success flag that defaults to null.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import common.UiModelMarker

data class AddToFavoriteUiModel(
    val success: Boolean? = null
) : UiModelMarker

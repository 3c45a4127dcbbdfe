/*
 * Wraps one nullable Boolean result, null unless supplied.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import common.UiModelMarker

data class EntriesUiModel (
    val statusCode: Boolean? = null
): UiModelMarker

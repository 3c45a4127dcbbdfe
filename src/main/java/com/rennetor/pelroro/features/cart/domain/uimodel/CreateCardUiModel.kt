/*
 * Carries an optional code and guid, both null by default.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import common.UiModelMarker

data class CreateCardUiModel (
    val code: String? = null,
    val guid: String? = null
): UiModelMarker

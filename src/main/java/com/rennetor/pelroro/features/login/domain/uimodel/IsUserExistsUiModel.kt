/*
 * Holds the user-existence reply for the UI; the request id defaults to a new random UUID, so two
 * otherwise identical replies are unequal.
 */
package com.rennetor.pelroro.features.login.domain.uimodel

import common.UiModelMarker
import java.util.UUID

data class IsUserExistsUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null,
    val uniqueApiRequestId: String? = UUID.randomUUID().toString()
) : UiModelMarker

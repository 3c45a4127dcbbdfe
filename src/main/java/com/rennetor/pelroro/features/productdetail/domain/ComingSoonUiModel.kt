/*
 * Holds a coming-soon result whose default request id is a fresh random UUID, so two otherwise
 * identical instances are not equal.
 */
package com.rennetor.pelroro.features.productdetail.domain

import androidx.annotation.Keep
import common.UiModelMarker
import java.util.UUID

@Keep
data class ComingSoonUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null,
    val uniqueApiRequestId: String?= UUID.randomUUID().toString()
    ):UiModelMarker

package com.rennetor.pelroro.features.product_detail.domain

import androidx.annotation.Keep

import core.UiModelContract

import java.util.UUID

/**
 * Carries a result flag and two messages. Unless one is passed, each instance gets a new random
 * UUID string as its request id.
 */
@Keep
data class ComingSoonUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null,
    val uniqueApiRequestId: String? = UUID.randomUUID().toString(),
) : UiModelContract

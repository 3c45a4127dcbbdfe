/*
 * Wraps a single optional public key, which is null when none is supplied.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import common.UiModelMarker

data class GeneratePublicKeyUiModel(
    val publicKey: String? = null
) : UiModelMarker

/*
 * Holds a mutable result flag and two messages, each null by default.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi

import common.UiModelMarker

data class CommitPaymentUiModel(
    var success: Boolean? = null,
    var message: String? = null,
    var message2: String? = null
) : UiModelMarker

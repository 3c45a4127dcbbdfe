/*
 * Holds an optional verification result and message; the random default uniqueId makes
 * equal-looking instances almost always unequal.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import common.UiModelMarker
import java.util.Random

data class EmailVerificationUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val uniqueId: Int = Random().nextInt()
) : UiModelMarker

/*
 * Response fields that may each be null. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import androidx.annotation.Keep

@Keep
data class ComingSoonResponse(
    val success: Boolean?,
    val message: String?,
    val message2: String?
)

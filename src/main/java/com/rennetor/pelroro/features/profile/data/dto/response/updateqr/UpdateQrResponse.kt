/*
 * Holds the raw, fully nullable fields of a QR update response.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.updateqr

import androidx.annotation.Keep

@Keep
data class UpdateQrResponse(
    val responseCode: Int?,
    val responseMessage: String?,
    val barcode: String?
)

/*
 * Nullable response code and message for a Pelroro account deletion.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount

data class DeletePelroroAccountResponse(
    val responseCode: Int?,
    val responseMessage: String?,
)

/*
 * Maps DeletePelroroAccountResponse to DeletePelroroAccountUiModel one field at a time; no
 * defaults are applied, so nulls pass through.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount

import com.rennetor.pelroro.features.profile.domain.uimodel.DeletePelroroAccountUiModel

fun DeletePelroroAccountResponse.toDomain() = DeletePelroroAccountUiModel(
    responseCode = this.responseCode,
    responseMessage = this.responseMessage
)

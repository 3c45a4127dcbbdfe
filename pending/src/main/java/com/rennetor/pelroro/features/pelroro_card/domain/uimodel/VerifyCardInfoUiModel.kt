/*
 * Carries a verification result's type, response code and message, each of them nullable.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

import xc.UiModelContract

data class VerifyCardInfoUiModel(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?
) : UiModelContract

package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenUiModel

/**
 * The defaults let callers leave out either value.
 */
data class MasterPassTokenResponse(
	val token: String? = null,
	val terminalGroupId: String? = null
) {
	fun toDomain() = MasterPassTokenUiModel(
		token = token,
		terminalGroupId = terminalGroupId
	)
}

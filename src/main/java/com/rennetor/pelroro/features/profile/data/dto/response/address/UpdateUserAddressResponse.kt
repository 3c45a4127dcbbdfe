package com.rennetor.pelroro.features.profile.data.dto.response.address

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressUiModel

data class UpdateUserAddressResponse (
	val success: Boolean?,
	val message: String?
)

/**
 * A null success is passed through unchanged, not treated as false.
 */
fun UpdateUserAddressResponse.toDomain() = UpdateUserAddressUiModel(
	success = this.success,
	message = this.message
)

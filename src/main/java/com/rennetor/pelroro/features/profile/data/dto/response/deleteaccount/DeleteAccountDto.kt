/*
 * Nullable success flag and message returned for an account deletion.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount

data class DeleteAccountDto(
	val success: Boolean?,
	val message: String?
)

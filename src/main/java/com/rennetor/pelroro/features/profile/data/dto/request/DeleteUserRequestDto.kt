/*
 * Wraps a nullable OTP code as the parameters for a user-deletion use case.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class DeleteUserRequestDto(
    val otpCode: String?
): UseCaseParams

/*
 * Carries a single phone number string as a UseCaseParams value for a forgot-password request.
 */
package com.rennetor.pelroro.features.login.data.dto.request

import usecase.UseCaseParams

data class ForgotPasswordRequestDto(
    val phoneNumber: String,
) : UseCaseParams

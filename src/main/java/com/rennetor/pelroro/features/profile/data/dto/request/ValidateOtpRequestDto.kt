/*
 * Wraps an OTP validation body so it can travel as use-case parameters.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class ValidateOtpRequestDto(
    val body: ValidateOtpRequestDtoBody
) : UseCaseParams

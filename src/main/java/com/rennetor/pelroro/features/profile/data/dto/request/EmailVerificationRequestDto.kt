/*
 * Passes one non-null email address to an email-verification use case.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class EmailVerificationRequestDto(
    val email: String
): UseCaseParams

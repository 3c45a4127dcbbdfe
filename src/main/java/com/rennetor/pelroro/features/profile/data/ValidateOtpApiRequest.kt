/*
 * Invoking it passes the access token and the body property of the ValidateOtpRequestDto, not the
 * DTO itself, to repository.apiService.validateOtp.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto

private class ValidateOtpApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: ValidateOtpRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.validateOtp(accessToken, request.body)
}

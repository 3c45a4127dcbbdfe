/*
 * Invoking it sends the access token plus only the body property of the SendOtpRequestDto to
 * repository.apiService.sendOtp, not the DTO itself.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto

private class SendOtpApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: SendOtpRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.sendOtp(accessToken, request.body)
}

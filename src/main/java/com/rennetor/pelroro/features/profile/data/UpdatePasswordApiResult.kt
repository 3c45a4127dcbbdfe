/*
 * Converts UpdatePasswordUseCase.Params into a request with the asRequest extension from the
 * dto.request package at each invoke, then sends it with the access token to
 * repository.apiService.updatePassword.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.asRequest
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase

private class UpdatePasswordApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val params: UpdatePasswordUseCase.Params,
) {
    suspend operator fun invoke() = repository.apiService.updatePassword(accessToken, params.asRequest())
}

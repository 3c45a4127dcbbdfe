/*
 * Pairs an access token with a DeletePelroroAccountRequestDto; invoking it passes both as given to
 * repository.apiService.deletePelroroAccount and returns that call's result once it finishes.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto

private class DeletePelroroAccountApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: DeletePelroroAccountRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.deletePelroroAccount(accessToken, request)
}

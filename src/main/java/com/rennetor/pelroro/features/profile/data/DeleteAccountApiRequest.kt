/*
 * On invoke, passes the stored access token to repository.apiService.deleteAccount and returns its
 * result.
 */
package com.rennetor.pelroro.features.profile.data

private class DeleteAccountApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.deleteAccount(accessToken)
}

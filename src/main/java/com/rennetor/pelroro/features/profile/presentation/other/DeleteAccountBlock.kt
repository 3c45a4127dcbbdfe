/*
 * Starts account deletion only when clientPreferences on the view model reports a store or Pelroro
 * login. In that case it launches DeleteAccountRequestBlock in the caller's scope and returns
 * without waiting for the result.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAccountBlock(
    private val profileViewModel: ProfileSettingsViewModel,
    private val deleteRequest: DeleteUserRequestDto,
) {
    operator fun invoke(scope: CoroutineScope) {

        val clientPreferences = profileViewModel.clientPreferences

        // With neither login, nothing is launched and pageState stays as it was.
        if (clientPreferences.isStoreUserLoggedIn() || clientPreferences.isPelroroUserLoggedIn()) {

            scope.launch {
                DeleteAccountRequestBlock(
                    profileViewModel = profileViewModel,
                    deleteRequest = deleteRequest
                ).invoke()
            }
        }
    }
}

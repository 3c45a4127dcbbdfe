/*
 * Requests an access token for the update-account verification screen and reports the outcome
 * through the view model's state flow. A coroutine in viewModelScope calls
 * generateAccessTokenUseCase with the shared loadingState. On success the request's username, when
 * present, is written to shared preferences before the state changes, so anything reacting to the
 * page event can already read it. Success and failure raise the same page event and differ only in
 * the API state they carry.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// Generate Access Token
// ---------------------------------------------------------------------------

/**
 * Calls the generate access token endpoint.
 * On success, stores the request's username as the user's e-mail.
 */
internal fun UpdateAccountVerificationViewModel.generateAccessToken(dto: GenerateAccessTokenRequestDto){
    viewModelScope.launch {
        when (val result = generateAccessTokenUseCase(dto, loadingState, true)) {
            is DomainSuccess -> {
                // A null username skips the write and leaves any earlier userEmail value in place.
                dto.username?.let { email ->
                    clientPreferences.sharedPreferences.edit().putString("userEmail", email).apply()
                }
                // result.value must be a GenerateAccessTokenUiModel or null, or the cast below
                // throws inside the coroutine.
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                        generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                            result.value as GenerateAccessTokenUiModel?
                        )
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                        generateAccessTokenApiState = GenerateAccessTokenApiState.Error(result.error)
                    )
                }
            }
        }
    }
}

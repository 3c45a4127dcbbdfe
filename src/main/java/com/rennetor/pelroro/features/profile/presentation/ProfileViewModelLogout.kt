/*
 * Adds a logout call to ProfileViewModel that shows the loading indicator, records the outcome in
 * logoutApiState with LOGOUT_RESPONSE_RECEIVED, and then runs an action supplied by the caller.
 */
package com.rennetor.pelroro.features.profile.presentation

import functions.NullaryFunction
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutUiModel
import com.rennetor.pelroro.features.profile.presentation.ProfileViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainResult.DomainFailure
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.fetchLogout(
    actionProvider: NullaryFunction
) {
    // The logout use case takes no parameters, so params is passed as null.
    when (val result = logoutUseCase.invoke(null, loadingFlow, true)) {
        is DomainSuccess<*> -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.LOGOUT_RESPONSE_RECEIVED,
                    logoutApiState = LogoutApiState.Success(
                        uiModel = result.value as LogoutUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.LOGOUT_RESPONSE_RECEIVED,
                    logoutApiState = LogoutApiState.Error(
                        error = result.error
                    )
                )
            }
        }

    }

    // This runs after either branch, so the caller's action follows both a successful and a failed
    // logout; if the use case throws, it is never reached.
    actionProvider.invoke()
}

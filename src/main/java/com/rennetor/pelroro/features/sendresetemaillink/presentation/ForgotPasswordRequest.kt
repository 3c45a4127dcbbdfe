/*
 * Sends a forgot-password request for the given credential through the view model's use case and
 * writes the outcome into the view model's page state. The credential goes in as the phone number
 * of the request DTO, along with the view model's session flow. Either result replaces the page
 * state with a FORGOT_PASSWORD_RESPONSE_RECEIVED event that carries a success or an error.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation

import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun forgotPasswordRequest(
    viewModel: SendResetEmailLinkViewModel,
    credential: String,
) {
    // The function holds the mutable flow so that both branches below can replace the state in
    // place.
    val currentPageState: MutableStateFlow<PageState> = viewModel.pageState
    credential.let { credentialMask ->
        when (
            val tokenData: DomainResult<*> =
                viewModel.forgotPasswordUseCase(
                    ForgotPasswordRequestDto(
                        phoneNumber = credentialMask
                    ),
                    viewModel.sessionFlow,
                    true
                )
        ) {
            is DomainSuccess -> {
                // The previous state is dropped. The result's data is cast to a nullable
                // LoginUiModel, so null data gives a Success with no model.
                currentPageState.update {
                    PageState(
                        SendResetEmailLinkViewModel.PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                        LoginApiState.Success(uiModel = tokenData.data as LoginUiModel?)
                    )
                }
            }

            is DomainError -> {
                currentPageState.update {
                    PageState(
                        SendResetEmailLinkViewModel.PageEvent.FORGOT_PASSWORD_RESPONSE_RECEIVED,
                        LoginApiState.Error(error = tokenData.error)
                    )
                }
            }
        }
    }
}

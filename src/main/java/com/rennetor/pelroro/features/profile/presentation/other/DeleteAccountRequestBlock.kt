/*
 * Calls one of two delete use cases through the view model and folds either answer into a single
 * DomainSuccess or DomainError. That result then becomes a DeleteAccountApiState in pageState,
 * paired with DELETE_ACCOUNT_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeletePelroroAccountUiModel
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel.PageEvent.DELETE_ACCOUNT_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Sends the delete request and records the outcome in pageState: a shop login deletes the account,
 * a card-only login the card membership (its answer, code 1200 for success, read as the account's).
 * The login check is done by DeleteAccountBlock, not here.
 */
class DeleteAccountRequestBlock(
    private val profileViewModel: ProfileSettingsViewModel,
    private val deleteRequest: DeleteUserRequestDto,
) {
    suspend operator fun invoke() {
        val pageState = profileViewModel.pageState
        val deleteAccountUseCase = profileViewModel.deleteAccountUseCase
        val loadingState = profileViewModel.loadingState

        // Only the store flag is checked here, so every other caller goes to the Pelroro branch,
        // including a direct caller with no login at all.
        val deleteRes = if (profileViewModel.clientPreferences.isStoreUserLoggedIn()) {
            deleteAccountUseCase.invoke(deleteRequest, loadingState, showLoading = true)
        } else {
            // The Pelroro call passes null as its request, so deleteRequest is not used on this
            // path. The else branch passes a failure result through unchanged.
            when (val res = profileViewModel.deletePelroroAccountUseCase.invoke(null, loadingState, true)) {
                is DomainSuccess -> (res.value as DeletePelroroAccountUiModel?).let {
                    // Both message fields get responseMessage. For example, responseCode 1403
                    // gives success false and code "1403", while a null value gives false and null
                    // for the other three fields.
                    DomainSuccess(DeleteAccountUiModel(it?.responseCode == 1200, it?.responseMessage, it?.responseCode?.toString(), it?.responseMessage))
                }
                else -> res
            }
        }

        // Both branches set the same pageEvent, so an observer tells success from error by the
        // type of deleteAccountState. update reruns the copy if another writer changed pageState
        // in between.
        when (deleteRes) {
            is DomainSuccess -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = DELETE_ACCOUNT_RESPONSE_RECEIVED,
                    deleteAccountState = DeleteAccountApiState.Success(deleteRes.value as DeleteAccountUiModel?)
                )
            }

            is DomainError -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = DELETE_ACCOUNT_RESPONSE_RECEIVED,
                    deleteAccountState = DeleteAccountApiState.Error(deleteRes.error)
                )
            }

            null -> Unit
        }
    }
}

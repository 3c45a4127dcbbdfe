/*
 * Adds a fetch to ProfileViewModel for the signed-in user's gift cards, built only from stored
 * preferences, with the loading indicator shown. Success and failure both set
 * MY_GIFT_CARDS_RESPONSE_RECEIVED, and the outcome goes into myGiftCardsApiState.
 */
package com.rennetor.pelroro.features.profile.presentation

import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel
import com.rennetor.pelroro.features.profile.presentation.ProfileViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainResult.DomainFailure
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.fetchMyGiftCards(
) {
    // Always requests the first page (index 0) with 10 items. The stored email fills both user and
    // customerEmail, and a missing email or phone is sent as an empty string.
    val requestParamsModel = MyGiftCardsRequestDto(
        user = preferences.userEmail ?: "",
        customerEmail = preferences.userEmail ?: "",
        phoneNumber = preferences.customer?.customer?.mobilePhone ?: "",
        currentPage = 0,
        isShouldBePagination = true,
        pageSize = 10
    )

    when (val result = getMyGiftCardsUseCase(
        requestParamsModel,
        loadingFlow = loadingFlow,
        showLoading = true
    )) {
        is DomainSuccess<*> -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED,
                    myGiftCardsApiState = MyGiftCardsApiState.Success(
                        uiModel = result.value as MyGiftCardsUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            // Error replaces any earlier Success in myGiftCardsApiState, so previously loaded
            // cards are no longer held there.
            _currentState.update {
                it.copy(
                    event = PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED,
                    myGiftCardsApiState = MyGiftCardsApiState.Error(
                        error = result.error
                    )
                )
            }
        }

    }

}

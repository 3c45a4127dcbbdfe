package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The signed-in user's gift cards, a page at a time.
 */
class MyGiftCardsViewModel(
    val getMyGiftCardsUseCase: GetMyGiftCardsUseCase,
    val userSession: ClientPreferences,
) : ViewModel() {

    /** MyGiftCardsStateCollector dispatches on this order: INITIAL loads the first page. */
    enum class PageEvent {
        INITIAL,
        MY_GIFT_CARDS_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val mutableState = MutableStateFlow(MyGiftCardsPageState(PageEvent.INITIAL, MyGiftCardsApiState.Initial))
    val state: StateFlow<MyGiftCardsPageState> get() = mutableState

    /** Every card loaded so far; each answer carries only its own page. */
    @JvmField
    val giftCards = ArrayList<GiftCardResultUiModel>()
    var currentPage = 0
    var lastPage = Int.MAX_VALUE
    val pageSize = 10

    /** The page request still in flight, if any, from here or from the list's scroll listener. */
    var pageJob: Job? = null

    fun getMyGiftCards(): Job = pageJob?.takeIf { it.isActive } ?: viewModelScope.launch {
        // Nothing left to load once the last page has been reached
        if (currentPage >= lastPage) {
            return@launch
        }
        // If the session has no customer or phone, empty strings are sent in their place.
        val email = userSession.getUserEmail().orEmpty()
        val request = MyGiftCardsRequestDto(
            user = email,
            customerEmail = email,
            phoneNumber = userSession.getCustomer()?.customer?.mobilePhone ?: "",
            currentPage = currentPage,
            isShouldBePagination = true,
            pageSize = pageSize
        )
        when (val result = getMyGiftCardsUseCase.invoke(request, loadingState, true)) {
            is DomainSuccess -> {
                val data = result.data as MyGiftCardsUiModel?
                val cards = data?.myGiftCards
                if (!cards.isNullOrEmpty()) {
                    giftCards.addAll(cards)
                    // The page advances only after a non-empty page arrives. With pageSize 10, a
                    // page of 7 cards sets lastPage to currentPage, so the next scroll returns
                    // early.
                    currentPage++
                    // A page shorter than the page size is the last one
                    if (cards.size < pageSize) {
                        lastPage = currentPage
                    }
                } else {
                    // A null or empty page ends paging.
                    lastPage = currentPage
                }
                mutableState.update {
                    MyGiftCardsPageState(PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED, MyGiftCardsApiState.Success(data))
                }
            }
            // currentPage is left unchanged, so the next scroll to the bottom requests the same
            // page again.
            is DomainFailure -> mutableState.update {
                MyGiftCardsPageState(PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED, MyGiftCardsApiState.Error(result.error))
            }
        }
    }.also { pageJob = it }
}

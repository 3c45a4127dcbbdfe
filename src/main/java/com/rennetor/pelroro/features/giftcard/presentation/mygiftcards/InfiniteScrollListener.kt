/*
 * Loads the next page of the user's gift cards once the list is scrolled to its end. All paging
 * state lives on the fragment's view model: pageJob, currentPage, lastPage, pageSize and the
 * growing giftCards list. The request runs in the view model's scope, and its result is pushed
 * into the view model's mutableState as a MyGiftCardsPageState for the fragment's observers.
 * Keeping the launched job in pageJob stops a second page request from starting while one is still
 * active.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InfiniteScrollListener(
    private val fragment: MyGiftCardsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list must use a LinearLayoutManager or a subclass of it, because any other layout
        // manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // All four must hold. No page request of the view model is running, the list is moving
        // down, it cannot scroll further, and the last item is visible.
        val viewModel = fragment.viewModel
        // For example, with 20 items the last visible position must be 19 and dy must be positive,
        // so an upward scroll or a stop short of the end does nothing.
        if (viewModel.pageJob?.isActive != true && !fragment.binding.rvMyGiftCard.canScrollVertically(1) && dy > 0 && lastVisibleItem == totalItemCount - 1) {
            viewModel.pageJob = viewModel.viewModelScope.launch {
                val mutableState = viewModel.mutableState
                val userSession = viewModel.userSession
                // Nothing left to load once the last page has been reached
                if (viewModel.currentPage >= viewModel.lastPage) {
                    return@launch
                }
                // The email is passed twice and the phone once, and each falls back to an empty
                // string when the session has no value.
                val request = MyGiftCardsRequestDto(
                    userSession.getUserEmail() ?: "",
                    userSession.getUserEmail() ?: "",
                    userSession.getCustomer()?.customer?.mobilePhone ?: "",
                    currentPage = viewModel.currentPage,
                    isShouldBePagination = true,
                    pageSize = viewModel.pageSize
                )
                when (val result = viewModel.getMyGiftCardsUseCase.invoke(request, viewModel.loadingState, true)) {
                    is DomainSuccess -> {
                        val data = result.data as MyGiftCardsUiModel?
                        val giftCards = data?.myGiftCards
                        if (!giftCards.isNullOrEmpty()) {
                            viewModel.giftCards.addAll(giftCards)
                            // For example, with a page size of 10, a page that returns 7 cards
                            // moves currentPage from 2 to 3 and sets lastPage to 3. The early
                            // return then blocks every later request.
                            viewModel.currentPage++
                            // A page shorter than the page size is the last one
                            if (giftCards.size < viewModel.pageSize) {
                                viewModel.lastPage = viewModel.currentPage
                            }
                        } else {
                            // An empty or null page ends paging without advancing currentPage.
                            viewModel.lastPage = viewModel.currentPage
                        }
                        // The state is emitted even for an empty page. The fragment then checks
                        // the accumulated giftCards list, not this page, to choose between the
                        // list and the empty panel.
                        mutableState.update {
                            MyGiftCardsPageState(
                                MyGiftCardsViewModel.PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED,
                                MyGiftCardsApiState.Success(data)
                            )
                        }
                    }
                    is DomainError -> {
                        // The paging counters stay unchanged on failure, so the next scroll to the
                        // end asks for the same page again.
                        mutableState.update {
                            MyGiftCardsPageState(
                                MyGiftCardsViewModel.PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED,
                                MyGiftCardsApiState.Error(result.error)
                            )
                        }
                    }
                }
            }
        }
    }
}

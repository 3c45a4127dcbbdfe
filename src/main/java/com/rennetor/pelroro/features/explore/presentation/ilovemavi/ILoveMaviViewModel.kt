/*
 * Keeps the tagged-post page state as one StateFlow that pairs a PageEvent with the latest
 * MelsaZoApiState, starting at ENTER with Initial. getTaggedMelsaZo runs the use case in
 * viewModelScope and records either outcome under TAGGED_INSTAGRAM_POSTS_RESPONSE_RECEIVED.
 * setPageNavigateToNextScreen changes only the event and keeps the last api state.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.explore.domain.usecase.GetTaggedMelsaZoUseCase
import com.rennetor.pelroro.features.home.data.dto.request.GetMelsaZoRequestDto
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainSuccess

@HiltViewModel
class ILoveMaviViewModel @Inject constructor(
    private val getTaggedMelsaZoUseCase: GetTaggedMelsaZoUseCase
) : ViewModel() {
    /**
     * Private and only passed to the use case; nothing here reads it back.
     */
    private val loadingState = MutableStateFlow(LoadingState(Visibility.HIDE))

    private val _pageState: MutableStateFlow<ILoveMaviPageState> =
        MutableStateFlow(
            ILoveMaviPageState(
                PageEvent.ENTER, MelsaZoApiState.Initial
            )
        )
    val pageState = _pageState.asStateFlow()

    enum class PageEvent {
        ENTER,
        TAGGED_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    fun getTaggedMelsaZo() = viewModelScope.launch {
        // Sends a request DTO built with its defaults, so every call asks for the same data.
        val result = getTaggedMelsaZoUseCase.invoke(
            GetMelsaZoRequestDto(),
            loadingState,
            true
        )

        when (result) {
            is DomainSuccess -> {
                (result.value as MelsaZoUiModel).let { melsaZoUiModel ->
                    val successNotify =
                        MelsaZoApiState.Success(melsaZoUiModel)
                    // update swaps the value atomically. Success and failure share one event, so
                    // collectors tell them apart by the type of the api state.
                    _pageState.update {
                        it.copy(
                            stateEvent = PageEvent.TAGGED_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                            taggedMelsaZoApiState = successNotify
                        )
                    }
                }
            }

            is DomainFailure -> {
                val errorNotify = MelsaZoApiState.Error(result.error)
                _pageState.update {
                    it.copy(
                        stateEvent = PageEvent.TAGGED_INSTAGRAM_POSTS_RESPONSE_RECEIVED,
                        taggedMelsaZoApiState = errorNotify
                    )
                }
            }
        }
    }

    fun setPageNavigateToNextScreen() = viewModelScope.launch {
        // Only the event changes; the api state is carried over, so the posts already loaded stay
        // in the state.
        _pageState.update {
            it.copy(
                stateEvent = PageEvent.NAVIGATED_TO_NEXT_SCREEN,
                taggedMelsaZoApiState = it.taggedMelsaZoApiState
            )
        }
    }
}

/** Copy of the (Java) page state with the given parts replaced. */
fun ILoveMaviPageState.copy(
    stateEvent: ILoveMaviViewModel.PageEvent = this.pageState,
    taggedMelsaZoApiState: MelsaZoApiState = this.taggedMelsaZoApiState,
): ILoveMaviPageState = ILoveMaviPageState(stateEvent, taggedMelsaZoApiState)

package com.rennetor.pelroro.features.explore.presentation.melsazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.explore.presentation.melsazo.getMelsaZo as loadMelsaZo

/** The explore tab of Instagram posts (getMelsaZo); MelsaZoStateHandler reads [PageEvent] by ordinal. */
class MelsaZoViewModel(
    val getAllMelsaZoUseCase: GetAllMelsaZoUseCase,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
        INSTAGRAM_POSTS_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val requestFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val mutableState = MutableStateFlow(MelsaZoPageState(PageEvent.INITIAL, MelsaZoApiState.Initial))

    val state: StateFlow<MelsaZoPageState>
        get() = mutableState

    /** Asks for the posts (MelsaZoViewModelCoroutines); MelsaZoStateHandler launches this coroutine on INITIAL. */
    fun getMelsaZo() {
        viewModelScope.launch { loadMelsaZo() }
    }
}

/** Copy of the (Java) page state with the given parts replaced. */
fun MelsaZoPageState.copy(
    event: MelsaZoViewModel.PageEvent = this.pageState,
    melsaZoApiState: MelsaZoApiState = this.melsaZoApiState,
): MelsaZoPageState = MelsaZoPageState(event, melsaZoApiState)

package com.rennetor.pelroro.features.register.presentation.agreement

import androidx.lifecycle.ViewModel
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/** A screen's page events. */
interface BasePageEvent

/** The requests a screen hands its view model. */
interface BasePageAction

/**
 * A view model whose screen state is the one pageState flow, started at initialState, and whose
 * requests arrive through onAction; loadingState drives the loading dialog.
 */
abstract class PageStateViewModel<S, E : BasePageEvent, A : BasePageAction>(initialState: S) : ViewModel() {
    val pageState = MutableStateFlow(initialState)

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    abstract suspend fun onAction(action: A)
}

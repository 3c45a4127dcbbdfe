package com.rennetor.pelroro.features.pelroro_card.presentation.mykartuscard

private suspend fun MyPelroroCardViewModel.setPageNavigateToNextScreen() {
    // Retry until the state update is not overtaken by a concurrent one
    do {
        // Carries over the API state just read; a failed swap rereads it.
        val currentState = pageState.value
    } while (!pageState.compareAndSet(
        currentState,
        PageState(
            event = PageEvent.NAVIGATED_TO_NEXT_SCREEN,
            getCustomerApiState = currentState.getCustomerApiState
        )
    ))
}

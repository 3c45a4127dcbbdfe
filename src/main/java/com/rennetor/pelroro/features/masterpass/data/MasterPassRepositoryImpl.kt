package com.rennetor.pelroro.features.masterpass.data

import flow.ProgressFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow as g_2
import kotlinx.coroutines.launch

import mobi.ixlato.androidcore.data.Visibility

import progress.ProgressState

/**
 * Launches rather than suspends, so HIDE arrives later and never if this scope is already
 * cancelled.
 */
private fun CoroutineScope.hideProgress(progressFlow: ProgressFlow) {
    launch {
        (progressFlow as g_2<ProgressState>).emit(ProgressState(Visibility.HIDE))
    }
}

private fun CoroutineScope.showProgressBar(progressFlow: ProgressFlow) {
    // Same non-suspending emit as hideProgress, with SHOW.
    launch {
        (progressFlow as g_2<ProgressState>).emit(ProgressState(Visibility.SHOW))
    }
}

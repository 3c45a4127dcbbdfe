/*
 * Guards show and hide calls on a shared loading-state flow with a boolean flag. When the flag is
 * false nothing happens; otherwise the flow and the scope from
 * MasterPassRepositoryImplKt.mainScope() go to the matching routine there.
 */
package com.rennetor.pelroro.features.masterpass.data;

import kotlinx.coroutines.flow.MutableStateFlow;

import loading.LoadingState;

/**
 * İstenirse progress göstergesini açıp kapatan coroutine'i yeni bir scope üzerinde başlatır
 */
public abstract class MasterPassProgressHelper {
    public static final void showProgressBar(boolean enabled, MutableStateFlow<LoadingState> coroutineDispatcher) {
        if (enabled) {
            // mainScope() is called afresh on every enabled call, so show and hide each run on
            // whatever scope it returns at that moment.
            MasterPassRepositoryImplKt.showProgressBar(MasterPassRepositoryImplKt.mainScope(), coroutineDispatcher);
        }
    }

    public static final void hideProgress(boolean enabled, MutableStateFlow<LoadingState> coroutineDispatcher) {
        if (enabled) {
            MasterPassRepositoryImplKt.hideProgress(MasterPassRepositoryImplKt.mainScope(), coroutineDispatcher);
        }
    }
}

/*
 * Turns each MelsaZoPageState into action on MelsaZoFragment. Event ordinal 0 starts a posts fetch
 * in the view model's coroutine scope, and ordinals 1 and 2 pass the posts state to handleState.
 * Any other ordinal throws, and every call returns Unit.
 */
package com.rennetor.pelroro.features.explore.presentation.melsazo;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

/**
 * This handler only takes an MelsaZoPageState. Unlike the other handlers, it has no error
 * callback.
 */
public final class MelsaZoStateHandler implements kotlin.jvm.functions.Function1 {

    public final MelsaZoFragment fragment;

    public MelsaZoStateHandler(MelsaZoFragment melsaZoFragment) {
        this.fragment = melsaZoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a MelsaZoPageState; anything else throws ClassCastException.
        MelsaZoPageState melsaZoPageState = (MelsaZoPageState) obj;
        int defaultIndex = MelsaZoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(melsaZoPageState, "pageState");
        MelsaZoApiState melsaZoApiState = melsaZoPageState.melsaZoApiState;
        int ordinal = melsaZoPageState.pageState.ordinal();
        MelsaZoFragment melsaZoFragment = this.fragment;
        // The view model is fetched only for ordinal 0, so rendering never touches it here.
        if (ordinal == 0) {
            MelsaZoViewModel melsaZoViewModel = melsaZoFragment.getViewModel();
            // The fetch runs as a coroutine in viewModelScope, so it is cancelled when the view
            // model is cleared. invoke returns before the fetch finishes, and results arrive later
            // through a new page state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(melsaZoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MelsaZoViewModel$getMelsaZo$1(melsaZoViewModel, null));
        } else if (ordinal == 1) {
            melsaZoFragment.handleState(melsaZoApiState);
        } else if (ordinal == 2) {
            melsaZoFragment.handleState(melsaZoApiState);
        } else {
            // Any ordinal above 2 ends here, so a new event constant needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

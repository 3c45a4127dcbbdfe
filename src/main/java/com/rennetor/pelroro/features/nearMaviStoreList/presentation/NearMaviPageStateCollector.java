/*
 * Reacts to each NearMaviPageState the fragment collects, choosing the work by the ordinal of the
 * page event. Ordinal 0 starts a store request through the fragment's view model, by district code
 * when one is set and by location otherwise. Ordinals 1 and 2 render the result of the plain list
 * and of the location list. In both of those, an Initial state draws nothing, Success passes its
 * ui model to showStores, and Error passes its error to BaseFragment.showError.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.presentation;


import kotlin.Unit;

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState;

import app.di.BaseFragment;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

public final class NearMaviPageStateCollector implements UnaryFunction {
    public final NearMaviListFragment fragment;

    public NearMaviPageStateCollector(NearMaviListFragment nearMaviListFragment) {
        this.fragment = nearMaviListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int stableFlag = NearMaviListFragment.NO_VALUE;
        NearMaviListFragment nearMaviListFragment = this.fragment;
        NearMaviPageState nearMaviPageState = (NearMaviPageState) value;
        Intrinsics.checkNotNullParameter(nearMaviPageState, "pageState");
        // Dispatch rests on the declaration order of the PageEvent constants, so reordering them
        // changes which branch runs.
        int ordinal = nearMaviPageState.pageState.ordinal();
        if (ordinal == 0) {
            // Without a district code the stores are looked up by location.
            if (nearMaviListFragment.getNearMaviListPageData().getDistrictCode() != null) {
                NearMaviListViewModel viewModel = nearMaviListFragment.getViewModel();
                viewModel.getStoreList(nearMaviListFragment.getNearMaviListPageData());
            } else {
                NearMaviListViewModel viewModel = nearMaviListFragment.getViewModel();
                viewModel.getStoreListWithLocation(nearMaviListFragment.getNearMaviListPageData());
            }
        } else if (ordinal == 1) {
            StoreListApiState storeListApiState = nearMaviPageState.storeListApiState;
            // An Initial state is skipped, so the page stays as it is until a Success or Error
            // arrives.
            if (!(storeListApiState instanceof StoreListApiState.Initial)) {
                if (storeListApiState instanceof StoreListApiState.Success) {
                    nearMaviListFragment.showStores(((StoreListApiState.Success) storeListApiState).getUiModel());
                } else {
                    if (!(storeListApiState instanceof StoreListApiState.Error)) {
                        // Any subtype other than Initial, Success or Error ends here with an
                        // exception.
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(nearMaviListFragment, ((StoreListApiState.Error) storeListApiState).getError(), null, 14);
                }
            }
        } else {
            if (ordinal != 2) {
                // An ordinal past 2 has no branch and throws.
                throw new NoWhenBranchMatchedException();
            }
            // This is the same handling as ordinal 1, but it reads the state of the location-based
            // list.
            StoreListApiState storeListWithLocationApiState = nearMaviPageState.storeListWithLocationApiState;
            if (!(storeListWithLocationApiState instanceof StoreListApiState.Initial)) {
                if (storeListWithLocationApiState instanceof StoreListApiState.Success) {
                    nearMaviListFragment.showStores(((StoreListApiState.Success) storeListWithLocationApiState).getUiModel());
                } else {
                    if (!(storeListWithLocationApiState instanceof StoreListApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(nearMaviListFragment, ((StoreListApiState.Error) storeListWithLocationApiState).getError(), null, 14);
                }
            }
        }
        // The function has to return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}

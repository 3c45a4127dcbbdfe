/*
 * Reacts to ILoveMaviFragment events, with callbackId fixing the role at construction. Id 0 takes
 * an ILoveMaviPageState and either asks the view model for tagged posts or hands the posts state
 * to the fragment. Any other id takes an ApiErrorModel and requests the tagged posts again. Every
 * call returns Unit.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi;


import kotlin.Unit;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;

public final class ILoveMaviStateHandler implements kotlin.jvm.functions.Function1 {
    public final int callbackId;
    public final ILoveMaviFragment fragment;

    public ILoveMaviStateHandler(ILoveMaviFragment iLoveMaviFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = iLoveMaviFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int callbackId = this.callbackId;
        Unit unit = Unit.INSTANCE;
        ILoveMaviFragment iLoveMaviFragment = this.fragment;
        // The cast in each branch needs obj to match the id; a mismatch throws ClassCastException.
        switch (callbackId) {
            case 0:
                ILoveMaviPageState iLoveMaviPageState = (ILoveMaviPageState) obj;
                int position = ILoveMaviFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(iLoveMaviPageState, "pageState");
                MelsaZoApiState melsaZoApiState = iLoveMaviPageState.taggedMelsaZoApiState;
                int ordinal = iLoveMaviPageState.pageState.ordinal();
                // Ordinal 0 starts a load, and ordinals 1 and 2 both pass the posts state to
                // onMelsaZoState. Any other ordinal throws NoWhenBranchMatchedException, so a new
                // event constant needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        iLoveMaviFragment.onMelsaZoState(melsaZoApiState);
                    } else {
                        iLoveMaviFragment.onMelsaZoState(melsaZoApiState);
                    }
                } else {
                    ILoveMaviViewModel iLoveMaviViewModel = (ILoveMaviViewModel) iLoveMaviFragment.getViewModel();
                    iLoveMaviViewModel.getTaggedMelsaZo();
                }
                return unit;
            // Every non-zero id, not only 1, lands here and retries the tagged posts load.
            default:
                ApiErrorModel apiErrorModel = (ApiErrorModel) obj;
                int errorPosition = ILoveMaviFragment.DEFAULT_POSITION;
                ILoveMaviViewModel iLoveMaviViewModel2 = (ILoveMaviViewModel) iLoveMaviFragment.getViewModel();
                iLoveMaviViewModel2.getTaggedMelsaZo();
                return unit;
        }
    }
}

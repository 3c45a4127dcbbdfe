/*
 * Reacts to InstagramCollectionsFragment events, with callbackId fixing the role at construction.
 * Id 0 takes an InstagramCollectionsPageState: ordinal 0 loads the landing page category, and
 * ordinals 1 and 2 render the banners state. Any other id takes an ApiErrorModel and repeats the
 * same load. Both load paths need a "url" string in the fragment arguments. Every call returns
 * Unit.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections;

import android.os.BaseBundle;

import kotlin.Unit;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramCollectionsStateHandler implements kotlin.jvm.functions.Function1 {
    public final int callbackId;
    public final InstagramCollectionsFragment fragment;

    public InstagramCollectionsStateHandler(InstagramCollectionsFragment instagramCollectionsFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = instagramCollectionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int callbackId = this.callbackId;
        Unit unit = Unit.INSTANCE;
        InstagramCollectionsFragment instagramCollectionsFragment = this.fragment;
        // obj must be the type the id expects, or the cast throws ClassCastException.
        switch (callbackId) {
            case 0:
                InstagramCollectionsPageState instagramCollectionsPageState = (InstagramCollectionsPageState) obj;
                int stateNone = InstagramCollectionsFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(instagramCollectionsPageState, "pageState");
                HomeBannersApiState homeBannersApiState = instagramCollectionsPageState.landingPageCategoryApiState;
                int ordinal = instagramCollectionsPageState.pageState.ordinal();
                // Any ordinal above 2 throws NoWhenBranchMatchedException, so adding an event
                // constant needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        instagramCollectionsFragment.renderBannersState(homeBannersApiState);
                    } else {
                        instagramCollectionsFragment.renderBannersState(homeBannersApiState);
                    }
                } else {
                    BaseBundle baseBundle = instagramCollectionsFragment.getArguments();
                    String url;
                    // When arguments are null or hold no "url" string, the event is dropped: no
                    // request is made and nothing is rendered. For example, arguments with url set
                    // pass it to getLandingPageCategory along with the fragment's view model.
                    if (!(baseBundle == null || (url = baseBundle.getString("url")) == null)) {
                        InstagramCollectionsViewModel viewModel = instagramCollectionsFragment.getViewModel();
                        InstagramCollectionsViewModelExtensionsKt.getLandingPageCategory(viewModel, url);
                    }
                }
                return unit;
            // Any non-zero id retries the url-based load, so a missing url makes the retry a no-op
            // too.
            default:
                ApiErrorModel apiErrorModel = (ApiErrorModel) obj;
                int stateNoneOnError = InstagramCollectionsFragment.STATE_NONE;
                BaseBundle baseBundle2 = instagramCollectionsFragment.getArguments();
                String errorUrl;
                if (!(baseBundle2 == null || (errorUrl = baseBundle2.getString("url")) == null)) {
                    InstagramCollectionsViewModel viewModel2 = instagramCollectionsFragment.getViewModel();
                    InstagramCollectionsViewModelExtensionsKt.getLandingPageCategory(viewModel2, errorUrl);
                }
                return unit;
        }
    }
}

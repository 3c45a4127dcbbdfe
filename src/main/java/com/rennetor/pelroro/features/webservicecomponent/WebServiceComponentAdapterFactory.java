/*
 * Works as a zero-argument function that yields a new HomePageAdapter on each call. It takes the
 * accessibility and analytics helpers and the view lifecycle owner from the fragment at the moment
 * of the call.
 */
package com.rennetor.pelroro.features.webservicecomponent;

import functions.NullaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

/**
 * Builds the page adapter for each view of the fragment. Clicks are routed to the fragment's
 * BannerClickHandler.
 */
public final class WebServiceComponentAdapterFactory implements NullaryFunction {
    public final WebServiceComponentFragment fragment;

    public WebServiceComponentAdapterFactory(WebServiceComponentFragment webServiceComponentFragment) {
        this.fragment = webServiceComponentFragment;
    }

    @Override
    public final Object invoke() {
        // Both helpers must be set on the fragment before invoking; talkbackManager is checked
        // first.
        TalkbackManager talkbackManager = this.fragment.talkbackManager;
        if (talkbackManager != null) {
            AnalyticsTracker analyticsHelper = this.fragment.analyticsHelper;
            if (analyticsHelper != null) {
                return new com.rennetor.pelroro.features.home.presentation.adapter.HomePageAdapter(talkbackManager,
                        analyticsHelper,
                        new BannerClickHandler(this.fragment),
                        this.fragment.getViewLifecycleOwner());
            }
            // This call always throws, so the throw null after it is never reached and only ends
            // the path for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
        throw null;
    }
}

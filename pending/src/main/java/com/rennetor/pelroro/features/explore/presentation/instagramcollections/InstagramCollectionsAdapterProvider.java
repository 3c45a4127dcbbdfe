/*
 * Creates the HomePageAdapter for InstagramCollectionsFragment when invoked. It gathers the
 * fragment's talkback manager, its analytics tracker and its view lifecycle owner, and adds a
 * click callback bound to onClickInstagramCollections. Both injected fields must be set before
 * invoke; each null check runs in order, so a missing talkback manager is reported before a
 * missing tracker.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;

import com.rennetor.pelroro.features.home.presentation.adapter.HomePageAdapter;

import ro.f_2;

public final class InstagramCollectionsAdapterProvider implements kotlin.jvm.functions.Function0 {

    public final InstagramCollectionsFragment fragment;

    public InstagramCollectionsAdapterProvider(InstagramCollectionsFragment instagramCollectionsFragment) {
        this.fragment = instagramCollectionsFragment;
    }

    @Override
    public final Object invoke() {
        InstagramCollectionsFragment instagramCollectionsFragment = this.fragment;

        TalkbackManager talkbackManager = instagramCollectionsFragment.talkbackManager;
        if (talkbackManager == null) {
            f_2.l("talkbackManager");
            throw null;
        }

        AnalyticsTracker analyticsTracker = instagramCollectionsFragment.analyticsHelper;
        if (analyticsTracker == null) {
            f_2.l("analyticsHelper");
            throw null;
        }

        // The leading 1 matches the single HomePageNavigation parameter in the signature string.
        InstagramCollectionsFragment$instagramCollectionsAdapter$2$1 clickListener = new InstagramCollectionsFragment$instagramCollectionsAdapter$2$1(1, instagramCollectionsFragment, InstagramCollectionsFragment.class, "onClickInstagramCollections", "onClickInstagramCollections(Lcom/rennetor/pelroro/features/home/presentation/HomePageNavigation;)V", 0);

        // The view lifecycle owner is read at invoke time, so invoke must run while the fragment's
        // view exists; getViewLifecycleOwner throws IllegalStateException otherwise.
        LifecycleOwner owner = instagramCollectionsFragment.getViewLifecycleOwner();

        return new HomePageAdapter(talkbackManager, analyticsTracker, clickListener, owner);
    }
}

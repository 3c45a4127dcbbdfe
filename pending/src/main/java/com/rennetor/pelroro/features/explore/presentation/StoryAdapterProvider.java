/*
 * Creates the stories adapter for ExploreFragment each time invoke is called. It reads the
 * fragment's talkback manager and binds a click callback to the fragment's onClickStories, then
 * passes both to a new StoriesAdapter.
 */
package com.rennetor.pelroro.features.explore.presentation;

import accessibility.TalkbackManager;

import app.fenrivex.StoriesAdapter;

import ro.f_2;

public final class StoryAdapterProvider implements kotlin.jvm.functions.Function0 {

    public final ExploreFragment fragment;

    public StoryAdapterProvider(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int defaultTab = ExploreFragment.defaultTab;
        ExploreFragment fragment = this.fragment;

        TalkbackManager talkbackManager = fragment.talkbackManager;
        // The talkback manager must be set on the fragment before invoke runs. When it is null,
        // f_2.l is called with the field name and throw null follows.
        if (talkbackManager == null) {
            f_2.l("talkbackManager");
            throw null;
        }

        // The leading 2 matches the two parameters, an ArrayList and an int, in the signature
        // string.
        ExploreFragment$storyAdapter$2$1 clickListener = new ExploreFragment$storyAdapter$2$1(2, fragment, ExploreFragment.class, "onClickStories", "onClickStories(Ljava/util/ArrayList;I)V", 0);

        return new StoriesAdapter(clickListener, talkbackManager);
    }
}

/*
 * Supplies a new StoryAdapter on each invoke call, whose navigation callback is a function object
 * built from the held fragment and the name and signature of its onClickStories method.
 */
package com.rennetor.pelroro.features.story.presentation;

import com.rennetor.pelroro.features.story.presentation.adapter.StoryAdapter;

import functions.NullaryFunction;

public final class StoryAdapterProvider implements NullaryFunction {
    public final StoryFragment fragment;

    public StoryAdapterProvider(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new StoryAdapter(new StoryFragment$storyAdapter$2$1(1, this.fragment, StoryFragment.class, "onClickStories",
                "onClickStories(Lcom/rennetor/pelroro/features/story/presentation/adapter/StoryNavigation;)V", 0));
    }
}

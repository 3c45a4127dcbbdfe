package com.rennetor.pelroro.features.story.presentation.adapter

import com.rennetor.pelroro.features.story.presentation.adapter.StoryNavigation as StoryAction

// Forwards an action raised by a story page to the adapter's navigation callback
internal class StoryAdapterFirstActionHandler(private val adapter: StoryAdapter) : (StoryAction) -> Unit {
    /**
     * Every action is passed on unchanged; nothing is filtered here.
     */
    override fun invoke(storyAction: StoryAction) {
        adapter.navigation(storyAction)
    }
}

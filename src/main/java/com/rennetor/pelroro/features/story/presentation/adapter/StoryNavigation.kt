package com.rennetor.pelroro.features.story.presentation.adapter

/**
 * What a gesture on a story page asks the story screen for (StoryFragment.handleStoryAction): the
 * actions in package stories (CloseAction, NextAction, ..., NavigateAction).
 */
interface StoryNavigation

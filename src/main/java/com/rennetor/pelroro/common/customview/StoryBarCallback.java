package com.rennetor.pelroro.common.customview;

import app.ui3.StoryCallback;

/**
 * The callback of bar index in the story progress row progressView. StoryAnimationListener makes
 * index the current bar when its animation starts; onBarFinished()
 * runs when the bar ends (ran out, skipped or reversed).
 */
public final class StoryBarCallback implements StoryCallback {
    public final int index;
    public final Object progressView;

    public StoryBarCallback(StoriesProgressView view, int index) {
        this.index = index;
        this.progressView = view;
    }

    public final void onBarFinished() {
        ((StoriesProgressView) progressView).onBarFinished();
    }
}

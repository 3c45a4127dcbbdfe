package androidx.appcompat.app;

import app.ui3.StoryCallback;

import com.rennetor.pelroro.common.customview.StoriesProgressView;

/**
 * The app's own class under its shrunk name (not AppCompat): the callback of bar b in the story
 * progress row c. StoryAnimationListener makes b the current bar when its animation starts; e()
 * runs when the bar ends (ran out, skipped or reversed).
 */
public final class g_2 implements StoryCallback {
    public final int b;
    public final Object c;

    public g_2(StoriesProgressView view, int index) {
        this.b = index;
        this.c = view;
    }

    public final void e() {
        ((StoriesProgressView) c).onBarFinished();
    }
}

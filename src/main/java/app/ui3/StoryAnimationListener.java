/*
 * Animation listener whose mode decides what its view is: in mode 0 it is a story
 * PausableProgressBar whose bar animation drives the StoriesProgressView, and in any other mode it
 * is a plain view hidden when its animation ends. In mode 0 the bar's callback is cast to
 * StoryBarCallback, which holds the StoriesProgressView and the bar's index; the start marks that
 * index as current and the end calls onBarFinished. Repeats are ignored in every mode.
 */
package app.ui3;

import android.view.View;
import android.view.animation.Animation;

import com.rennetor.pelroro.common.customview.PausableProgressBar;
import com.rennetor.pelroro.common.customview.StoriesProgressView;
import com.rennetor.pelroro.common.customview.StoryBarCallback;
import com.rennetor.pelroro.common.extensions.ViewExtensions;

public final class StoryAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final View view;

    public StoryAnimationListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.mode;
    }

    private final void logAnimationEvent(Animation animation) {
    }

    private final void logAnimationStart(Animation animation) {
    }

    private final void logAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0: {
                // Mode 0: the view is a story progress bar
                PausableProgressBar progressBar = (PausableProgressBar) this.view;
                // The front progress layer becomes visible as soon as the bar's animation starts.
                progressBar.frontProgress.setVisibility(View.VISIBLE);
                StoryCallback callback = progressBar.callback;
                // A bar with no callback still shows its progress but updates no current index.
                if (callback != null) {
                    // The cast assumes every callback set on the bar is a StoryBarCallback; any other
                    // implementation throws ClassCastException.
                    StoryBarCallback progressCallback = (StoryBarCallback) callback;
                    ((StoriesProgressView) progressCallback.progressView).current = progressCallback.index;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0: {
                StoryCallback callback = ((PausableProgressBar) this.view).callback;
                // Without a callback the end of the bar's animation is not passed on.
                if (callback != null) {
                    ((StoryBarCallback) callback).onBarFinished();
                }
                return;
            }
            default: {
                // Other modes hide the animated view once it has finished
                View target = this.view;
                ViewExtensions.hide(target);
                // Clearing after hiding removes the finished animation from the view.
                target.clearAnimation();
                return;
            }
        }
    }

}

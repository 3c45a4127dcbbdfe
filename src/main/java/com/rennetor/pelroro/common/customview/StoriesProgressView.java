package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;


import app.ui3.PausableScaleAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of progress bars over a story page, one bar (PausableProgressBar) per banner. The
 * current bar fills over the story duration; the listener hears onNext when another bar starts,
 * onPrev when reverse() goes back, and onComplete when the last bar ends. skip() ends the current
 * bar at once, pause() holds it.
 */
public class StoriesProgressView extends LinearLayout {

    /** What the story page hears from the row. */
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public final List<PausableProgressBar> bars = new ArrayList<>();
    /** Index of the running bar, -1 before the first starts. */
    public int current = -1;
    private StoriesListener storiesListener;
    private boolean isComplete;
    private boolean isSkipStart;
    private boolean isReverseStart;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        bars.clear();
        removeAllViews();
        int gap = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            PausableProgressBar bar = new PausableProgressBar(getContext());
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bars.add(bar);
            if (i + 1 < count) {
                addView(new View(getContext()), new LayoutParams(gap, LayoutParams.WRAP_CONTENT));
            }
        }
        current = -1;
        isComplete = false;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.storiesListener = listener;
    }

    public void setStoryDuration(long duration) {
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setDuration(duration);
            bars.get(i).setCallback(new StoryBarCallback(this, i));
        }
    }

    /** Starts the first bar. */
    public void startStories() {
        if (!bars.isEmpty()) {
            bars.get(0).startAnimation();
        }
    }

    public void skip() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) {
            return;
        }
        isSkipStart = true;
        bars.get(current).setMax();
    }

    public void reverse() {
        if (isSkipStart || isReverseStart || isComplete || current < 0) {
            return;
        }
        isReverseStart = true;
        bars.get(current).setMin();
    }

    public void pause() {
        if (current < 0) {
            return;
        }
        PausableScaleAnimation animation = bars.get(current).currentAnimation;
        if (animation != null && !animation.paused) {
            animation.startTimeOffset = 0;
            animation.paused = true;
        }
    }

    /** Stops every bar; none runs until the row is started again. */
    public void destroy() {
        for (PausableProgressBar bar : bars) {
            PausableScaleAnimation animation = bar.currentAnimation;
            if (animation != null) {
                animation.setAnimationListener(null);
                animation.cancel();
                bar.currentAnimation = null;
            }
        }
        current = -1;
        isComplete = false;
        isSkipStart = false;
        isReverseStart = false;
    }

    /** The current bar ended: go back after reverse(), else on to the next bar or complete. */
    public void onBarFinished() {
        if (isReverseStart) {
            if (storiesListener != null) {
                storiesListener.onPrev();
            }
            if (current - 1 >= 0) {
                bars.get(current - 1).setMinWithoutCallback();
                bars.get(--current).startAnimation();
            } else {
                bars.get(current).startAnimation();
            }
            isReverseStart = false;
            return;
        }
        int next = current + 1;
        if (next < bars.size()) {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
            bars.get(next).startAnimation();
        } else {
            isComplete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
        isSkipStart = false;
    }
}

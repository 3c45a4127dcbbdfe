// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview, not served): a row of
// segments, one per story, whose current segment fills over the story duration. The listener hears
// onNext when a segment fills (or is skipped) and another follows, onComplete after the last one, and
// onPrev on reverse(); pause()/resume() hold and continue the current segment, destroy() stops it.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one bar per story through a single ValueAnimator at a time; play() always stops the
 * running one first, and the end callback starts the next bar before telling the listener onNext,
 * so the listener already sees the new current story.
 */
public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<Segment> segments = new ArrayList<>();
    private StoriesListener storiesListener;
    private long storyDuration = 2000L;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        segments.clear();
        int height = Math.round(2 * getResources().getDisplayMetrics().density);
        int gap = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            Segment segment = new Segment(getContext());
            LayoutParams params = new LayoutParams(0, height, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(segment, params);
            segments.add(segment);
        }
        current = -1;
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.storiesListener = listener;
    }

    /** Starts with the story at from; the ones before it are shown as seen. */
    public void startStories(int from) {
        if (from < 0 || from >= segments.size()) {
            return;
        }
        for (int i = 0; i < segments.size(); i++) {
            segments.get(i).setProgress(i < from ? 1f : 0f);
        }
        play(from);
    }

    /** Finishes the current story at once, going on as if it had run out. */
    public void skip() {
        if (animator != null) {
            animator.end();
        }
    }

    /** Goes back one story (or restarts the first) and tells the listener onPrev. */
    public void reverse() {
        if (current < 0) {
            return;
        }
        // On the first story previous stays 0, so reverse() restarts that story and still calls
        // onPrev.
        int previous = Math.max(current - 1, 0);
        stop();
        for (int i = previous; i < segments.size(); i++) {
            segments.get(i).setProgress(0f);
        }
        play(previous);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        stop();
    }

    private void play(int index) {
        stop();
        current = index;
        Segment segment = segments.get(index);
        ValueAnimator next = ValueAnimator.ofFloat(0f, 1f);
        next.setDuration(storyDuration);
        next.setInterpolator(new LinearInterpolator());
        next.addUpdateListener(a -> segment.setProgress((Float) a.getAnimatedValue()));
        next.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() on a running animator also fires onAnimationEnd, so a cancelled or
                // replaced animator returns here; skip() uses end(), which passes this guard and
                // advances.
                if (cancelled || animator != animation) {
                    return;
                }
                animator = null;
                segment.setProgress(1f);
                if (index + 1 < segments.size()) {
                    play(index + 1);
                    if (storiesListener != null) {
                        storiesListener.onNext();
                    }
                } else if (storiesListener != null) {
                    storiesListener.onComplete();
                }
            }
        });
        animator = next;
        next.start();
    }

    private void stop() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** One story's bar: a pale track with the elapsed part drawn over it. */
    private static final class Segment extends View {
        private final Paint track = new Paint();
        private final Paint bar = new Paint();
        private float progress;

        Segment(Context context) {
            super(context);
            track.setColor(Color.parseColor("#8affffff"));
            bar.setColor(Color.WHITE);
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), track);
            canvas.drawRect(0, 0, getWidth() * progress, getHeight(), bar);
        }
    }
}

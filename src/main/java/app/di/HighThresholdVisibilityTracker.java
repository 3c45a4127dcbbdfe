/*
 * Base ListAdapter for lists that report rows as they come on screen, with an 80% visibility
 * threshold and a 250 ms debounce. Attaching to a RecyclerView registers a scroll listener and a
 * global-layout listener and posts an ImpressionRunnable. Detaching removes both listeners and any
 * pending update and clears recyclerView. Each scroll event calls scheduleUpdate, which cancels
 * and reposts the single updateRunnable, so a burst of calls ends in one run. Subclasses receive
 * positions through onVisibleItemsChanged.
 */
package app.di;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ranges.IntRange;

public abstract class HighThresholdVisibilityTracker extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public RecyclerView recyclerView;
    public IntRange visibleRange;
    public final LinkedHashSet reportedPositions = new LinkedHashSet<>();
    /**
     * Uses the main looper, so delayed passes run on the UI thread where view geometry can be
     * read.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so removeCallbacks in scheduleUpdate and on detach can cancel a
     * pending pass.
     */
    public final ImpressionRunnable updateRunnable;
    public final RecyclerView.OnScrollListener scrollListener;
    public final LayoutListener layoutListener;
    public final float visibilityThreshold;
    public final long delayMillis;

    public HighThresholdVisibilityTracker(androidx.recyclerview.widget.DiffUtil.ItemCallback config) {
        super(config);
        this.updateRunnable = new ImpressionRunnable(this, 2);
        this.delayMillis = 250L;
        // Scrolling schedules a debounced visibility pass.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                scheduleUpdate();
            }
        };
        this.layoutListener = new LayoutListener(this, 0);
        this.visibilityThreshold = 0.8f;
        this.visibleRange = IntRange.Companion.getEMPTY();
    }

    /** Returns the share of the view's area that lies inside the given rect. */
    public static float visibleFraction(Rect rect, View view) {
        // Each early return gives 0: for detached, hidden, see-through or zero-sized views, or
        // views with no on-screen part inside rect.
        if (!view.isAttachedToWindow()) {
            return 0.0f;
        }
        if (!view.isShown() || view.getVisibility() != 0 || view.getAlpha() <= 0.0f || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return 0.0f;
        }
        Rect rect2 = new Rect();
        if (!view.getGlobalVisibleRect(rect2) || rect2.isEmpty()) {
            return 0.0f;
        }
        Rect rect3 = new Rect();
        boolean intersect = rect3.setIntersect(rect2, rect);
        if (!intersect || rect3.isEmpty()) {
            return 0.0f;
        }
        // Areas are long so that large views cannot overflow int. Example: a 100x200 view with a
        // 100x150 part inside rect gives 15000 / 20000 = 0.75.
        long visibleArea = (long) rect3.width() * rect3.height();
        long totalArea = (long) view.getWidth() * view.getHeight();
        if (totalArea <= 0) {
            return 0.0f;
        }
        return (float) visibleArea / totalArea;
    }

    public abstract void onVisibleItemsChanged(ArrayList<Integer> items);

    public final void scheduleUpdate() {
        this.handler.removeCallbacks(this.updateRunnable);
        this.handler.postDelayed(this.updateRunnable, this.delayMillis);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        recyclerView.post(new ImpressionRunnable(this, 1));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.handler.removeCallbacks(this.updateRunnable);
        // Cleared so that a later onCurrentListChanged posts nothing.
        this.recyclerView = null;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        View view = this.recyclerView;
        if (view != null) {
            view.post(new ImpressionRunnable(this, 0));
        }
    }
}

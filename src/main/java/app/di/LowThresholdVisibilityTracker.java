/*
 * Generic base ListAdapter that reports list positions once 60% of a row's height is on screen;
 * VisibilityTask computes this after a 250 ms debounce. updateRunnable runs the pass itself, and
 * attaching posts a task that schedules the first pass. A new list posts a task that clears
 * visibleRange and reportedPositions before rescheduling, so the rows of the new list are reported
 * afresh. Scroll events reschedule the same pass, and detaching removes the listeners and any
 * pending pass.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ranges.IntRange;

public abstract class LowThresholdVisibilityTracker<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    public RecyclerView recyclerView;
    /**
     * Lowest to highest position reported so far; VisibilityTask widens it with each batch and
     * uses it to fill in rows skipped by a fast scroll.
     */
    public IntRange visibleRange;
    /**
     * Positions already passed to onVisibleItemsChanged that are still on screen; VisibilityTask
     * drops a position once it leaves, so it can be reported again.
     */
    public final LinkedHashSet reportedPositions = new LinkedHashSet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final VisibilityTask updateRunnable;
    public final RecyclerView.OnScrollListener scrollListener;
    public final LayoutListener layoutListener;
    public final float visibilityThreshold;
    public final long delayMillis;

    public LowThresholdVisibilityTracker(androidx.recyclerview.widget.DiffUtil.ItemCallback<T> config) {
        super(config);
        this.updateRunnable = new VisibilityTask(this, 0);
        this.delayMillis = 250L;
        // Scrolling schedules a debounced visibility pass.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                scheduleUpdate();
            }
        };
        this.layoutListener = new LayoutListener(this, 1);
        this.visibilityThreshold = 0.6f;
        this.visibleRange = IntRange.Companion.getEMPTY();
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
        recyclerView.post(new VisibilityTask(this, 1));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.handler.removeCallbacks(this.updateRunnable);
        // With recyclerView null, a pass that still runs returns at once, and list changes post
        // nothing.
        this.recyclerView = null;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        View view = this.recyclerView;
        if (view != null) {
            view.post(new VisibilityTask(this, 2));
        }
    }
}

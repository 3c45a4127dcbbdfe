package app.di;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Attach, debounce and detach work as in HighThresholdVisibilityTracker. The visibility pass
 * itself runs in VisibilityTask, comparing visible height against 0.6.
 */
public abstract class LowThresholdVisibilityTracker extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public RecyclerView recyclerView;
    public xo.c_2 visibleRange;
    public final LinkedHashSet reportedPositions = new LinkedHashSet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final VisibilityTask updateRunnable;
    public final androidx.recyclerview.widget.u_2 scrollListener;
    public final LayoutListener layoutListener;
    public final float visibilityThreshold;
    public final long delayMillis;

    public LowThresholdVisibilityTracker(androidx.recyclerview.widget.DiffUtil.ItemCallback config) {
        super(config);
        // One shared mode-0 task, so removeCallbacks in scheduleUpdate can cancel the run posted
        // earlier.
        this.updateRunnable = new VisibilityTask(this, 0);
        this.delayMillis = 250L;
        this.scrollListener = new androidx.recyclerview.widget.u_2(2, this);
        this.layoutListener = new LayoutListener(this, 1);
        this.visibilityThreshold = 0.6f;
        this.visibleRange = xo.c_2.d;
    }

    public abstract void onVisibleItemsChanged(ArrayList items);

    public final void scheduleUpdate() {
        this.handler.removeCallbacks(this.updateRunnable);
        this.handler.postDelayed(this.updateRunnable, this.delayMillis);
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.h(this.scrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // Mode 1 only schedules, so the first pass waits the full 250 ms delay.
        recyclerView.post(new VisibilityTask(this, 1));
    }

    @Override
    public final void j(RecyclerView recyclerView) {
        ArrayList arrayList = recyclerView.i0;
        if (arrayList != null) {
            arrayList.remove(this.scrollListener);
        }
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        // Cancelling before clearing the reference also stops a pending pass from touching this
        // view.
        this.handler.removeCallbacks(this.updateRunnable);
        this.recyclerView = null;
    }

    @Override
    public final void r(List previousList, List currentList) {
        View view = this.recyclerView;
        if (view != null) {
            // Mode 2 resets the range and reported positions, because positions from the previous
            // list may name different items.
            view.post(new VisibilityTask(this, 2));
        }
    }
}

/*
 * Drives a HighThresholdVisibilityTracker in one of three modes chosen by type: 0 clears the
 * tracker's reported positions and visible range and schedules a pass, 1 only schedules a pass,
 * and any other value runs the pass itself. The pass finds the adapter positions on screen in the
 * tracker's RecyclerView, forgets reported positions that are no longer visible enough, and adds
 * newly visible ones plus positions skipped since the last pass. It then reports the sorted
 * additions through onVisibleItemsChanged and widens visibleRange. reportedPositions and
 * visibleRange are the state carried between passes.
 */
package app.di;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ImpressionRunnable implements Runnable {
    public final int type;
    public final HighThresholdVisibilityTracker tracker;

    public ImpressionRunnable(HighThresholdVisibilityTracker tracker, int type) {
        this.type = type;
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HighThresholdVisibilityTracker highThresholdVisibilityTracker = this.tracker;
                // Resetting both means the next pass treats every visible item as new, reports it
                // again and fills no gaps against an old range.
                highThresholdVisibilityTracker.visibleRange = IntRange.Companion.getEMPTY();
                highThresholdVisibilityTracker.reportedPositions.clear();
                highThresholdVisibilityTracker.scheduleUpdate();
                break;
            case 1:
                this.tracker.scheduleUpdate();
                break;
            default:
                HighThresholdVisibilityTracker visibilityTracker = this.tracker;
                float threshold = visibilityTracker.visibilityThreshold;
                LinkedHashSet reported = visibilityTracker.reportedPositions;
                RecyclerView recyclerView = visibilityTracker.recyclerView;
                // With no RecyclerView the pass does nothing and leaves all state as it was.
                if (recyclerView != null) {
                    // A detached, hidden or zero-sized list goes to the else branch, which empties
                    // visibleRange but keeps reportedPositions.
                    if (recyclerView.isAttachedToWindow() && recyclerView.isShown() && recyclerView.getWidth() != 0 && recyclerView.getHeight() != 0) {
                        Rect rect = new Rect();
                        recyclerView.getWindowVisibleDisplayFrame(rect);
                        // An empty window frame ends the pass with no change to state, and so does
                        // the half-visibility test below: a 1000 px tall list with 400 px on
                        // screen gives 0.4, under 0.5.
                        if (!rect.isEmpty()) {
                            Rect rect2 = new Rect();
                            // Only track when at least half of the list is on screen.
                            if (recyclerView.getGlobalVisibleRect(rect2) && !rect2.isEmpty() && ((float) rect2.height()) / recyclerView.getHeight() >= 0.5f) {
                                Rect rect3 = new Rect();
                                // rect3 is the part of the list inside the window's visible frame;
                                // each child's visible fraction is measured against it.
                                if (rect3.setIntersect(rect, rect2) && !rect3.isEmpty()) {
                                    LinkedHashSet newlyVisible = new LinkedHashSet();
                                    ArrayList<Integer> visiblePositions = new ArrayList<>();
                                    int childCount = recyclerView.getChildCount();
                                    // Every child with a valid position goes into visiblePositions
                                    // whatever its fraction; only those at or above threshold that
                                    // are not yet reported become newly visible.
                                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                        View childAt = recyclerView.getChildAt(childIndex);
                                        if (childAt != null) {
                                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
                                            // A child with no holder, or one not attached to a
                                            // list, keeps -1 and is skipped. Positions outside [0,
                                            // tracker.getItemCount()) are skipped too.
                                            int position = -1;
                                            if (viewHolder != null) {
                                                position = viewHolder.getAbsoluteAdapterPosition();
                                            }
                                            if (position != -1 && position >= 0 && position < visibilityTracker.getItemCount()) {
                                                visiblePositions.add(Integer.valueOf(position));
                                                if (HighThresholdVisibilityTracker.visibleFraction(rect3, childAt) >= threshold && !reported.contains(Integer.valueOf(position))) {
                                                    newlyVisible.add(Integer.valueOf(position));
                                                }
                                            }
                                        }
                                    }
                                    // Positions that scrolled away or dropped below the threshold are forgotten.
                                    ArrayList stale = new ArrayList();
                                    // A reported position survives only while it is among the
                                    // current children, still has a view holder, and its view is
                                    // at or above threshold; anything else goes into stale.
                                    for (Object reportedPosition : reported) {
                                        int reportedIndex = ((Number) reportedPosition).intValue();
                                        if (visiblePositions.contains(Integer.valueOf(reportedIndex))) {
                                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(reportedIndex);
                                            if (holder != null) {
                                                View view = holder.itemView;
                                                if (view != null && HighThresholdVisibilityTracker.visibleFraction(rect3, view) >= threshold) {
                                                    continue;
                                                }
                                            }
                                        }
                                        stale.add(reportedPosition);
                                    }
                                    // Stale positions are removed after the loop, because removing
                                    // from the set while iterating it would throw
                                    // ConcurrentModificationException.
                                    reported.removeAll(stale);
                                    ArrayList<Integer> added = new ArrayList<>();
                                    for (Number number : (Set<Number>) newlyVisible) {
                                        int newPosition = number.intValue();
                                        // add returns false for a position already in the set, so
                                        // only positions that were really added get reported.
                                        if (reported.add(Integer.valueOf(newPosition))) {
                                            added.add(Integer.valueOf(newPosition));
                                        }
                                    }
                                    // Positions skipped between the previous range and the current one are reported too.
                                    ArrayList gapPositions = new ArrayList();
                                    // Gap filling needs a previous non-empty range; when
                                    // visibleRange is empty, rangeStart and rangeEnd are null and
                                    // nothing is filled.
                                    if (!visiblePositions.isEmpty()) {
                                        Integer firstVisible = CollectionsKt.minOrNull(visiblePositions);
                                        Integer lastVisible = CollectionsKt.maxOrNull(visiblePositions);
                                        IntRange endRange = visibilityTracker.visibleRange;
                                        Integer rangeEnd = endRange.isEmpty() ? null : endRange.getLast();
                                        IntRange startRange = visibilityTracker.visibleRange;
                                        Integer rangeStart = startRange.isEmpty() ? null : startRange.getFirst();
                                        // Scrolled forward: previous range 0..4 and first visible
                                        // 8 give gaps 5, 6 and 7. A first visible of 5 is adjacent
                                        // (not greater than 4 + 1), so it gives no gap.
                                        if (firstVisible != null && rangeEnd != null && firstVisible.intValue() > rangeEnd.intValue() + 1) {
                                            for (int gap = rangeEnd.intValue() + 1; gap < firstVisible.intValue(); gap++) {
                                                if (gap >= 0 && gap < visibilityTracker.getItemCount() && reported.add(Integer.valueOf(gap))) {
                                                    gapPositions.add(Integer.valueOf(gap));
                                                }
                                            }
                                        } else if (lastVisible != null && rangeStart != null && lastVisible.intValue() < rangeStart.intValue() - 1) {
                                            // Scrolled back: previous range 10..15 and last
                                            // visible 6 give gaps 7, 8 and 9. Gaps stay within the
                                            // item count and skip positions already reported.
                                            for (int gap = lastVisible.intValue() + 1; gap < rangeStart.intValue(); gap++) {
                                                if (gap >= 0 && gap < visibilityTracker.getItemCount() && reported.add(Integer.valueOf(gap))) {
                                                    gapPositions.add(Integer.valueOf(gap));
                                                }
                                            }
                                        }
                                        if (!gapPositions.isEmpty()) {
                                            added.addAll(0, gapPositions);
                                        }
                                    }
                                    if (!added.isEmpty()) {
                                        // The listener always gets ascending positions: newly
                                        // visible [9, 8] plus gaps [5, 6, 7] arrive as [5, 6, 7,
                                        // 8, 9].
                                        CollectionsKt.sort(added);
                                        visibilityTracker.onVisibleItemsChanged(added);
                                        // The new range runs from the smallest to the largest of
                                        // the added positions and the old range, so old 0..4 with
                                        // added 5..9 becomes 0..9; the range never shrinks here,
                                        // and only the reset paths empty it.
                                        List<Integer> combined = CollectionsKt.plus(added, CollectionsKt.toList(visibilityTracker.visibleRange));
                                        Integer first = CollectionsKt.minOrNull(combined);
                                        int newStart = first != null ? first.intValue() : 0;
                                        Integer last = CollectionsKt.maxOrNull(combined);
                                        visibilityTracker.visibleRange = new IntRange(newStart, last != null ? last.intValue() : 0);
                                    }
                                }
                            }
                        }
                    } else {
                        // Emptying the range stops the next visible pass from filling gaps against
                        // positions seen before the list was hidden.
                        visibilityTracker.visibleRange = IntRange.Companion.getEMPTY();
                    }
                }
                break;
        }
    }
}

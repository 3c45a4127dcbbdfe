/*
 * Runs one step of LowThresholdVisibilityTracker's impression tracking, posted on the main thread.
 * The counting pass reads the tracker's recyclerView, reportedPositions and visibleRange. It finds
 * which children show at least visibilityThreshold of their height inside the on-screen part of
 * the list. Positions not reported before go to onVisibleItemsChanged in ascending order. It also
 * reports rows that a fast jump passed over without laying them out, and it widens visibleRange to
 * cover every batch.
 */
package app.di;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Mode 0 computes the visible items, mode 1 schedules that, any other mode resets and schedules. */
public final class VisibilityTask implements Runnable {
    public final int mode;
    public final LowThresholdVisibilityTracker tracker;

    public VisibilityTask(LowThresholdVisibilityTracker lowThresholdVisibilityTracker, int i10) {
        this.mode = i10;
        this.tracker = lowThresholdVisibilityTracker;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Returns without change when the list is missing, when its window has an empty
            // visible frame, or when no part of the list is on screen.
            case 0: {
                LowThresholdVisibilityTracker tracker = this.tracker;
                LinkedHashSet reportedPositions = tracker.reportedPositions;
                RecyclerView recyclerView = tracker.recyclerView;
                if (recyclerView != null) {
                    if (recyclerView.isAttachedToWindow() && recyclerView.isShown()) {
                        Rect rect = new Rect();
                        // The window's visible display frame; intersecting it with the list's
                        // global rect gives rect3, the part of the list that is actually on
                        // screen.
                        recyclerView.getWindowVisibleDisplayFrame(rect);
                        if (!rect.isEmpty()) {
                            Rect rect2 = new Rect();
                            if (recyclerView.getGlobalVisibleRect(rect2) && !rect2.isEmpty()) {
                                Rect rect3 = new Rect();
                                if (rect3.setIntersect(rect, rect2) && !rect3.isEmpty()) {
                                    Set<Integer> visiblePositions = new LinkedHashSet<>();
                                    ArrayList<Integer> laidOutPositions = new ArrayList<>();
                                    // Every laid-out child is checked, including ones scrolled
                                    // partly or fully out of rect3.
                                    int childCount = recyclerView.getChildCount();
                                    for (int i10 = 0; i10 < childCount; i10++) {
                                        View childAt = recyclerView.getChildAt(i10);
                                        if (childAt != null) {
                                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
                                            int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
                                            // -1 marks a child with no holder or owner. Positions
                                            // outside 0 until tracker.getItemCount() are dropped.
                                            if (position != -1 && position >= 0 && position < tracker.getItemCount()) {
                                                // Every valid laid-out position is kept here whether
                                                // or not it passes the threshold; the skipped-row
                                                // check below uses it.
                                                laidOutPositions.add(Integer.valueOf(position));
                                                float fraction = 0.0f;
                                                if (childAt.isAttachedToWindow() && childAt.isShown()
                                                        && childAt.getVisibility() == 0
                                                        && !(childAt.getAlpha() <= 0.0f)) {
                                                    Rect rect5 = new Rect();
                                                    if (childAt.getGlobalVisibleRect(rect5) && !rect5.isEmpty()) {
                                                        Rect rect6 = new Rect();
                                                        if (rect6.setIntersect(rect5, rect3) && !rect6.isEmpty()) {
                                                            // Only height counts. Example: a 200 px row with 130
                                                            // px inside rect3 gives 0.65, enough for a 0.6
                                                            // threshold; 100 px gives 0.5 and is not reported.
                                                            float visibleHeight = rect6.height();
                                                            float height = childAt.getHeight();
                                                            if (height > 0.0f) {
                                                                fraction = visibleHeight / height;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Rows that are hidden, transparent, detached or
                                                // have no part in rect3 keep a fraction of 0 and are
                                                // never reported.
                                                if (fraction >= tracker.visibilityThreshold) {
                                                    visiblePositions.add(position);
                                                }
                                            }
                                        }
                                    }
                                    // Positions reported earlier but no longer visible are
                                    // removed, so a row that scrolls away and back is reported a
                                    // second time.
                                    ArrayList stalePositions = new ArrayList<>();
                                    Iterator iterator = reportedPositions.iterator();
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        if (!visiblePositions.contains(((Number) next).intValue())) {
                                            stalePositions.add(next);
                                        }
                                    }
                                    // Removing after the loop avoids changing the set while it is
                                    // being iterated.
                                    reportedPositions.removeAll(stalePositions);
                                    ArrayList<Integer> newPositions = new ArrayList<>();
                                    for (Integer number : visiblePositions) {
                                        int intValue = number.intValue();
                                        // add returns false for positions already reported, so
                                        // only new ones reach newPositions.
                                        if (reportedPositions.add(intValue)) {
                                            newPositions.add(Integer.valueOf(intValue));
                                        }
                                    }
                                    // Positions skipped between the reported range and the current items.
                                    ArrayList<Integer> skippedPositions = new ArrayList<>();
                                    // With no valid laid-out child, no fill-in is tried.
                                    if (!laidOutPositions.isEmpty()) {
                                        Integer minPosition = CollectionsKt.minOrNull(laidOutPositions);
                                        Integer maxPosition = CollectionsKt.maxOrNull(laidOutPositions);
                                        IntRange range = tracker.visibleRange;
                                        Integer rangeEnd;
                                        if (range.isEmpty()) {
                                            rangeEnd = null;
                                        } else {
                                            rangeEnd = range.getLast();
                                        }
                                        IntRange range2 = tracker.visibleRange;
                                        Integer rangeStart = null;
                                        if (!range2.isEmpty()) {
                                            rangeStart = range2.getFirst();
                                        }
                                        // Forward jump. Example: visibleRange 0..4 with laid-out
                                        // rows 10..14 marks 5..9 as reported and skipped; rows
                                        // already reported or outside the item count are left out.
                                        if (minPosition != null && rangeEnd != null
                                                && minPosition.intValue() > rangeEnd.intValue() + 1) {
                                            int end = minPosition;
                                            // The bounds exclude both ends: from one past the old
                                            // range end up to, but not including, the lowest
                                            // laid-out row.
                                            for (int position = rangeEnd.intValue() + 1; position < end; position++) {
                                                if (position >= 0 && position < tracker.getItemCount() && reportedPositions.add(position)) {
                                                    skippedPositions.add(Integer.valueOf(position));
                                                }
                                            }
                                        } else if (maxPosition != null && rangeStart != null
                                                && maxPosition.intValue() < rangeStart.intValue() - 1) {
                                            // Backward jump, checked only when there was no
                                            // forward one. Example: visibleRange 20..25 with
                                            // laid-out rows 5..9 fills in 10..19.
                                            int end = rangeStart;
                                            for (int position = maxPosition.intValue() + 1; position < end; position++) {
                                                if (position >= 0 && position < tracker.getItemCount() && reportedPositions.add(position)) {
                                                    skippedPositions.add(Integer.valueOf(position));
                                                }
                                            }
                                        }
                                        if (!skippedPositions.isEmpty()) {
                                            // Skipped rows go in front, but the sort below orders
                                            // the whole batch anyway.
                                            newPositions.addAll(0, skippedPositions);
                                        }
                                    }
                                    if (!newPositions.isEmpty()) {
                                        // Sorting puts the batch in ascending order for the
                                        // callback and makes first and last its lowest and highest
                                        // positions.
                                        CollectionsKt.sort(newPositions);
                                        // The callback runs before visibleRange is updated, so it
                                        // still sees the old range.
                                        tracker.onVisibleItemsChanged(newPositions);
                                        int first = ((Number) CollectionsKt.first(newPositions)).intValue();
                                        int last = ((Number) CollectionsKt.last(newPositions)).intValue();
                                        // The range only grows: 0..4 followed by a batch of 5..12
                                        // becomes 0..12. Only the reset mode or a hidden list
                                        // empties it.
                                        if (tracker.visibleRange.isEmpty()) {
                                            tracker.visibleRange = new IntRange(first, last);
                                            return;
                                        }
                                        tracker.visibleRange = new IntRange(Math.min(tracker.visibleRange.getFirst(), first),
                                                Math.max(tracker.visibleRange.getLast(), last));
                                    }
                                    return;
                                }
                            }
                        }
                    } else {
                        // A detached or hidden list forgets visibleRange but keeps
                        // reportedPositions, so no jump fill-in happens across the gap.
                        tracker.visibleRange = IntRange.Companion.getEMPTY();
                    }
                }
                return;
            }
            case 1:
                // Going through scheduleUpdate runs the pass after the tracker's delay and cancels
                // any pass already pending.
                this.tracker.scheduleUpdate();
                return;
            default:
                LowThresholdVisibilityTracker lowThresholdVisibilityTracker = this.tracker;
                // Both are cleared before rescheduling, so the next pass treats every visible row
                // of the new list as new.
                lowThresholdVisibilityTracker.visibleRange = IntRange.Companion.getEMPTY();
                lowThresholdVisibilityTracker.reportedPositions.clear();
                lowThresholdVisibilityTracker.scheduleUpdate();
                return;
        }
    }
}

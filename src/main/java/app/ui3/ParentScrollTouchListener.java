/*
 * Stops a RecyclerView's drag when the finger moves mostly across the list's scroll axis, for
 * example a mostly vertical swipe on a horizontal list. onInterceptTouchEvent only records where
 * the tracked pointer went down and how far it moved, and it never intercepts;
 * onScrollStateChanged reads those deltas when a drag begins. Because only the touch callback
 * feeds the deltas, one instance must be added as both an item touch listener and a scroll
 * listener.
 */
package app.ui3;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ParentScrollTouchListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    /**
     * Movement of the tracked pointer from its down point in pixels, no longer updated once the
     * list is dragging.
     */
    public int deltaX;
    public int deltaY;
    public int downX;
    public int downY;
    public int pointerId;
    /**
     * Last scroll state seen, starting at 0 (SCROLL_STATE_IDLE).
     */
    public int scrollState = 0;

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getActionMasked();
        // On ACTION_DOWN (0) the first pointer becomes the tracked one; adding 0.5 rounds the
        // coordinate, so 10.6 becomes 11.
        if (action == 0) {
            this.pointerId = e.getPointerId(0);
            this.downX = (int) (e.getX() + 0.5f);
            this.downY = (int) (e.getY() + 0.5f);
        } else if (action != 2) {
            // On ACTION_POINTER_DOWN (5) tracking switches to the newly added pointer, whose
            // position becomes the new origin.
            if (action == 5) {
                int index = e.getActionIndex();
                this.pointerId = e.getPointerId(index);
                this.downX = (int) (e.getX(index) + 0.5f);
                this.downY = (int) (e.getY(index) + 0.5f);
            }
        } else {
            // On a move, a tracked pointer that has lifted gives index -1 and the deltas keep
            // their old values.
            int pointerIndex = e.findPointerIndex(this.pointerId);
            if (pointerIndex >= 0 && this.scrollState != 1) {
                int x = (int) (e.getX(pointerIndex) + 0.5f);
                int y = (int) (e.getY(pointerIndex) + 0.5f);
                this.deltaX = x - this.downX;
                this.deltaY = y - this.downY;
            }
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int oldState = this.scrollState;
        this.scrollState = newState;
        // When a drag starts against the single scroll axis of the layout, the scroll is stopped
        if (oldState == 0 && newState == 1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
            boolean canScrollVertically = layoutManager.canScrollVertically();
            // A layout that scrolls both ways, or neither way, has no cross axis, so the drag is
            // left alone.
            if (canScrollHorizontally == canScrollVertically) {
                return;
            }
            // The drag continues unless movement is mostly across the axis: on a horizontal list,
            // deltaX 5 and deltaY 20 stops it, while deltaX 20 and deltaY 5, or equal sizes, keep
            // it going.
            if ((!canScrollHorizontally || Math.abs(this.deltaY) <= Math.abs(this.deltaX)) && (!canScrollVertically || Math.abs(this.deltaX) <= Math.abs(this.deltaY))) {
                return;
            }
            recyclerView.stopScroll();
        }
    }
}

/*
 * Global-layout callback that asks a visibility tracker to schedule an update after each layout
 * pass; type 0 treats the owner as a HighThresholdVisibilityTracker, and any other type as a
 * LowThresholdVisibilityTracker.
 */
package app.di;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final RecyclerView.Adapter owner;

    public LayoutListener(RecyclerView.Adapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The owner must be of the class that matches type, or the cast throws ClassCastException
        // on the first layout.
        switch (this.type) {
            case 0:
                ((HighThresholdVisibilityTracker) this.owner).scheduleUpdate();
                break;
            default:
                ((LowThresholdVisibilityTracker) this.owner).scheduleUpdate();
                break;
        }
    }
}

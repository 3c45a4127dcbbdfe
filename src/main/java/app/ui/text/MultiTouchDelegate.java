/*
 * Touch delegate that combines several delegates. It hands each event to the list from the newest
 * entry to the oldest and stops at the first one that consumes it.
 */
package app.ui.text;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

/**
 * A TouchDelegate that forwards touch events to several delegates, trying the most recently added first.
 */
public final class MultiTouchDelegate extends TouchDelegate {
    public final ArrayList<TouchDelegate> delegates = new ArrayList<>();

    public MultiTouchDelegate(View attachedView) {
        // The empty bounds are never used, because onTouchEvent is overridden and does not call
        // the superclass hit test.
        super(new Rect(), attachedView);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int i = delegates.size() - 1;
        if (i >= 0) {
            while (true) {
                TouchDelegate delegate = delegates.get(i);
                if (delegate.onTouchEvent(event)) {
                    return true;
                }

                // After index 0 has declined, no delegate is left, so the event is reported as not
                // consumed.
                if (i - 1 < 0) {
                   return false;
                }
                i = i - 1;
            }
        }

        return false;
    }

}

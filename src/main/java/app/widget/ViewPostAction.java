package app.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted on an anchor that has not been laid out yet: once it has, adds the view to the parent
 * with a top margin at the anchor's bottom edge, so the view sits just below it.
 */
public final class ViewPostAction implements Runnable {
    public final View anchor;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final ViewGroup parent;
    public final View view;
    public final int variant;

    public ViewPostAction(View anchor, ViewGroup.MarginLayoutParams layoutParams, ViewGroup parent, View view, int variant) {
        this.anchor = anchor;
        this.layoutParams = layoutParams;
        this.parent = parent;
        this.view = view;
        this.variant = variant;
    }

    @Override
    public void run() {
        layoutParams.topMargin = anchor.getBottom();
        parent.addView(view, layoutParams);
    }
}

package com.rennetor.pelroro.activity;

import android.animation.ValueAnimator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Drag handler for the content panel. It always returns true, so it consumes every touch on the
 * panel.
 */
final class ShopDetailActivity$1 implements View.OnTouchListener {
    private float lastTouchY;

    final ShopDetailActivity activity;

    ShopDetailActivity$1(ShopDetailActivity activity) {
        this.activity = activity;
        lastTouchY = -1;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Actions are MotionEvent codes: 0 down, 1 up, 2 move, 3 cancel.
            case 0:
                lastTouchY = event.getRawY();
                if (activity.expandedMargin == -1) {
                    // Example: collapsed 400, panel height 1200, top padding 20 and info height
                    // 150 give 400 + 1200 - 20 - 150 = 1430.
                    activity.expandedMargin = (activity.collapsedMargin + activity.contentLayer.getMeasuredHeight() - activity.contentLayer.getPaddingTop() - activity.basicInfoLayer.getMeasuredHeight());
                }
                break;
            case 1:
            case 3:
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) activity.contentLayer.getLayoutParams());
                int fromTopMargin = layoutParams.topMargin;
                // On release, the panel snaps to the nearer end. With margins 400 and 1430 the
                // midpoint is 915, so 916 or more expands and 915 or less collapses.
                int toTopMargin = ((layoutParams.topMargin - ((activity.expandedMargin + activity.collapsedMargin) / 2)) > 0) ? activity.expandedMargin : activity.collapsedMargin;
                ValueAnimator animator = ValueAnimator.ofInt(new int[] { fromTopMargin, toTopMargin });
                animator.addUpdateListener(new ShopDetailActivity$1$1(this));
                animator.setDuration(300);
                animator.setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
                boolean nowCollapsed;
                if (toTopMargin != activity.collapsedMargin) {
                    nowCollapsed = false;
                } else {
                    nowCollapsed = true;
                }
                // The camera is only re-aimed when the state flips, not on every release.
                if (nowCollapsed != activity.isCollapsed) {
                    activity.isCollapsed = nowCollapsed;
                    activity.moveCameraToShop();
                }
                break;
            case 2:
                float rawDiff = (event.getRawY() - lastTouchY);
                lastTouchY = event.getRawY();
                RelativeLayout.LayoutParams contentParams = ((RelativeLayout.LayoutParams) activity.contentLayer.getLayoutParams());
                int newMargin = ((int) (((float) contentParams.topMargin) + rawDiff));
                // A move that would leave the collapsed to expanded range is dropped, not clamped,
                // so the panel stops short of the edge.
                if ((newMargin >= activity.collapsedMargin) && (newMargin <= activity.expandedMargin)) {
                    contentParams.topMargin = newMargin;
                    activity.contentLayer.setLayoutParams(contentParams);
                }
                break;
            default:
                break;
        }
        return true;
    }
}

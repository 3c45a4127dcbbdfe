/*
 * Animates a view's height each frame by writing its layout params height and requesting a new
 * layout, shrinking from the given height or growing up to it.
 */
package app.ui.text;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Mode 0 collapses the view until it is gone; any other mode expands it to the target height.
public final class HeightAnimation extends Animation {
    public final int mode;
    public final View view;
    public final int targetHeight;


    public HeightAnimation(View view, int targetHeight, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final boolean willChangeBounds() {
        // Both modes report true, telling the framework the animation changes the view's bounds.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            case 0:
                View view = this.view;
                // At the last frame the view is hidden with GONE (8) rather than given a final
                // height.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(8);
                } else {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    // Height shrinks linearly from the target: for 200 at time 0.25 it is 200 - 50
                    // = 150.
                    lp.height = this.targetHeight - ((int) (((float) this.targetHeight) * interpolatedTime));
                    view.requestLayout();
                }
                break;
            default:
                View target = this.view;
                ViewGroup.LayoutParams params = target.getLayoutParams();
                // Height grows as target times time, e.g. 100 at 0.5 for 200; at the end -2
                // (WRAP_CONTENT) lets the view settle at its measured size.
                params.height = interpolatedTime == 1.0f ? -2 : (int) (((float) this.targetHeight) * interpolatedTime);
                target.requestLayout();
                break;
        }
    }
}

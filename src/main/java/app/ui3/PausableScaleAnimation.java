/*
 * Scale animation whose progress freezes while the paused field is true, holding the view at its
 * current scale.
 */
package app.ui3;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class PausableScaleAnimation extends ScaleAnimation {
    public long startTimeOffset;
    public boolean paused;

    public PausableScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        Intrinsics.checkNotNullParameter(outTransformation, "outTransformation");
        // While paused, the start time is shifted along so the animation does not advance
        if (this.paused && this.startTimeOffset == 0) {
            this.startTimeOffset = currentTime - getStartTime();
        }
        if (this.paused) {
            setStartTime(currentTime - this.startTimeOffset);
        }
        return super.getTransformation(currentTime, outTransformation, scale);
    }
}

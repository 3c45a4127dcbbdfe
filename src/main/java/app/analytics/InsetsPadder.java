/*
 * Keeps a view's left, top and right padding equal to the current window insets on every frame of
 * an insets animation, leaving the bottom padding untouched. onPrepare does nothing and onStart
 * returns the bounds unchanged, so all of the work happens in onProgress.
 */
package app.analytics;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InsetsPadder extends WindowInsetsAnimationCompat.Callback {
    public final View view;

    public InsetsPadder(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        // Insets for every type in mask 647 are combined into one value, read fresh on each
        // progress call.
        Insets insetValues = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(insetValues, "getInsets(...)");
        View view = this.view;
        Intrinsics.checkNotNull(view);
        // Bottom padding is left as it is
        view.setPadding(insetValues.left, insetValues.top, insetValues.right, view.getPaddingBottom());
        // The insets are returned unchanged, so they are not consumed and later handling still
        // sees them.
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        return bounds;
    }
}

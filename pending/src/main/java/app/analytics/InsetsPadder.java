package app.analytics;

import android.view.View;

import androidx.datastore.preferences.protobuf.h_2;

import bounds.AnimationBounds;

import graphics.InsetValues;

import insets.InsetsAnimation;
import insets.WindowInsetsState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Applies window insets as left, top and right padding on one view. Bottom padding is kept as it
 * is.
 */
public final class InsetsPadder extends h_2 {
    public final View view;

    public InsetsPadder(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final void j(InsetsAnimation animation) {
    }

    @Override
    public final WindowInsetsState l(WindowInsetsState insets, List runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        // The argument 647 is passed as given.
        InsetValues insetValues = insets.impl.insetsOf(647);
        Intrinsics.checkNotNullExpressionValue(insetValues, "getInsets(...)");
        View view = this.view;
        Intrinsics.checkNotNull(view);
        // Bottom padding is left as it is
        view.setPadding(insetValues.left, insetValues.top, insetValues.right, view.getPaddingBottom());
        // Insets are returned as received, so later handlers see the same values.
        return insets;
    }

    @Override
    public final AnimationBounds m(InsetsAnimation animation, AnimationBounds bounds) {
        // Animation bounds are passed through unchanged.
        return bounds;
    }
}

/*
 * Small helpers that set a View's visibility, enabled state and opacity, plus one that makes a
 * view visible, plays the in_from_top animation on it and launches a coroutine on the given scope
 * with the delay and the view.
 */
package com.rennetor.pelroro.common.extensions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.n_2;

import lr.CoroutineLauncher;

import app.res.AnimResIds;

import ro.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        view.setVisibility(8);
    }
    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 4 is View.INVISIBLE, so the view is hidden but keeps its layout space.
        view.setVisibility(4);
    }
    public static final void disable(View view) {
        view.setEnabled(false);
        // A disabled view is dimmed to 20% opacity; enable restores full opacity.
        view.setAlpha(0.2f);
    }
    public static final void enable(View view) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
    }
    public static final void hideOutToTop(View view, n_2 scope, long delay) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final Animation animationShow = AnimationUtils.loadAnimation(view.getContext(), AnimResIds.in_from_top);
        // The view is made visible first, since an animation on a gone view would not be seen.
        show(view);
        view.startAnimation(animationShow);
        // The delay and the view go to the coroutine body launched on scope.
        CoroutineLauncher.launch(scope, null, new ViewExtensionsKt$hideOutToTop$1(delay, view, null), 3);

    }
    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }
}

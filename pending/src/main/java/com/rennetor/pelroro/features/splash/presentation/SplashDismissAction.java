/*
 * Called once a splash screen finishes showing: unless navigation is skipped, it launches a
 * coroutine scoped to the fragment's view lifecycle, then asks SplashFragment to check for a
 * forced update.
 */
package com.rennetor.pelroro.features.splash.presentation;

import androidx.lifecycle.t_2;

import coroutines.CoroutineLauncher;

import functions.NullaryFunction;

import result.VoidResult;

/**
 * Step 0 pairs with the ".gif" splash path, and any other step with the non-GIF path.
 */
public final class SplashDismissAction implements NullaryFunction {
    public final int step;
    public final SplashFragment fragment;
    public final boolean skipNavigation;

    /**
     * Arguments arrive as skip, fragment, index, an order unlike the fields; index becomes step,
     * so passing 0 selects the first branch.
     */
    public SplashDismissAction(boolean skip, SplashFragment splashFragment, int index) {
        this.step = index;
        this.skipNavigation = skip;
        this.fragment = splashFragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        switch (step) {
            case 0:
                boolean skipForGif = this.skipNavigation;
                SplashFragment gifFragment = this.fragment;
                // skipNavigation suppresses only the launched coroutine. checkForceUpdate runs
                // whether or not navigation is skipped.
                if (!skipForGif) {
                    CoroutineLauncher.launch(t_2.d(gifFragment.getViewLifecycleOwner()), null, new SplashFragment$loadSplashScreen$1$1$1(gifFragment, null), 3);
                }
                SplashFragment.checkForceUpdate(gifFragment);
                break;
            // Every step other than 0, negative values included, lands in this branch.
            default:
                boolean skipForImage = this.skipNavigation;
                SplashFragment imageFragment = this.fragment;
                if (!skipForImage) {
                    // The same skip rule as case 0 applies, but this branch launches a different
                    // coroutine class.
                    CoroutineLauncher.launch(t_2.d(imageFragment.getViewLifecycleOwner()), null, new SplashFragment$loadSplashScreen$2$2$1(imageFragment, null), 3);
                }
                SplashFragment.checkForceUpdate(imageFragment);
                break;
        }
        // The shared VoidResult instance is returned whichever branch ran.
        return VoidResult.INSTANCE;
    }
}

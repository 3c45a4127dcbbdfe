/*
 * Callback that SplashFragment invokes with a value cast to String. Each call launches a coroutine
 * for the fragment's view lifecycle owner, runs the fragment's force-update check and returns
 * VoidResult.INSTANCE.
 */
package com.rennetor.pelroro.features.splash.presentation;

import androidx.lifecycle.t_2;

import coroutines.CoroutineLauncher;

import functions.UnaryFunction;

import result.VoidResult;

public final class SplashPhotoCallback implements UnaryFunction {
    public final SplashFragment fragment;

    public SplashPhotoCallback(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        String imageUrl = (String) obj;
        SplashFragment splashFragment = this.fragment;
        CoroutineLauncher.launch(t_2.d(splashFragment.getViewLifecycleOwner()), null, new SplashFragment$loadSplashScreen$1$2$1(splashFragment, null), 3);
        SplashFragment.checkForceUpdate(splashFragment);
        return VoidResult.INSTANCE;
    }
}

/*
 * Carries out one action on a SplashFragment, picked by the step number fixed at construction, and
 * returns Unit.INSTANCE when it completes. Steps 0 and 1 both use the fragment's navigator field
 * for network setup. Step 1 then applies the rule in checkRootOrNavigate, which step 0 reaches
 * only after a failure; on success, step 0 goes either through SplashActionTask or through a
 * coroutine on the view lifecycle scope. Step 2 turns three ClientPreferences values into one
 * showSplash call on the view model.
 */
package com.rennetor.pelroro.features.splash.presentation;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.di.NetworkClientFactory;
import app.di.RootDetector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import functions.NullaryFunction;

import kotlin.Unit;

import app.splash.ui.SplashActionTask;

import text.StringUtils;

/**
 * step selects the behaviour. Steps 0 and 1 initialize the network client and run the root check.
 * Step 2 loads the splash screen. Any other value runs the force-update check.
 */
public final class SplashStepTask implements NullaryFunction {
    public final int step;
    public final SplashFragment fragment;

    public SplashStepTask(SplashFragment splashFragment, int index) {
        this.step = index;
        this.fragment = splashFragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        String metadataJson;
        Unit unit = Unit.INSTANCE;
        SplashFragment sp = this.fragment;
        switch (step) {
            case 0:
                int zeroInit = SplashFragment.ZERO;
                // If initialization, the root check or the continuation throws, the client is
                // initialized again and the flow continues the same way as step 1, unless the
                // splash has been closed.
                try {
                    NetworkClientFactory networkInitializer = sp.navigator;
                    // In this step, an unset navigator throws inside the try. The catch below
                    // takes that exception, runs the same check again, and this time the exception
                    // escapes.
                    if (networkInitializer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("networkInitializer");
                        throw null;
                    }
                    networkInitializer.initialize();
                    SplashActionTask splashActionTask = new SplashActionTask(sp, 0);
                    // The root detector runs only when is_root_supported is false, because &&
                    // short-circuits. A true flag, or a device not found rooted, invokes
                    // splashActionTask. A rooted device instead starts the root-status coroutine
                    // on the view lifecycle scope.
                    if (!sp.getClientPreferences().sharedPreferences.getBoolean("is_root_supported", false) && new RootDetector(sp.requireContext(), 1).isDeviceRooted()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sp.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashFragment$checkRootStatus$1(sp, null));
                    } else {
                        splashActionTask.invoke();
                    }
                } catch (Exception exception) {
                    NetworkClientFactory networkInitializer = sp.navigator;
                    if (networkInitializer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("networkInitializer");
                        throw null;
                    }
                    networkInitializer.initialize();
                    exception.getMessage();
                    // A splash closed before this step ran stops here: the steps below need its
                    // context.
                    if (!sp.isAdded()) {
                        return unit;
                    }
                    checkRootOrNavigate(sp);
                }
                return unit;
            case 1:
                int zeroRoot = SplashFragment.ZERO;
                NetworkClientFactory networkInitializer = sp.navigator;
                if (networkInitializer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("networkInitializer");
                    throw null;
                }
                networkInitializer.initialize();
                checkRootOrNavigate(sp);
                return unit;
            case 2:
                int zeroSplash = SplashFragment.ZERO;
                sp = this.fragment;
                // Absent keys read as 0, an empty string and false.
                long splashSecond = sp.getClientPreferences().sharedPreferences.getLong("splash_second", 0L);
                metadataJson = String.valueOf(sp.getClientPreferences().sharedPreferences.getString("splash_photo", ""));
                boolean splashLogo = sp.getClientPreferences().sharedPreferences.getBoolean("splash_logo", false);
                // The stored value is multiplied by 100 before it reaches showSplash, so a stored
                // 3 is passed as 300.
                long seconds = splashSecond * 100;
                // The branch changes only the third showSplash argument, which is true when the
                // photo value ends with ".gif"; the other arguments are the same in both calls.
                if (StringUtils.endsWith(metadataJson, ".gif", false)) {
                    sp.getViewModel().showSplash(metadataJson, seconds, true, splashLogo);
                } else {
                    sp.getViewModel().showSplash(metadataJson, seconds, false, splashLogo);
                }
                return unit;
            default:
                // Any step number other than 0, 1 or 2 lands here, negatives included.
                sp.checkForceUpdateAndNavigate();
                return unit;
        }
    }

    /** Step 1's continuation, which step 0 also takes after a failure. */
    private static void checkRootOrNavigate(SplashFragment sp) {
        // Same preference and detector rule as in step 0. Here, though, a rooted device calls
        // checkRootStatus on the fragment directly instead of launching a coroutine, and the other
        // outcome calls navigateOnLaunch.
        if (!sp.getClientPreferences().sharedPreferences.getBoolean("is_root_supported", false) && new RootDetector(sp.requireContext(), 1).isDeviceRooted()) {
            sp.checkRootStatus();
        } else {
            sp.navigateOnLaunch();
        }
    }
}

/*
 * Wraps one of two fragment actions in a no-argument function, and actionType selects which one.
 * Type 0 returns the profile options adapter, but only after the talkback manager has been set.
 * Any other value runs the logout sequence in a fixed order: record the logout date, clear the
 * session, tag an Insider event, launch the fragment's logout coroutine, set d_2.a to null, and
 * navigate to the home page.
 */
package com.rennetor.pelroro.features.profile.presentation;

import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsTracker;
import analytics2.InsiderTracker;

import app.pelroro.core.FragmentNavigation;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import kotlin.Unit;

import com.pelteno.insider.Insider;

import functions.NullaryFunction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import profile.ProfileOptionsAdapter;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionProvider implements NullaryFunction {
    /**
     * 0 selects the adapter action. Every other value selects logout.
     */
    public final int actionType;
    public final ProfileFragment fragment;

    public ProfileActionProvider(ProfileFragment profileFragment, int type) {
        this.actionType = type;
        this.fragment = profileFragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        int type = this.actionType;
        Unit unit = Unit.INSTANCE;
        int stable = ProfileFragment.$stable;
        switch (type) {
            case 0:
                TalkbackManager talkbackManager = this.fragment.talkbackManager;
                // Works like a Kotlin lateinit check. If the adapter is requested before
                // talkbackManager is set, an UninitializedPropertyAccessException is thrown
                // instead of returning.
                if (talkbackManager != null) {
                    return this.fragment.optionAdapterLazy.getValue();
                }
                Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
                throw null;
            default:
                ProfileFragment profileFragment = this.fragment;
                if (profileFragment.getClientPreferences().prefs.getString("pelroroPhoneNumber", "") != null) {
                    AnalyticsTracker analyticsTracker = profileFragment.getAnalyticsHelper();
                    // The date is formatted as two-digit month, two-digit day and four-digit year,
                    // separated by slashes, using the device's default locale.
                    analyticsTracker.setLogoutDate(new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.getDefault()).format(new java.util.Date()));
                }
                // The session is cleared before navigation, so the home page opens after the
                // stored session is gone.
                profileFragment.getClientPreferences().clearSession();
                InsiderTracker insiderTracker = profileFragment.getAnalyticsHelper().insiderTracker;
                // Tracking failures are caught and logged, so an Insider error cannot stop the
                // rest of the logout.
                try {
                    Insider.Instance.tagEvent("logout").build();
                    insiderTracker.logMessage("userLogoutEvent");
                } catch (Exception e) {
                    insiderTracker.logError("userLogoutEvent", e);
                }
                // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileFragment$logOut$1(null));
                com.bumptech.glide.d_2.a = null;
                // Unit is returned as soon as navigation is requested. The coroutine launched
                // above may still be running.
                NavigationHelper.navigate(FragmentNavigation.of(profileFragment), ResourceIds.homePageFragment, null, 6);
                return unit;
        }
    }
}

/*
 * Wraps one of two fragment actions as a no-argument callback, chosen by mode: handing back the
 * fragment's settings adapter, or asking the view model to send the code again. The state observer
 * passes a mode 1 instance as the resend action of the code entry dialog.
 */
package com.rennetor.pelroro.features.profile.presentation.other;


import accessibility.TalkbackManager;

import kotlin.Unit;
import functions.NullaryFunction;


import profile.settings.ProfileSettingsAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsAdapterProvider
implements NullaryFunction {
    /** 0 creates the settings adapter, any other value resends the code. */
    public final int mode;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsAdapterProvider(ProfileSettingsFragment profileSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    int n = ProfileSettingsFragment.defaultIndex;
                    ProfileSettingsFragment fragment = this.fragment;
                    TalkbackManager talkbackManager = fragment.talkbackManager;
                    // The adapter is only handed out once talkbackManager has been set; before
                    // that an uninitialized-property exception is thrown instead.
                    if (talkbackManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
                        throw null;
                    }
                    return fragment.adapter.getValue();
                }
            default:
                {
                    int n = ProfileSettingsFragment.defaultIndex;
                    // Returns Unit, because the resend call's own result is not passed back to the
                    // caller.
                    ProfileSettingsViewModel profileSettingsViewModel = this.fragment.getViewModel();
                    profileSettingsViewModel.reSendOtp();
                    return Unit.INSTANCE;
                }
        }
    }
}

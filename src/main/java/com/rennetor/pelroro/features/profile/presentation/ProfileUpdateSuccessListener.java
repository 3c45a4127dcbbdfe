/*
 * Handles a fragment result. When the bundle's keySuccessfullyUpdated flag is true, it makes the
 * profile content layout visible and slides it in from the top. It then launches a fragment
 * coroutine and hands it an out-to-top animation along with the fragment. Both entry points, the
 * function-style invoke and onFragmentResult, run this same logic and end with Unit.
 */
package com.rennetor.pelroro.features.profile.presentation;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennetor.pelroro.databinding.FragmentProfileBinding;
import app.res.AnimResIds;

import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import functions.BinaryFunction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateSuccessListener implements BinaryFunction, FragmentResultListener {
    public final ProfileFragment fragment;

    public ProfileUpdateSuccessListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object requestKey, Object result) {
        // The casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        String str = (String) requestKey;
        Bundle bundle = (Bundle) result;
        int stable = ProfileFragment.$stable;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle.getBoolean returns false when the key is missing, so a result without the flag
        // does nothing.
        if (bundle.getBoolean("keySuccessfullyUpdated")) {
            ProfileFragment profileFragment = this.fragment;
            Animation loadAnimation = AnimationUtils.loadAnimation(profileFragment.requireContext(), AnimResIds.in_from_top);
            // The layout is made visible before the animation starts, so the slide-in can be seen.
            ViewExtensionsKt.show(profileFragment.getBinding().contentLayout);
            profileFragment.getBinding().contentLayout.startAnimation(loadAnimation);
            Animation hideAnimation = AnimationUtils.loadAnimation(profileFragment.requireContext(), AnimResIds.out_to_top);
            // The hide animation is passed to the coroutine rather than started here. The view
            // lifecycle scope cancels the coroutine if the view is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileFragment$hideLayout$1(profileFragment, hideAnimation, null));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /** The profile page registers this for its "keySuccessfullyUpdated" result. */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Sends the framework callback through invoke so both entry points share one code path.
        // The Unit result is discarded.
        invoke(requestKey, result);
    }
}

/*
 * Reacts to page selections in the register ViewPager2 by launching, in the fragment's
 * view-lifecycle scope, the firstPageVisible or secondPageVisible coroutine. Nothing is launched
 * while the view model's pageVisibilityHandled flag is true. Page 0 leads to the first-page
 * coroutine when the user is logged out and to the second-page one when logged in; page 1 leads to
 * the second-page one; any other position does nothing.
 */
package com.rennetor.pelroro.features.register.presentation;

import androidx.lifecycle.t_2;
import androidx.viewpager2.widget.ViewPager2;

import coroutines.CoroutineLauncher;

public final class RegisterPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RegisterFragment fragment;

    public RegisterPageChangeListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onPageSelected(int i2) {
        RegisterFragment registerFragment = this.fragment;
        if (i2 == 0 && !registerFragment.getViewModel().pageVisibilityHandled && !registerFragment.getPreferences().isPelroroUserLoggedIn()) {
            CoroutineLauncher.launch(t_2.d(registerFragment.getViewLifecycleOwner()), null, new RegisterFragment$firstPageVisible$1(registerFragment, null), 3);
            return;
        }
        if (i2 == 1 && !registerFragment.getViewModel().pageVisibilityHandled) {
            CoroutineLauncher.launch(t_2.d(registerFragment.getViewLifecycleOwner()), null, new RegisterFragment$secondPageVisible$1(registerFragment, null), 3);
            return;
        }
        // This is reached for page 0 only when logged in, because the first test already handled
        // the logged-out case.
        if (registerFragment.getPreferences().isPelroroUserLoggedIn() && i2 == 0 && !registerFragment.getViewModel().pageVisibilityHandled) {
            CoroutineLauncher.launch(t_2.d(registerFragment.getViewLifecycleOwner()), null, new RegisterFragment$secondPageVisible$1(registerFragment, null), 3);
        }
    }
}

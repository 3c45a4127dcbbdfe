/*
 * Handles the system back press on the authentication screen, whose pages sit in a ViewPager2 read
 * from the fragment's binding. From page 1 it scrolls back to page 0. On page 0 it either launches
 * a coroutine or makes a separate call on the fragment, chosen by the stored customer, the login
 * state and RegisterFragment.isRegistered.
 */
package com.rennetor.pelroro.features.authentication.presentation;

import androidx.lifecycle.t_2;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import app.binding.TaggedLayoutBinding;

import androidx.activity.OnBackPressedCallback;

import lr.u_2;

import ro.f_2;

import app.pelroro.core.k0_2;

public final class AuthenticationBackPressedCallback extends OnBackPressedCallback {
    public final AuthenticationFragment fragment;

    public AuthenticationBackPressedCallback(AuthenticationFragment fragment) {
        // Passing true creates the callback enabled, so once it is registered it receives back
        // presses for as long as it stays enabled.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AuthenticationFragment fragmentAuthenticationBinding = this.fragment;
        TaggedLayoutBinding v =
                fragmentAuthenticationBinding.binding;
        if (v == null) {
            f_2.l("binding");
            throw null;
        }
        int currentItem = ((ViewPager2) v.primaryView).getCurrentItem();
        // Any page beyond 1 returns without acting, and because the callback is enabled the press
        // is still consumed.
        if (currentItem != 0) {
            if (currentItem != 1) {
                return;
            }
            TaggedLayoutBinding v1 =
                    fragmentAuthenticationBinding.binding;
            if (v1 == null) {
                f_2.l("binding");
                throw null;
            }
            ((ViewPager2) v1.primaryView).setCurrentItem(0, true);
            return;
        }
        GetCustomerUiModel customer = fragmentAuthenticationBinding.getClientPreferences().getCustomer();
        // With no stored customer the flag stays false, so the else branch runs.
        boolean notMaviMember = false;
        if (customer != null) {
            if (f_2.c((Object) customer.isMaviMember(), (Object) Boolean.valueOf(notMaviMember))) {
                notMaviMember = true;
            }

        }
        // All three conditions must hold, so a logged-in customer whose flag is set still takes
        // the else branch once RegisterFragment.isRegistered is true.
        if (notMaviMember && fragmentAuthenticationBinding.getClientPreferences().isLoggedIn() && !RegisterFragment.isRegistered) {
            u_2.i(t_2.d(fragmentAuthenticationBinding), null,
                    new AuthenticationFragment$onViewCreated$callback$1$handleOnBackPressed$1(2, null), 3);
        } else {
            k0_2.a(fragmentAuthenticationBinding).g();
        }
    }
}

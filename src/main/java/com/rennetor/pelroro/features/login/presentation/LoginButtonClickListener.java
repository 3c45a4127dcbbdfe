/*
 * Handles taps on the login button. It drops repeated taps, records an accessibility action, and
 * decides from the mail field whether the entry is an e-mail address or a phone number. It then
 * asks LoginViewModel whether that user exists. The decision is stored in fragment.isInitialized,
 * which LoginStateHandler reads again when no user is found.
 */
package com.rennetor.pelroro.features.login.presentation;

import android.text.Editable;
import android.view.View;

import android.widget.Button;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.databinding.FragmentLoginBinding;

import dialog.click.ButtonAnimator;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

/**
 * Handles the login button click with debounce and accessibility tracking.
 */
public final class LoginButtonClickListener implements View.OnClickListener {

    public final Button button;
    public final ButtonAnimator resetRunnable;
    public final AnalyticsTracker talkBackHelper;
    public final LoginFragment fragment;

    public LoginButtonClickListener(Button button, ButtonAnimator resetRunnable, AnalyticsTracker talkBackHelper, LoginFragment fragment) {
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.button = button;
        this.resetRunnable = resetRunnable;
        this.talkBackHelper = talkBackHelper;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Debounce: a tap makes the button unclickable and posts resetRunnable to run 500 ms
        // later. Taps that arrive while the button stays unclickable do nothing.
        if (button.isClickable()) {
            button.setClickable(false);
            button.postDelayed(resetRunnable, 500L);
            talkBackHelper.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);
            Intrinsics.checkNotNull(view);
            int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
            LoginFragment fragment = this.fragment;
            Editable text = fragment.getBinding().etMail.getText();
            boolean containsAt = false;
            if (text != null) {
                containsAt = StringUtils.contains(text, "@", false);
            }
            fragment.isInitialized = containsAt;
            LoginViewModel viewModel = fragment.getViewModel();
            String username = fragment.isInitialized ? String.valueOf(fragment.getBinding().etMail.getText()) : "";
            String phoneNumber = fragment.getPreferences().prefs.getBoolean("phone_login", false) && !fragment.isInitialized ? String.valueOf(fragment.getBinding().etMail.getText()) : "1";

            viewModel.isUserExists(username, phoneNumber);
        }
    }
}

/*
 * Handles taps for two register-screen buttons in one listener class, and the constructor overload
 * used at creation fixes a mode. Mode 0, the first-page continue button, tags an analytics event
 * and starts the email existence check with the first-page email, then resets the page-visibility
 * flags. Mode 1, the register button, validates the form and only then starts the phone-and-email
 * existence check. Both modes lock the view by clearing its clickable flag, post the button
 * animator 500 ms later, and hand the actual work to coroutines on the fragment's view model.
 */
package com.rennetor.pelroro.features.register.presentation;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.t_2;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.pelteno.insider.Insider;

import app.binding.FragmentRegisterBinding;

import analytics.AnalyticsTracker;

import analytics.EventLogger;

import dialog.click.ButtonAnimator;

import coroutines.CoroutineLauncher;

import app.ui.text.TextFormatKt;

public final class RegisterButtonClickListener implements View.OnClickListener {
    /**
     * Always 0 or 1, because only the constructors set it. onClick takes the first branch for 0
     * and the default branch for any other value.
     */
    public final int mode;
    public final RegisterFragment fragment;
    public final View targetView;
    public final ButtonAnimator buttonAnimator;
    public final AnalyticsTracker analyticsTracker;

    /**
     * A caller whose argument is statically typed View gets mode 0. Overloads are resolved at
     * compile time, so an AppCompatButton held in a View variable still lands here; the declared
     * type, not the runtime class, picks the mode.
     */
    public RegisterButtonClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, RegisterFragment registerFragment) {
        this.mode = 0;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.targetView = view;
        this.buttonAnimator = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.fragment = registerFragment;
    }

    /**
     * Mode 1. The default branch of onClick casts targetView back to AppCompatButton, and the cast
     * holds because only this constructor sets mode 1.
     */
    public RegisterButtonClickListener(AppCompatButton appCompatButton, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, RegisterFragment registerFragment) {
        this.mode = 1;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.targetView = appCompatButton;
        this.buttonAnimator = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The clickable flag acts as a tap lock. Once it is cleared, later taps skip the
                // whole branch until something sets it clickable again, and this method never
                // does.
                if (this.targetView.isClickable()) {
                    this.targetView.setClickable(false);
                    this.targetView.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.REGISTER_CONTINUE);
                    RegisterFragment registerFragment = this.fragment;
                    EventLogger eventLogger = registerFragment.getAnalyticsManager().eventLogger;
                    // A failure while tagging the event is logged and swallowed, so it never stops
                    // the existence check below.
                    try {
                        Insider.Instance.tagEvent("mavi_register_button_devamet_click").build();
                        eventLogger.logSuccess("maviRegisterButtonDevamEtClickEvent");
                    } catch (Exception e) {
                        eventLogger.logFailure("maviRegisterButtonDevamEtClickEvent", e);
                    }
                    RegisterMailViewModel viewModel = registerFragment.getViewModel();
                    // String.valueOf on a null Editable gives the text "null", not an empty
                    // string, so the check never receives null.
                    String strValueOf = String.valueOf(((TextInputEditText) ((FragmentRegisterBinding) registerFragment.getBinding()).firstPage.emailInput).getText());
                    CoroutineLauncher.launch(t_2.f(viewModel), null, new RegisterMailViewModel$isUserExists$1(strValueOf, viewModel, null), 3);
                    // Both flags are reset so that the next page selection is acted on again.
                    // RegisterPageChangeListener only acts while pageVisibilityHandled is false.
                    registerFragment.getViewModel().pageVisibilityHandled = false;
                    RegisterFragment.firstPageShown = false;
                }
                break;
            }
            default: {
                if (((AppCompatButton) this.targetView).isClickable()) {
                    ((AppCompatButton) this.targetView).setClickable(false);
                    ((AppCompatButton) this.targetView).postDelayed(this.buttonAnimator, 500L);
                    // This is tracked before validation, so it is recorded even when
                    // validateInputs rejects the form.
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.REGISTER_BUTTON);
                    RegisterFragment registerFragment = this.fragment;
                    boolean firstPageShown = RegisterFragment.firstPageShown;
                    // If validation fails, nothing is launched, and the button stays unclickable
                    // on this path.
                    if (registerFragment.validateInputs()) {
                        RegisterMailViewModel viewModel = registerFragment.getViewModel();
                        String strValueOf = String.valueOf(((TextInputEditText) ((FragmentRegisterBinding) registerFragment.getBinding()).firstPage.emailInput).getText());
                        String strExtractDigits = TextFormatKt.extractDigits(String.valueOf(((FragmentRegisterBinding) registerFragment.getBinding()).secondPage.phoneInput.getText()));
                        CoroutineLauncher.launch(t_2.f(viewModel), null, new RegisterMailViewModel$isUserPhoneNumberExists$1(viewModel, null, strValueOf, strExtractDigits), 3);
                    }
                }
                break;
            }
        }
    }
}

package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import app.analytics.AnalyticsHelper;

import com.rennetor.pelroro.databinding.FragmentAccountInfoBinding;

import kotlin.Unit;

import functions.NullaryFunction;

/**
 * Variant 0 binds the listener to the e-mail permission text. Any other value binds it to the SMS
 * permission text. Both first
 * store the electronic-message consent URL in fragment.initialValue, which the listener's
 * agreement variants send as agreementUrl.
 */
public final class AccountInfoSetupAction implements NullaryFunction {
    public final int variant;
    public final AccountInfoFragment fragment;
    public final FragmentAccountInfoBinding binding;
    public final AccountInfoClickListener clickListener;

    public AccountInfoSetupAction(final AccountInfoFragment fragment, final FragmentAccountInfoBinding formBinding, final AccountInfoClickListener clickListener, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.binding = formBinding;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final int requestCode = AccountInfoFragment.requestCode;
                // Stored before the listener is attached, so a click always sees this value.
                this.fragment.initialValue = AnalyticsHelper.INSTANCE.buildSiteUrl("elektronik-ileti-onayi", false);
                this.binding.tvSmsPermission.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
            case 0: {
                final int requestCode2 = AccountInfoFragment.requestCode;
                this.fragment.initialValue = AnalyticsHelper.INSTANCE.buildSiteUrl("elektronik-ileti-onayi", false);
                this.binding.tvEmailPermission.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
        }
    }
}

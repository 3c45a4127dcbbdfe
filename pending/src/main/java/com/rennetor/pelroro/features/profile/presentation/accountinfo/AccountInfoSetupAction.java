package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import app.analytics.AnalyticsHelper;

import app.binding.FormBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 binds the listener to addressInput. Any other value binds it to hintText. Both first
 * store the electronic-message consent URL in fragment.initialValue, which the listener's
 * agreement variants send as agreementUrl.
 */
public final class AccountInfoSetupAction implements Function0 {
    public final int variant;
    public final AccountInfoFragment fragment;
    public final FormBinding binding;
    public final AccountInfoClickListener clickListener;

    public AccountInfoSetupAction(final AccountInfoFragment fragment, final FormBinding formBinding, final AccountInfoClickListener clickListener, final int variant) {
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
                final AnalyticsHelper instance = AnalyticsHelper.Companion;
                // Stored before the listener is attached, so a click always sees this value.
                this.fragment.initialValue = AnalyticsHelper.getUrl("elektronik-ileti-onayi", false);
                this.binding.hintText.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
            case 0: {
                final int requestCode2 = AccountInfoFragment.requestCode;
                final AnalyticsHelper instance2 = AnalyticsHelper.Companion;
                this.fragment.initialValue = AnalyticsHelper.getUrl("elektronik-ileti-onayi", false);
                this.binding.addressInput.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * An instance is bound to a fragment and a click listener. When run, it sets the fragment's
 * initialValue and then wires the listener to the clarification text view, and variant chooses
 * where the value comes from.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import app.analytics.AnalyticsHelper;


import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;

import functions.NullaryFunction;

/**
 * Variant 0 stores the pelroro clarification URL. Other variants store the membership agreement
 * text. Both then attach the listener to the clarification text, whose agreement variants send initialValue as
 * agreementUrl.
 */
public final class AccountInfoBindAction implements NullaryFunction {
    /**
     * A value of 0 selects the fixed site URL. Any other value, including a negative one, selects
     * the membership agreement text.
     */
    public final int variant;
    public final AccountInfoFragment fragment;
    public final AccountInfoClickListener clickListener;

    public AccountInfoBindAction(final AccountInfoFragment fragment, final AccountInfoClickListener clickListener, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final int requestCode = AccountInfoFragment.requestCode;
                // Yields null when the agreements have not been loaded or contain no membership
                // agreement, so initialValue can be left null.
                final GetRegisterAgreementsUiModel i = this.fragment.getViewModel().registerAgreements;
                RegisterAgreementUiModel membershipAgreement;
                String text;
                if (i != null && (membershipAgreement = i.getMembershipAgreement()) != null) {
                    text = membershipAgreement.getText();
                }
                else {
                    text = null;
                }
                final AccountInfoFragment fragment = this.fragment;
                fragment.initialValue = text;
                // setOnClickListener replaces any listener set earlier on this view, so the click
                // belongs to whichever variant ran last.
                fragment.getBinding().tvPelroroClarificationText.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
            case 0: {
                final int requestCode2 = AccountInfoFragment.requestCode;
                // The URL is built from AnalyticsHelper on each call, so this variant works
                // without any agreements having been loaded.
                this.fragment.initialValue = AnalyticsHelper.INSTANCE.buildSiteUrl("pelroro-aydinlatma-metni", false);
                this.fragment.getBinding().tvPelroroClarificationText.setOnClickListener(this.clickListener);
                return Unit.INSTANCE;
            }
        }
    }
}

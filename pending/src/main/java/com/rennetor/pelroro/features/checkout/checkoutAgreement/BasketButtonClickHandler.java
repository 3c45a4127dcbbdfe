/*
 * Gives the checkout agreement fragment a no-argument callback that, when invoked, passes the
 * fragment through t_2.d and hands that result and a new
 * CheckoutAgreementFragment$setOnClick$1$12$1$1 to u_2.i.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement;

import android.os.Bundle;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import lr.u_2;

/**
 * Handles the basket ("sepet") button on the agreement screen by starting the fragment's
 * setOnClick follow-up job.
 */
public final class BasketButtonClickHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and read on every invoke call.
     */
    public final CheckoutAgreementFragment fragment;

    public BasketButtonClickHandler(CheckoutAgreementFragment checkoutAgreementFragment) {
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final Object invoke() {
        CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
        checkoutAgreementFragment.getAnalyticsHelper();
        new Bundle().putString("buttonName", "sepet");
        u_2.i(t_2.d(checkoutAgreementFragment), null, new CheckoutAgreementFragment$setOnClick$1$12$1$1(2, null), 3);
        // Unit.INSTANCE is returned because Function0 requires invoke to produce a value.
        return Unit.INSTANCE;
    }
}

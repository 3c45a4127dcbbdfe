/*
 * Zero-argument callback tied to one CheckoutDeliveryFragment. Its invoke passes the fragment to
 * t_2.d and hands that result, together with a fresh
 * CheckoutDeliveryFragment$showErrorDialogAndSendCartFragment$1$1 built from 2 and null, to u_2.i,
 * then returns Unit.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation;

import androidx.lifecycle.t_2;

import kotlin.Unit;

import lr.u_2;

import kotlin.jvm.functions.Function0;

public final class ErrorDialogCallback implements Function0 {
    public final CheckoutDeliveryFragment fragment;

    public ErrorDialogCallback(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.fragment = checkoutDeliveryFragment;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = CheckoutDeliveryFragment.DEFAULT_INDEX;
        u_2.i(t_2.d(this.fragment), null, new CheckoutDeliveryFragment$showErrorDialogAndSendCartFragment$1$1(2, null), 3);
        return Unit.INSTANCE;
    }
}

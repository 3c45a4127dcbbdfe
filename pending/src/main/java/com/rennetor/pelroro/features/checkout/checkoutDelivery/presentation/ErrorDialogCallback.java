package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation;

import androidx.lifecycle.t_2;

import co.o_2;

import lr.u_2;

import functions.a_2;

public final class ErrorDialogCallback implements a_2 {
    public final CheckoutDeliveryFragment fragment;

    public ErrorDialogCallback(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.fragment = checkoutDeliveryFragment;
    }

    /**
     * Every call of a() builds a new showErrorDialogAndSendCartFragment block for the bound
     * fragment. Nothing is reused between calls.
     */
    @Override
    public final Object a() {
        int defaultIndex = CheckoutDeliveryFragment.DEFAULT_INDEX;
        u_2.i(t_2.d(this.fragment), null, new CheckoutDeliveryFragment$showErrorDialogAndSendCartFragment$1$1(2, null), 3);
        return o_2.a;
    }
}

/*
 * Wraps one CheckoutAgreementPageState in a final field set at construction.
 */
package com.rennetor.pelroro.common.helper;

public final class StateHolder {

    public final CheckoutAgreementPageState delegate;

    public StateHolder(CheckoutAgreementPageState state) {
        delegate = state;
    }
}

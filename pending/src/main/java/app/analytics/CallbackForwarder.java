/*
 * Adapts one UnaryFunction to three callback interfaces so a single function can serve as
 * converter, transformer and failure listener. convert and apply pass their argument straight
 * through and cast the result to the type each interface returns, while onFailure calls the
 * function with null.
 */
package app.analytics;

import app.task.DeliveryModeAdapter;

import convert.Converter;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import listeners.FailureListener;

import transform.Transformer;

import value.ConvertedValue;

public final class CallbackForwarder implements FailureListener, Transformer, Converter {
    public final UnaryFunction delegate;

    public CallbackForwarder(UnaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(Object obj) {
        UnaryFunction delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "$tmp0");
        return (ConvertedValue) delegate.invoke(obj);
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is dropped, and the function sees the failure only as a null argument.
        this.delegate.invoke(null);
    }

    @Override
    public DeliveryModeAdapter apply(Object obj) {
        UnaryFunction delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "$tmp0");
        return (DeliveryModeAdapter) delegate.invoke(obj);
    }
}

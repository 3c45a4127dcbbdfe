/*
 * A view state that carries an ApiError, with equality and hashing based only on that error, so
 * two instances with equal errors compare equal and print as Error(error=...).
 */
package app.cart.fragment;

import core.ViewState;

import nav.StringConcatHelper;

import core.ApiError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ViewState {
    public final ApiError error;

    public ErrorState(ApiError apiError) {
        super();
        this.error = apiError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.error, errorState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatHelper.concat("Error(error=", this.error, ")");
    }
}

/*
 * Immutable value that pairs a forgot-password page event with the API state of the request.
 * Neither part may be null. Two instances are equal when both parts match, and the hash and text
 * form are built from the same two parts.
 */
package com.rennetor.pelroro.features.forgotpassword.presentation;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final LoginApiState forgotPasswordApiState;
    public final ForgotPasswordViewModel.PageEvent pageEvent;

    public PageState(ForgotPasswordViewModel.PageEvent pageEvent, LoginApiState loginApiState) {
        // The null check reports a missing event under the name "pageState", which matches the
        // label used in toString.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(loginApiState, "forgotPasswordApiState");
        this.pageEvent = pageEvent;
        this.forgotPasswordApiState = loginApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // Page events are compared by identity, while API states use Intrinsics.areEqual, which
        // defers to their equals.
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        return Intrinsics.areEqual(this.forgotPasswordApiState, pageState.forgotPasswordApiState);
    }

    @Override
    public final int hashCode() {
        // The event's hash is multiplied by 31 before the state's hash is added. For example, an
        // event hash of 2 and a state hash of 5 give 67, and equal instances always get equal
        // hashes.
        return this.forgotPasswordApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", forgotPasswordApiState=" + this.forgotPasswordApiState + ")";
    }
}

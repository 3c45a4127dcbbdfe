/*
 * Immutable pair of the reset-link page event and the forgot-password API state, with value-based
 * equals, hashCode and toString.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final SendResetEmailLinkViewModel.PageEvent pageState;
    public final LoginApiState forgotPasswordApiState;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter, so a null throws before any
     * field is set. The methods below can therefore dereference the fields without checks.
     */
    public PageState(SendResetEmailLinkViewModel.PageEvent pageEvent, LoginApiState loginApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(loginApiState, "forgotPasswordApiState");
        this.pageState = pageEvent;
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
        // pageState is compared by identity, while the API state goes through Intrinsics.areEqual.
        return this.pageState == pageState.pageState && Intrinsics.areEqual(this.forgotPasswordApiState, pageState.forgotPasswordApiState);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * pageState hash + API state hash over the same fields
        // equals compares, so equal states hash alike.
        return this.forgotPasswordApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", forgotPasswordApiState=" + this.forgotPasswordApiState + ")";
    }
}

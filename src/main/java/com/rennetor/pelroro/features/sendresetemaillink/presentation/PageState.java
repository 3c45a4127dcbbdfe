package com.rennetor.pelroro.features.sendresetemaillink.presentation;

import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;

import checks.ValueChecks;

/**
 * Snapshot of the reset-link screen. Neither field may be null; the constructor checks both.
 */
public final class PageState {
    public final SendResetEmailLinkViewModel.PageEvent pageState;
    public final LoginApiState forgotPasswordApiState;

    public PageState(SendResetEmailLinkViewModel.PageEvent pageEvent, LoginApiState loginApiState) {
        ValueChecks.checkParameter(pageEvent, "pageState");
        ValueChecks.checkParameter(loginApiState, "forgotPasswordApiState");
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
        // pageState is compared by identity, while the API state goes through ValueChecks.equal.
        return this.pageState == pageState.pageState && ValueChecks.equal(this.forgotPasswordApiState, pageState.forgotPasswordApiState);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × pageState hash + API state hash, so values equal under equals hash
        // alike.
        return this.forgotPasswordApiState.hashCode() + (this.pageState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", forgotPasswordApiState=" + this.forgotPasswordApiState + ")";
    }
}

/*
 * Immutable value that pairs a campaigns-page event with the latest campaigns-request result, for
 * CampaignsStateHandler to branch on. Both values are checked for null when the object is built.
 * Equality, the hash and the string form cover both fields.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.campaigns;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsPageState {
    public final PelroroCampaignsApiState pelroroCampaignsApiState;
    public final CampaignsViewModel.PageEvent pageEvent;

    public CampaignsPageState(CampaignsViewModel.PageEvent pageEvent, PelroroCampaignsApiState pelroroCampaignsApiState) {
        // A null event is reported under the name pageState, not pageEvent.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(pelroroCampaignsApiState, "pelroroCampaignsApiState");
        this.pageEvent = pageEvent;
        this.pelroroCampaignsApiState = pelroroCampaignsApiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignsPageState)) {
            return false;
        }
        CampaignsPageState campaignsPageState = (CampaignsPageState) obj;
        // The event is an enum constant, so reference comparison is enough, while the API state is
        // compared with areEqual.
        if (this.pageEvent != campaignsPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelroroCampaignsApiState, campaignsPageState.pelroroCampaignsApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is api.hashCode() + 31 * event.hashCode(), the same scheme as the card page's
        // PageState.
        return this.pelroroCampaignsApiState.hashCode() + (this.pageEvent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with PageState(pageState=, so in logs it reads like the card page's
        // state type.
        return "PageState(pageState=" + this.pageEvent + ", pelroroCampaignsApiState=" + this.pelroroCampaignsApiState + ")";
    }
}

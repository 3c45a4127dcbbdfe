/*
 * Immutable snapshot of the registration page: the current page event plus the latest results of
 * the login container, OTP and access token requests. Keeping one sub-state per request lets
 * copy$default replace one result while carrying the others over. RegistrationPageStateHandler
 * then reads whichever sub-state the event selects.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationPageState {
    /**
     * RegistrationPageStateHandler switches on this event's ordinal to pick the single sub-state
     * it reacts to.
     */
    public final com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent pageEvent;

    /**
     * The handler reads this result for ordinals 1 and 4.
     */
    public final PelroroLoginContainerApiState pelroroLoginContainerApiState;

    /**
     * The handler reads this result when the event has ordinal 2.
     */
    public final SendOtpApiState sendOtpApiState;

    /**
     * The handler reads this result when the event has ordinal 3.
     */
    public final GenerateAccessTokenApiState generateAccessTokenApiState;

    /**
     * All four arguments are checked for null, so every field is non-null after construction.
     */
    public RegistrationPageState(com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent pageState,
            PelroroLoginContainerApiState pelroroLoginContainerApiState, SendOtpApiState sendOtpApiState,
            GenerateAccessTokenApiState generateAccessTokenApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(pelroroLoginContainerApiState, "pelroroLoginContainerApiState");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        Intrinsics.checkNotNullParameter(generateAccessTokenApiState, "generateAccessTokenApiState");
        this.pageEvent = pageState;
        this.pelroroLoginContainerApiState = pelroroLoginContainerApiState;
        this.sendOtpApiState = sendOtpApiState;
        this.generateAccessTokenApiState = generateAccessTokenApiState;
    }

    // Copy with defaults: bits 2, 4 and 8 keep the login container, OTP and access token states.
    public static RegistrationPageState copy$default(RegistrationPageState state,
            com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent pageState,
            PelroroLoginContainerApiState pelroroLoginContainerApiState, SendOtpApiState sendOtpApiState,
            GenerateAccessTokenApiState generateAccessTokenApiState, int mask) {
        // Bit 1 is not tested, so the page event is always the one passed in. For example, mask 14
        // keeps all three API states and changes only the event.
        if ((mask & 2) != 0) {
            pelroroLoginContainerApiState = state.pelroroLoginContainerApiState;
        }
        if ((mask & 4) != 0) {
            sendOtpApiState = state.sendOtpApiState;
        }
        if ((mask & 8) != 0) {
            generateAccessTokenApiState = state.generateAccessTokenApiState;
        }
        return new RegistrationPageState(pageState, pelroroLoginContainerApiState, sendOtpApiState,
                generateAccessTokenApiState);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationPageState)) {
            return false;
        }
        RegistrationPageState state = (RegistrationPageState) other;
        // Events are enum constants, so identity comparison is enough; the API states use
        // null-aware equality.
        if (pageEvent != state.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(pelroroLoginContainerApiState, state.pelroroLoginContainerApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(sendOtpApiState, state.sendOtpApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(generateAccessTokenApiState, state.generateAccessTokenApiState)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Fields are folded as ((event*31 + login)*31 + otp)*31 + token, so equal states give
        // equal hashes; overflow wraps.
        int result = pageEvent.hashCode() * 31;
        int result1 = (pelroroLoginContainerApiState.hashCode() + result) * 31;
        int result2 = (sendOtpApiState.hashCode() + result1) * 31;
        return generateAccessTokenApiState.hashCode() + result2;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "PageState(pageState=" + pageEvent + ", pelroroLoginContainerApiState=" + pelroroLoginContainerApiState
                + ", sendOtpApiState=" + sendOtpApiState + ", generateAccessTokenApiState="
                + generateAccessTokenApiState + ")";
    }
}

/*
 * Holds the camera page's current event together with the states of the customer lookup and the
 * card verification, as an immutable value with no nulls. copy$default derives a new instance with
 * chosen states carried over, and equals, hashCode and toString cover all three fields.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PelroroCameraPageState {
    public final PelroroCameraViewModel.PageEvent pageState;
    public final GetCustomerApiState getCustomerApiState;
    public final VerifyCardInfoApiState verifyCardInfoApiState;

    public PelroroCameraPageState(PelroroCameraViewModel.PageEvent pageEvent, GetCustomerApiState getCustomerApiState, VerifyCardInfoApiState verifyCardInfoApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(verifyCardInfoApiState, "verifyCardInfoApiState");
        this.pageState = pageEvent;
        this.getCustomerApiState = getCustomerApiState;
        this.verifyCardInfoApiState = verifyCardInfoApiState;
    }

    /**
     * Bit 2 keeps the old getCustomerApiState and bit 4 keeps the old verifyCardInfoApiState;
     * pageEvent always comes from the argument. For example, i = 6 keeps both API states and only
     * swaps in the new event, while i = 4 replaces the customer state and the event.
     */
    public static PelroroCameraPageState copy$default(PelroroCameraPageState pelroroCameraPageState, PelroroCameraViewModel.PageEvent pageEvent, GetCustomerApiState getCustomerApiState, VerifyCardInfoApiState verifyCardInfoApiState, int i) {
        if ((i & 2) != 0) {
            getCustomerApiState = pelroroCameraPageState.getCustomerApiState;
        }
        if ((i & 4) != 0) {
            verifyCardInfoApiState = pelroroCameraPageState.verifyCardInfoApiState;
        }
        // Only the two API states are checked here; a null pageEvent is caught by the constructor
        // with the message pageState.
        Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
        Intrinsics.checkNotNullParameter(verifyCardInfoApiState, "verifyCardInfoApiState");
        return new PelroroCameraPageState(pageEvent, getCustomerApiState, verifyCardInfoApiState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelroroCameraPageState)) {
            return false;
        }
        PelroroCameraPageState pelroroCameraPageState = (PelroroCameraPageState) obj;
        // pageState is compared by reference and the two API states with Intrinsics.areEqual,
        // stopping at the first difference.
        if (this.pageState != pelroroCameraPageState.pageState || !Intrinsics.areEqual(this.getCustomerApiState, pelroroCameraPageState.getCustomerApiState) || !Intrinsics.areEqual(this.verifyCardInfoApiState, pelroroCameraPageState.verifyCardInfoApiState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With hashes p, c and v in field order the result is (p*31+c)*31+v, wrapping on int
        // overflow.
        return this.verifyCardInfoApiState.hashCode() + ((this.getCustomerApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PageState(pageState=");
        sb.append(this.pageState);
        sb.append(", getCustomerApiState=");
        sb.append(this.getCustomerApiState);
        sb.append(", verifyCardInfoApiState=");
        sb.append(this.verifyCardInfoApiState);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable snapshot of the return exchange screen, holding the current page event plus the
 * product, user address and replacement API states, none of which may be null. PageStateHandler
 * reads the event's ordinal to decide which of the three states to pass on. The static copy builds
 * a new snapshot from an old one: it always keeps the old product state and keeps the old address
 * or replacement state according to the mask. Equality and hashing cover all four fields.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange;

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnExchangePageState {
    public final ReturnExchangeViewModel.PageEvent pageState;
    public final ProductApiState productApiState;
    public final UserAddressContainerApiState userAddressContainerApiState;
    public final ReplacementApiState replacementApiState;

    public ReturnExchangePageState(ReturnExchangeViewModel.PageEvent pageState, ProductApiState productApiState,
            UserAddressContainerApiState userAddressContainerApiState, ReplacementApiState replacementApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(userAddressContainerApiState, "userAddressContainerApiState");
        Intrinsics.checkNotNullParameter(replacementApiState, "replacementApiState");
        this.pageState = pageState;
        this.productApiState = productApiState;
        this.userAddressContainerApiState = userAddressContainerApiState;
        this.replacementApiState = replacementApiState;
    }

    // Bits 4 and 8 of the mask keep the current address and replacement states.
    public static ReturnExchangePageState copy(ReturnExchangePageState state, ReturnExchangeViewModel.PageEvent pageState,
            UserAddressContainerApiState userAddressContainerApiState, ReplacementApiState replacementApiState, int mask) {
        // The product state always comes from the old snapshot and the page event always from the
        // argument. For example, mask 4 keeps the old address state but takes the passed
        // replacement state, while mask 0 takes both arguments.
        ProductApiState productApiState = state.productApiState;
        if ((mask & 4) != 0) {
            userAddressContainerApiState = state.userAddressContainerApiState;
        }
        if ((mask & 8) != 0) {
            replacementApiState = state.replacementApiState;
        }
        // The null checks run after the mask is applied, so a null argument is accepted when its
        // bit is set and rejected otherwise; the constructor checks pageState.
        Intrinsics.checkNotNullParameter(productApiState, "productApiState");
        Intrinsics.checkNotNullParameter(userAddressContainerApiState, "userAddressContainerApiState");
        Intrinsics.checkNotNullParameter(replacementApiState, "replacementApiState");
        return new ReturnExchangePageState(pageState, productApiState, userAddressContainerApiState, replacementApiState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReturnExchangePageState)) {
            return false;
        }
        ReturnExchangePageState other = (ReturnExchangePageState) o;
        // The page event is compared by reference, and the three API states with areEqual, which
        // tolerates null and otherwise uses their equals.
        if (pageState != other.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(productApiState, other.productApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAddressContainerApiState, other.userAddressContainerApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(replacementApiState, other.replacementApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over the four fields in declaration order: ((event*31 +
        // product)*31 + address)*31 + replacement.
        int result = pageState.hashCode() * 31;
        result = (productApiState.hashCode() + result) * 31;
        result = (userAddressContainerApiState.hashCode() + result) * 31;
        return replacementApiState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + pageState + ", productApiState=" + productApiState + ", userAddressContainerApiState="
                + userAddressContainerApiState + ", replacementApiState=" + replacementApiState + ")";
    }
}

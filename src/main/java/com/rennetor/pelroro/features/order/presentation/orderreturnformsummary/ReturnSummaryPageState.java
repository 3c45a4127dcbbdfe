/*
 * Immutable pair of a summary page event and the replacement return form API result, with value
 * equality so states built from equal parts compare and hash the same. Both parts are required,
 * and the constructor throws on a null.
 */
package com.rennetor.pelroro.features.order.presentation.orderreturnformsummary;

import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnSummaryPageState {
    public final OrderReturnFormSummaryViewModel.PageEvent pageState;
    public final ReplacementReturnFormApiState replacementReturnFormApiState;

    public ReturnSummaryPageState(OrderReturnFormSummaryViewModel.PageEvent pageState,
            ReplacementReturnFormApiState replacementReturnFormApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(replacementReturnFormApiState, "replacementReturnFormApiState");
        this.pageState = pageState;
        this.replacementReturnFormApiState = replacementReturnFormApiState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReturnSummaryPageState)) {
            return false;
        }
        ReturnSummaryPageState other = (ReturnSummaryPageState) o;
        // The page event is compared by reference and the API state with Intrinsics.areEqual,
        // which tolerates null and otherwise defers to its equals.
        if (pageState != other.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(replacementReturnFormApiState, other.replacementReturnFormApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the event's hash plus the API state's hash, built from the same
        // parts equals compares, so equal states hash alike.
        int result = pageState.hashCode() * 31;
        return replacementReturnFormApiState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageState(pageState=" + pageState + ", replacementReturnFormApiState=" + replacementReturnFormApiState + ")";
    }
}

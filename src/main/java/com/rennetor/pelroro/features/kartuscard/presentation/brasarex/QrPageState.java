/*
 * Immutable snapshot of the QR bottom sheet: a page event, the result of the barcode update
 * request and a locally held QR value. QrStateCollector reads all three fields to decide what to
 * draw. Value equality lets two snapshots with the same three fields count as the same state.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex;

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState;

import kotlin.jvm.internal.Intrinsics;

public final class QrPageState {
    public final com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel.PageEvent pageEvent;

    public final UpdateQrApiState updateQrApiState;

    public final java.lang.String localQrApiState;

    /**
     * The page event and the API state throw on null. The local QR value is stored without a
     * check.
     */
    public QrPageState(com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel.PageEvent pageState,
            UpdateQrApiState updateQrApiState, java.lang.String localQrApiState) {
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(updateQrApiState, "getUpdateQrApiState");
        this.pageEvent = pageState;
        this.updateQrApiState = updateQrApiState;
        this.localQrApiState = localQrApiState;
    }

    // Copy with defaults: bit 2 keeps the API state, bit 4 keeps the local QR value.
    public static QrPageState copy$default(QrPageState state,
            com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel.PageEvent pageState,
            UpdateQrApiState updateQrApiState, java.lang.String localQrApiState, int mask) {
        // Bit 1 is never tested, so the page event always comes from the argument. For example,
        // mask 6 keeps both the old API state and the old QR value and replaces only the event.
        if ((mask & 2) != 0) {
            updateQrApiState = state.updateQrApiState;
        }
        java.lang.String qrValue = (mask & 4) != 0 ? state.localQrApiState : localQrApiState;
        return new QrPageState(pageState, updateQrApiState, qrValue);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrPageState)) {
            return false;
        }
        QrPageState state = (QrPageState) other;
        // Page events are enum constants, so identity comparison is enough; the other two fields
        // use null-aware equality.
        if (pageEvent != state.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(updateQrApiState, state.updateQrApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(localQrApiState, state.localQrApiState)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Fields are folded as (event*31 + api)*31 + local, so equal states give equal hashes; int
        // overflow wraps silently.
        int result = pageEvent.hashCode() * 31;
        int result1 = (updateQrApiState.hashCode() + result) * 31;
        return localQrApiState.hashCode() + result1;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "PageState(pageState=" + pageEvent + ", getUpdateQrApiState=" + updateQrApiState
                + ", localQrApiState=" + localQrApiState + ")";
    }
}

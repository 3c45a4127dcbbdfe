/*
 * Collects QR page states from a flow and drives the bottom sheet fragment. It draws a QR code
 * from either the server's updated barcode or the locally stored value, then starts a new
 * countdown and keeps it on the fragment. The countdown length comes from the fragment's
 * progressTarget, read once per emission. Events with ordinals 0 and 1, the Initial API state and
 * the Error API state draw nothing and start no timer.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import app.brasarex.QrCountdownTimer;

// Renders the current barcode as a QR code and restarts the refresh countdown for each emitted page state.
public final class QrStateCollector implements FlowCollector {
    public final com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment fragment;

    public QrStateCollector(com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final java.lang.Object emit(java.lang.Object value, kotlin.coroutines.Continuation $completion) {
        QrPageState pageState = (QrPageState) value;
        // progressTarget is multiplied by 1000 below to give the timer its length in milliseconds,
        // e.g. 30 becomes 30000. The long literal keeps the product from overflowing int.
        int remainingTime = fragment.progressTarget;
        switch (pageState.pageEvent.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                UpdateQrApiState updateQrApiState = pageState.updateQrApiState;
                // Initial means no update result has arrived yet, so nothing is drawn.
                if (Intrinsics.areEqual(updateQrApiState, UpdateQrApiState.Initial.INSTANCE)) {
                    break;
                }
                if (updateQrApiState instanceof UpdateQrApiState.Success) {
                    UpdateQrUiModel uiModel = ((UpdateQrApiState.Success) updateQrApiState).getUiModel();
                    // A missing model or barcode falls back to the empty string, so createQrCode
                    // always gets non-null text.
                    java.lang.String str = "";
                    if (uiModel != null) {
                        java.lang.String barcode = uiModel.getBarcode();
                        if (barcode != null) {
                            str = barcode;
                        }
                    }
                    fragment.createQrCode(str);
                    long progress = remainingTime * 1000L;
                    try {
                        // The new timer replaces the fragment's countDownTimer reference. An
                        // exception while creating or starting it is caught, and the QR stays
                        // drawn without a countdown.
                        fragment.countDownTimer = new QrCountdownTimer(fragment, progress).start();
                        break;
                    } catch (java.lang.Exception e) {
                        break;
                    }
                } else if (!(updateQrApiState instanceof UpdateQrApiState.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            case 3:
                // Ordinal 3 draws the locally held QR value instead of the API barcode, then
                // restarts the countdown the same way as a successful update.
                fragment.createQrCode(pageState.localQrApiState);
                long progressMs = remainingTime * 1000L;
                try {
                    fragment.countDownTimer = new QrCountdownTimer(fragment, progressMs).start();
                    break;
                } catch (java.lang.Exception e2) {
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

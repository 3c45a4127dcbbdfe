/*
 * A capture-pipeline stage that tests each completed capture result against the stored aeState
 * through g0.b0_2.i. When the test passes it sets triggered and returns a future chained from a
 * pending operation; otherwise it returns a future already completed with false. The triggered
 * flag is the only state shared with cancel, so cancel reverts metering and clears torchOwner.b
 * only after a passing result.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.util2.a6_2;
import app.util2.k8_2;

public final class Camera2PrecaptureStage implements PipelineStage {
    public final CheckoutPaymentState controller;
    public final int aeState;
    /**
     * Set only in onCaptureCompleted; while it is false, cancel does nothing.
     */
    public boolean triggered = false;
    public final b0.a_2 torchOwner;

    public Camera2PrecaptureStage(CheckoutPaymentState controller, int aeState, b0.a_2 torchOwner) {
        this.controller = controller;
        this.aeState = aeState;
        this.torchOwner = torchOwner;
    }


    @Override
    public final y9.d_2 onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        if (g0.b0_2
                .i(
                        aeState,
                        totalCaptureResult)) {
            k8_2.a("Camera2CapturePipeline");
            triggered = true;
            j0.d_2 aPending =
                    j0.d_2.b(
                            a6_2.b(
                                    new ij.c_2(
                                            25,
                                            this)));

            return j0.l_2.f(
                    aPending,
                    new com.google.firebase.messaging.h_2(
                            new qa.b_2(
                                    16)),
                    y7.d1_2.a());
        }

        // A failed test means nothing was triggered, so callers get false at once and cancel stays
        // a no-op.
        return j0.l_2.c(false);
    }

    @Override
    public final boolean isOptional() {
        // An aeState of 0 marks the stage optional.
        return aeState == 0;
    }

    @Override
    public final void cancel() {
        if (triggered) {
            k8_2.a("Camera2CapturePipeline");
            controller.meteringControl.cancelTrigger(false, true);
            torchOwner.b = false;
        }
    }
}

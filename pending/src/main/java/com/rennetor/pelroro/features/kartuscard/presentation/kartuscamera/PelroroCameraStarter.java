package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera;

import android.os.Trace;
import android.util.Size;

import androidx.lifecycle.t_2;
import androidx.work.x_2;

import app.binding.PelroroCameraBinding;

import d0.e_2;

import e0.p_2;
import e0.r_2;

import g0.a1_2;
import g0.b1_2;
import g0.m0;
import g0.o0_2;
import g0.v0;

import kotlin.jvm.internal.Intrinsics;

import lr.u_2;

import t0.d_2;

import app.pelroro.core.h0_2;

/**
 * This runs once the camera-provider future is ready. It builds a preview and an analysis use case
 * and binds both to the fragment's lifecycle on the default back camera.
 */
public final class PelroroCameraStarter implements Runnable {
    public final j0.b_2 cameraProviderFuture;
    public final PelroroCameraFragment fragment;

    public PelroroCameraStarter(j0.b_2 cameraProviderFuture, PelroroCameraFragment pelroroCameraFragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = pelroroCameraFragment;
    }

    public final void run() {
        int requestCode = PelroroCameraFragment.REQUEST_CODE;
        // get() sits outside the try block, so a failed or interrupted future throws out of run
        // instead of being ignored.
        Object obj = this.cameraProviderFuture.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        d_2 cameraProvider = (d_2) obj;
        e_2 previewBuilder = new e_2(1);
        b1_2 previewConfig = new b1_2(a1_2.b(previewBuilder.b));
        o0_2.O(previewConfig);
        androidx.camera.core.c_2 preview = new androidx.camera.core.c_2(previewConfig);
        preview.p = androidx.camera.core.c_2.w;
        PelroroCameraFragment pelroroCameraFragment = this.fragment;
        preview.B(((PelroroCameraBinding) pelroroCameraFragment.getBinding()).previewView.getSurfaceProvider());
        r_2 analysisBuilder = new r_2(1);
        g0.c_2 option = m0.b;
        Integer value = 1;
        v0 options = analysisBuilder.b;
        options.m(option, value);
        // The width and height give a portrait 720×1280 analysis size.
        Size size = new Size(720, 1280);
        options.m(o0_2.E2, size);
        // This is stored on the fragment before binding because the bind call below reads it from
        // there.
        pelroroCameraFragment.cameraController = analysisBuilder.c();
        p_2 cameraSelector = p_2.c;
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
        try {
            // All earlier use cases are unbound before binding, so repeated starts do not stack
            // bindings. The trace section is closed even if unbinding throws.
            Trace.beginSection(x_2.c("CX:unbindAll"));
            try {
                h0_2.a();
                d_2.b(cameraProvider, 0);
                cameraProvider.c.O();
            } finally {
                Trace.endSection();
            }
            cameraProvider.c(pelroroCameraFragment, cameraSelector, preview, pelroroCameraFragment.cameraController);
            // This launches only after a successful bind. Any exception above skips it silently.
            u_2.i(t_2.d(pelroroCameraFragment), null, new PelroroCameraFragment$startCamera$1$1(pelroroCameraFragment, null), 3);
        } catch (Exception e) {
            // Camera binding failures are ignored
        }
    }
}

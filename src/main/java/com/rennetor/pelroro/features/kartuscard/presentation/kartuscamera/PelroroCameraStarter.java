/*
 * Sets up the camera for the fragment once a camera provider is ready. It waits on the provider
 * future and builds a preview that draws into the fragment's pvCamera view, plus an image analysis
 * use case stored on the fragment. It rebinds both to the back camera under the fragment's
 * lifecycle. If binding succeeds, it starts the fragment's delayed camera reset in its lifecycle
 * scope.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera;

import android.os.Trace;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PelroroCameraStarter implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final PelroroCameraFragment fragment;

    public PelroroCameraStarter(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, PelroroCameraFragment pelroroCameraFragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = pelroroCameraFragment;
    }

    public final void run() {
        int requestCode = PelroroCameraFragment.REQUEST_CODE;
        Object obj;
        try {
            // get() blocks until the future completes. Any failure is rethrown unchecked, outside
            // the logging catch below, so it propagates from run and nothing is bound.
            obj = this.cameraProviderFuture.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
        Preview.Builder previewBuilder = new Preview.Builder();
        Preview preview = previewBuilder.build();
        PelroroCameraFragment pelroroCameraFragment = this.fragment;
        preview.setSurfaceProvider(pelroroCameraFragment.getBinding().pvCamera.getSurfaceProvider());
        ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
        // Size takes width then height, so this requests a 720 wide by 1280 high portrait frame as
        // a target resolution.
        Size size = new Size(720, 1280);
        analysisBuilder.setTargetResolution(size);
        // Kept on the fragment, so the same ImageAnalysis instance is bound below and stays
        // reachable from the fragment.
        pelroroCameraFragment.cameraController = analysisBuilder.build();
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
        try {
            // Earlier use cases are released before binding; the finally closes the trace section
            // even if unbindAll throws.
            Trace.beginSection("CX:unbindAll");
            try {
                cameraProvider.unbindAll();
            } finally {
                Trace.endSection();
            }
            cameraProvider.bindToLifecycle(pelroroCameraFragment, cameraSelector, preview, pelroroCameraFragment.cameraController);
            // This launches only after a successful bind. Any exception above skips it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pelroroCameraFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> pelroroCameraFragment.resetCameraAfterDelay((kotlin.coroutines.Continuation) continuation));
        } catch (Exception e) {
            // Camera binding failures are logged
            Log.e("PelroroCameraStarter", "Camera use case binding failed", e);
        }
    }
}

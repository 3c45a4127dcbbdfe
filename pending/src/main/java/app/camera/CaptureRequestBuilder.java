/*
 * Copies settings from a use-case config into a session config builder. When a g0.c0 is stored
 * under u1_2.L2, its template type, its e field and its options are applied; otherwise the
 * template defaults to -1 and the options to g0.a1_2.c. The template can then be overridden
 * through w.a_2.c, a capture callback is added, and the options taken from d0.e_2 are appended
 * last.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import g0.q1_2;
import g0.u1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureRequestBuilder {

    public static final CaptureRequestBuilder INSTANCE = new CaptureRequestBuilder();

    public void applyCaptureOptions(u1_2 captureOptions, g0.b0_2 sessionConfigBuilder) {
        g0.c0 capture =
                (g0.c0)
                        captureOptions.i(u1_2.L2, null);

        // An empty default capture config is built here but not used further.
        HashSet surfaces = new HashSet<>();
        g0.v0 defaultOptions = g0.v0.e();
        ArrayList defaultCallbacks = new ArrayList<>();
        q1_2 defaultTags = g0.x0_2.a();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        g0.a1_2 defaultConfig = g0.a1_2.b(defaultOptions);
        ArrayList callbackList = new ArrayList<>(defaultCallbacks);
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceTags = defaultTags.a;
        for (String key : (Set<String>) sourceTags.keySet()) {
            tagMap.put(key, sourceTags.get(key));
        }
        new g0.c0(surfaceList, defaultConfig, -1, false, callbackList, false, new q1_2(tagMap), null);

        // The -1 holds only when no capture config exists, and even then a value under w.a_2.c
        // replaces it.
        int templateType = -1;
        if (capture != null) {
            templateType = capture.c;
            sessionConfigBuilder.a(capture.e);
        }
        g0.a1_2 implementationOptions =
                g0.a1_2.c;

        if (capture != null) {
            implementationOptions = capture.b;
        }
        sessionConfigBuilder.e = g0.v0.k(implementationOptions);

        sessionConfigBuilder.c =
                (Integer) captureOptions.i(w.a_2.c,
                        templateType);

        DefaultCaptureCallback callback =
                new DefaultCaptureCallback();

        // A new DefaultCaptureCallback is the fallback when the options hold nothing under
        // w.a_2.g.
        CameraCaptureSession.CaptureCallback captureCallback =
                (CameraCaptureSession.CaptureCallback)
                        captureOptions.i(w.a_2.g, callback);
        sessionConfigBuilder.b(new ViewModelBindingSource(captureCallback));

        sessionConfigBuilder.c(d0.e_2.d(captureOptions).c());
    }
}

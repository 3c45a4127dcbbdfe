/*
 * Checks that tapping a home page banner opens the web page destination and that its WebView loads
 * the legal page's path from the test backend's address with isMobile=true. setUp skips the test
 * when the web page fragment class is not reported as built; otherwise it starts a BackendServer
 * and points the app at its base URL, and tearDown stops that server. The test then walks the
 * activity's view tree with findWebView and compares the WebView's last loaded URL with the
 * expected one.
 */
package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A web or legal page opened from the app's start, by a home page banner that
 * links to it. A page named by its path on the shop's site is loaded from the backend's address with
 * the mobile flag.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class WebPageJobTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        // A false assumption marks the test as skipped, not failed. It is checked before the
        // backend starts, so the backend can still be null when tearDown runs.
        assumeTrue("the web page screen is not in the build yet",
                Screens.built("com.rennetor.pelroro.features.webview.presentation.WebViewFragment"));
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        // Null when setUp's assumption skipped the test before a server was started.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void aLegalPageLoadsFromTheShopSite() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "İade koşullarını oku"));
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        // The expected URL is built from backend.baseUrl(), so the check holds for whatever
        // address the server got; getLastLoadedUrl is Robolectric's record of the last URL handed
        // to loadUrl.
        assertEquals(backend.baseUrl() + "/yardim/iade-kosullari?isMobile=true", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Searches depth first, visiting children in index order, and returns the first WebView found,
     * or null when the tree holds none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}

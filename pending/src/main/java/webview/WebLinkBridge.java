package webview;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkBridge {
    public final WebViewAction handler;

    public WebLinkBridge(WebViewAction handler) {
        this.handler = handler;
    }

    /**
     * Called from page JavaScript on a WebView background thread, not the main thread; the handler
     * must use a non-zero action.
     */
    @JavascriptInterface
    public final void onLinkClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.handler.invoke(url);
    }
}

/*
 * Exposes onLinkClick to the page's JavaScript and passes each non-null URL to the handler, on the
 * thread the WebView uses for interface calls rather than the UI thread.
 */
package webview;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebLinkBridge {
    public final Function1<? super String, Unit> handler;

    public WebLinkBridge(Function1<? super String, Unit> handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final void onLinkClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.handler.invoke(url);
    }
}

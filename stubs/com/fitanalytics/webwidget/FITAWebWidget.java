// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served): FITAWebWidget. The
// real widget loads the Fit Analytics sizing page into the WebView; no sizing service is reachable here. The
// stand-in answers the handler the way the widget answers for a product the service does not know: load()
// reports ready, create() reports init, and open()/recommend() report a product load error. Every answer is
// posted to the main thread, as the real widget's are.
package com.fitanalytics.webwidget;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class FITAWebWidget {
    private final WebView webView;
    private final FITAWebWidgetHandler handler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public FITAWebWidget(WebView webView, FITAWebWidgetHandler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    public void load() {
        mainThread.post(() -> handler.onWebWidgetReady(this));
    }

    public void create(String productSerial, WidgetOptions options) {
        mainThread.post(() -> handler.onWebWidgetInit(this));
    }

    public void open(String productSerial) {
        mainThread.post(() -> handler.onWebWidgetProductLoadError(this, productSerial, null));
    }

    public void recommend(String productSerial) {
        mainThread.post(() -> handler.onWebWidgetProductLoadError(this, productSerial, null));
    }
}

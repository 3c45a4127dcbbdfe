// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served):
// FITAWebWidgetHandler, the callbacks the app implements.
package com.fitanalytics.webwidget;

import org.json.JSONObject;

public interface FITAWebWidgetHandler {
    void onWebWidgetReady(FITAWebWidget widget);

    void onWebWidgetInit(FITAWebWidget widget);

    void onWebWidgetLoadError(FITAWebWidget widget, String description);

    void onWebWidgetOpen(FITAWebWidget widget, String productSerial);

    void onWebWidgetClose(FITAWebWidget widget, String productSerial, String size, JSONObject details);

    void onWebWidgetProductLoad(FITAWebWidget widget, String productSerial, JSONObject details);

    void onWebWidgetProductLoadError(FITAWebWidget widget, String productSerial, JSONObject details);

    void onWebWidgetRecommend(FITAWebWidget widget, String productSerial, String size, JSONObject details);

    void onWebWidgetAddToCart(FITAWebWidget widget, String productSerial, String size, JSONObject details);
}

/*
 * After suspending for 500 ms, it builds a widget payload from the current product id prefixed
 * with "mavi-". It sends that payload as getRecommendation through the web bridge, and does
 * nothing when the bridge is null.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import fitawidget.FitaWebWidget
import kotlinx.coroutines.delay
import org.json.JSONException

internal suspend fun FitAnalyticsDialog.onWebWidgetInit() {
    delay(500)
    webBridge?.run {
        try {
            FitaWebWidget.payload("mavi-$currentProductId", null).let {
                send(
                    "getRecommendation",
                    it
                )
            }
        } catch (e: JSONException) {
        }
    }
}

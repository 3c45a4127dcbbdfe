package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import i6.c_2
import kotlinx.coroutines.delay
import org.json.JSONException

internal suspend fun FitAnalyticsDialog.onWebWidgetInit() {
    // Waits 500 ms before calling the bridge; with no bridge, nothing is sent.
    delay(500)
    webBridge?.run {
        try {
            c_2.c("mavi-$productId", null).let {
                b(
                    "getRecommendation",
                    it
                )
            }
        } catch (e: JSONException) {
        }
    }
}

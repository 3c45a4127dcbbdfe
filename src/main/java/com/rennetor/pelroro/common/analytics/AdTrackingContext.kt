package com.rennetor.pelroro.common.analytics

import android.util.Log

import app.advertising.CreativeCdnTagApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the app's retargeting events (home, listing, offer, category, order start) as tag
 * requests through [rtbService], off the main thread on [dispatcher]. A failed request is logged
 * and dropped.
 */
class AdTrackingContext(
    val rtbService: CreativeCdnTagApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** The key sent with every tag request; the app has no setting that fills it. */
    var clientKey: String = ""

    fun trackEvent(event: String) {
        CoroutineScope(dispatcher).launch {
            try {
                makeRequest(this@AdTrackingContext, event)
            } catch (e: Exception) {
                Log.w("AdTrackingContext", "Tag request failed: $event", e)
            }
        }
    }
}

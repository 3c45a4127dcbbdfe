/*
 * Passes the advertising id and the context's client key to rtbService.getTags under the "IDFA"
 * label, and discards the result.
 */
package com.rennetor.pelroro.common.analytics

internal suspend fun makeRequest(
  helper: AdTrackingContext,
  advertisingId: String,
) {
  helper.rtbService.getTags("IDFA", helper.clientKey, advertisingId)
}

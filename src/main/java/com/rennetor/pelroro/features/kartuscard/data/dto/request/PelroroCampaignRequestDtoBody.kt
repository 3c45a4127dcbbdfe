/*
 * Holds the campaign body fields; channel and storeCode fall back to fixed strings when omitted.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

data class PelroroCampaignRequestDtoBody(
    val customerCode: String,
    val channel: String = "3",
    val requestId: String,
    val encrypted: Boolean,
    val timeStamp: String,
    val storeCode: String = "0950",
)

/*
 * Holds a paged point-history body; unlike the campaign body, channel is an Int and encrypted
 * defaults to false.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

data class PelroroPointHistoryRequestDtoBody(
    val customerCode: String,
    val channel: Int = 3,
    val requestId: String,
    val encrypted: Boolean = false,
    val timeStamp: String,
    val storeCode: String = "0950",
    val pageSize: Int,
    val pageNumber: Int,
    val startDateDayDifference: Int? = null,
)

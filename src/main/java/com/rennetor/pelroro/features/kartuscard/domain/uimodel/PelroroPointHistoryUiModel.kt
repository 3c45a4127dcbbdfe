/*
 * Holds a point-history response: a nullable list of point entries plus a response code and
 * message.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

import java.util.UUID

/**
 * randomId gets a new UUID on each construction, so two separately built responses with equal data
 * still differ under equals, while copy() keeps the id.
 */
data class PelroroPointHistoryUiModel(
    val points: ArrayList<PointUiModel>? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null,
    val randomId: String = UUID.randomUUID().toString()
) : UiModelMarker

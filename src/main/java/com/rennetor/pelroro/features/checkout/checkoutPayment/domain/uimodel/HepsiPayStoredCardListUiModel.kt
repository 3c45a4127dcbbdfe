/*
 * Holds a HepsiPay stored-card list response; every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

/**
 * Both storedCards and each entry in it may be null, so readers must check both.
 */
data class HepsiPayStoredCardListUiModel(
    val message: String? = null,
    val messageCode: String? = null,
    val storedCards: List<HepsiPayStoredCardUiModel?>? = null,
    val success: Boolean? = null,
    val type: String? = null,
    val userMessage: String? = null,
    val userMessageTitle: String? = null,
) : UiModelMarker

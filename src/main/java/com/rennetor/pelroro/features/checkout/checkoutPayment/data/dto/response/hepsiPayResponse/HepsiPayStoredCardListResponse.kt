/*
 * Converts a stored-card list response into its UI model, copying each scalar field unchanged and
 * converting the card list element by element.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardListUiModel

data class HepsiPayStoredCardListResponse(
    val message: String?,
    val messageCode: String?,
    val storedCards: List<HepsiPayStoredCard?>?,
    val success: Boolean?,
    val type: String?,
    val userMessage: String?,
    val userMessageTitle: String?
) {
    /**
     * A null card list stays null, and a null entry maps to a null entry, so size and order are
     * kept: three entries with one null give three entries.
     */
    fun toDomain() = HepsiPayStoredCardListUiModel(
        message = message,
        messageCode = messageCode,
        storedCards = storedCards?.map { it?.toDomain() },
        success = success,
        type = type,
        userMessage = userMessage,
        userMessageTitle = userMessageTitle
    )
}

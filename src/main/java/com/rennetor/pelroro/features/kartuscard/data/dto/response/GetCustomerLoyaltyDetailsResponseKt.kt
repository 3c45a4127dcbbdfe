/*
 * Copies all seven response fields into GetCustomerLoyaltyDetailsUiModel by position, so
 * reordering either class's parameters could swap same-typed values; nulls pass through unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel

fun GetCustomerLoyaltyDetailsResponse.toDomain() =
    GetCustomerLoyaltyDetailsUiModel(
        type,
        responseCode,
        responseMessage,
        hasExpiringPoints,
        hasPoints,
        isAvailableForYouthApplication,
        isCampaignAvailable
    )

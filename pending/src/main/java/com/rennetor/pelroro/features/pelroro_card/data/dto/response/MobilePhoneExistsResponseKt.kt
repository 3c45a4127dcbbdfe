/*
 * Converts the mobile-phone existence response into its UI model; the JvmName annotation names the
 * Java class that holds this top-level function.
 */
@file:JvmName("MobilePhoneExistsResponseKt")

package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.MobilePhoneExistsUiModel

internal fun MobilePhoneExistsResponse.toDomain(): MobilePhoneExistsUiModel {
    // Copies every field as is, nulls included.
    return MobilePhoneExistsUiModel(
        customerCode = customerCode,
        firstName = firstName,
        isPelroroMember = isPelroroMember,
        isWebMember = isWebMember,
        lastName = lastName,
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}

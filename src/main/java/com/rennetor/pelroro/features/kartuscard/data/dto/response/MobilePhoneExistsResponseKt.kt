/*
 * Converts a MobilePhoneExistsResponse into a MobilePhoneExistsUiModel. The JvmName annotation
 * fixes the name of the JVM class that holds this top-level function.
 */
@file:JvmName("MobilePhoneExistsResponseKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.MobilePhoneExistsUiModel

/**
 * Copies all seven fields by name with no checks, so nulls pass through unchanged and no field
 * gets a default.
 */
fun MobilePhoneExistsResponse.toDomain(): MobilePhoneExistsUiModel {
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

/*
 * Nullable reply fields for a mobile-phone existence check: customer code, names, two membership
 * flags, response code and message.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class MobilePhoneExistsResponse(
    val customerCode: String?,
    val firstName: String?,
    val isPelroroMember: Boolean?,
    val isWebMember: Boolean?,
    val lastName: String?,
    val responseCode: Int?,
    val responseMessage: String?
)

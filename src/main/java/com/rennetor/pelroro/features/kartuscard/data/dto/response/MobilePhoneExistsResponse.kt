/*
 * Carries a phone lookup result: customer code, first and last name, two membership flags, and a
 * response code and message. Every field is nullable.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class MobilePhoneExistsResponse(
    val customerCode: String?,
    val firstName: String?,
    val isPelroroMember: Boolean?,
    val isWebMember: Boolean?,
    val lastName: String?,
    val responseCode: Int?,
    val responseMessage: String?
)

/*
 * Holds one membership form's approval record; every field, including the approval flag, may be
 * null.
 */
package com.rennetor.pelroro.features.register.data.dto.request

data class CustomerMembershipFormRequestDto(
    val formVersion: String?,
    val customerMembershipFormType: Int?,
    val isApproved: Boolean?,
    val approveDate: String?,
    val userIP: String?,
)

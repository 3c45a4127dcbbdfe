/*
 * Nullable approval date, form type code and version of a membership form.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

data class CustomerMembershipFormDto(
    val approveDate: String?,
    val customerMembershipFormType: Int?,
    val formVersion: String?
)

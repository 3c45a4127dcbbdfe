/*
 * Copies the three fields of a membership form DTO into CustomerMembershipFormUiModel unchanged,
 * including any nulls.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerMembershipFormUiModel

fun CustomerMembershipFormDto.toDomain() = CustomerMembershipFormUiModel(
    approveDate = this.approveDate,
    customerMembershipFormType = this.customerMembershipFormType,
    formVersion = this.formVersion
)

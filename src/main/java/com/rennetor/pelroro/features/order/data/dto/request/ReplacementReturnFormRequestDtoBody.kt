/*
 * Holds the replacement or return form fields for a use case; every field is nullable and
 * defaulted, so callers may omit any.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

import java.util.ArrayList

data class ReplacementReturnFormRequestDtoBody(
    val ibanBankName: String? = "",
    val deliveryMode: DeliveryModeRequestDto? = null,
    val giftCardApproved: Boolean? = null,
    val returnEntries: ArrayList<ReturnEntriesItemRequestDto>?=null,
    val ibanCustomerNameAndLastName: String? = "",
    val ibanNo: String? = "",
    val orderCode: String? = null,
    val cmsParagComponentID: String? = "RMA-Success-Message",
    val returnAtDoorAddress: String? = "",
    val invoiceNumber: String? = null
)    : UseCaseParams

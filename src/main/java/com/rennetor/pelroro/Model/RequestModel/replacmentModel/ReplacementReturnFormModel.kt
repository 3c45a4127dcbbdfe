/*
 * Holds a return request's IBAN details, delivery mode, gift card approval, return entries, order
 * code and at-door address.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

/**
 * Most text fields default to empty strings, but orderCode defaults to null and
 * cmsParagComponentID has a fixed default.
 */
data class ReplacementReturnFormModel(
    val ibanBankName: String? = "",
    val deliveryMode: DeliveryModeModel?= null,
    val giftCardApproved: Boolean? = null,
    val returnEntries: List<ReturnEntriesItem>? = null,
    val ibanCustomerNameAndLastName: String? = "",
    val ibanNo: String? = "",
    val orderCode: String? = null,
    val cmsParagComponentID: String? = "RMA-Success-Message",
    val returnAtDoorAddress: String? = ""
)

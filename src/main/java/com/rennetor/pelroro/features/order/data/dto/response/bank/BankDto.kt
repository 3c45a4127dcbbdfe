/*
 * Holds five nullable bank fields from a response; equality compares all of them.
 */
package com.rennetor.pelroro.features.order.data.dto.response.bank

data class BankDto(
    val ibanBankName: String?,

    val ibanCustomerNameAndLastName: String?,

    val ibanNo: String?,

    val ibanSuccess: Boolean?,

    val userId: String?
)

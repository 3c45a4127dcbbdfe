/*
 * Holds bank account and user fields; every field is nullable and defaults to null, so any subset
 * can be passed.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.bank

import common.UiModelMarker

data class BankUiModel(
    val ibanBankName: String? = null,
    val ibanCustomerNameAndLastName: String? = null,
    val ibanNo: String? = null,
    val ibanSuccess: Boolean? = null,
    val userId: String? = null
) : UiModelMarker

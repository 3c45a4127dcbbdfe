/*
 * Describes one payment mode from the response and converts it to its UI model field by field.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response.BankItemDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel

/**
 * All fields have defaults except paymentInfo, which every caller must pass even as null;
 * isExpanded is the only non-nullable field and starts as false.
 */
data class PaymentMode(
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isOptionalEnable: Boolean? = null,
    val name: String? = null,
    var description: String? = null,
    val logo: String? = null,
    var banksList: ArrayList<BankItemDto?>? = null,
    var isExpanded: Boolean = false,
    var paymentInfo: String?,
    var isMasterpassEnabledOnApp: Boolean? = null
) {
    /**
     * banksList maps into a new list: a null list stays null, and a null bank entry stays null in
     * its place.
     */
    fun toDomain(): PaymentModeUiModel {
        return PaymentModeUiModel(
            code = this.code,
            isDefault = this.isDefault,
            isOptionalEnable = this.isOptionalEnable,
            name = this.name,
            description = this.description,
            logo = this.logo,
            banksList = this.banksList?.mapTo(ArrayList()) { it?.toDomain() },
            isExpanded = this.isExpanded,
            paymentInfo = this.paymentInfo,
            isMasterpassEnabledOnApp = this.isMasterpassEnabledOnApp
        )
    }
}

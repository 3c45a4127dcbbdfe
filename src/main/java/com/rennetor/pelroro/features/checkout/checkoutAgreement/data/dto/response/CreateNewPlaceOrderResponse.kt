package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage

public data class CreateNewPlaceOrderResponse(
    val errorMessages: ArrayList<ErrorMessage>?,
    val result: String?,
    val orderCode: String?,
    val success: Boolean,
    val tdsUrl: String?,
    val customData: String?,
    val garantiPayId: String?,
    val merchantId: String?,
    val resultDetail: String?,
    val terminalId: String?,
    val mobileAppRedirectLink: GarantiPayDto?,
) {
    /**
     * errorMessages is handed over as the same list reference, so any change to that list shows in
     * both objects.
     */
    public fun toDomain(): CreateNewPlaceOrderUiModel =
        CreateNewPlaceOrderUiModel(
            errorMessages = this.errorMessages,
            result = this.result,
            orderCode = this.orderCode,
            success = this.success,
            tdsUrl = this.tdsUrl,
            customData = this.customData,
            resultDetail = this.resultDetail,
            garantiPayId = this.garantiPayId,
            merchantId = this.merchantId,
            terminalId = this.terminalId,
            mobileAppRedirectLink = mobileAppRedirectLink?.toDomain()
        )
}

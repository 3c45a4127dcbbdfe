/*
 * Holds the result of placing a new order as a parcelable UI model. It carries error messages,
 * result text, the order code and a success flag, plus the extra fields and redirect data a
 * Garanti payment needs.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import android.os.Parcelable
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage
import common.UiModelMarker
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null or false, so an empty instance reads as an unsuccessful order with
 * no codes or links.
 */
@Parcelize
data class CreateNewPlaceOrderUiModel(
    val errorMessages: ArrayList<ErrorMessage>? = null,
    val result: String? = null,
    val orderCode: String? = null,
    val success: Boolean = false,
    val tdsUrl:String?=null,
    val customData: String? = null,
    val garantiPayId: String? = null,
    val merchantId: String? = null,
    val resultDetail: String? = null,
    val terminalId: String? = null,
    val mobileAppRedirectLink: GarantiPayUiModel? = null
) : Parcelable, UiModelMarker

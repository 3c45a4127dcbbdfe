/*
 * Carries an order entry, two quantities and a status code, all defaulting to null.
 */
package com.rennetor.pelroro.Model.ResponseModel

import com.rennetor.pelroro.Model.ResponseModel.OrderModel.EntriesModel

data class GiftCardSaleResponseModel(
    val entry: EntriesModel?=null,
    val quantity: Int?=null,
    val quantityAdded: Int?=null,
    val statusCode: String?=null
)

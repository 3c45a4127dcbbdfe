/*
 * Tells checkout whether the cart has entries and carries an optional province list.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel

data class EnterCheckoutResponseModel(

    val cartHasEntries:Boolean,
    val provinces: List<ProvincesModel>?,
)

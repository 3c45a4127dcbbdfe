/*
 * Wraps a nullable list of provinces whose items may also be null.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel

data class ProvinceResponseModel(
    val provinces: ArrayList<ProvincesModel?>?
)

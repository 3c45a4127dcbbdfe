/*
 * Holds the optional province, district and neighborhood lists, an express-delivery flag and map
 * HTML for express checkout.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcelable
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a null isExpressDelivery must be treated separately from false.
 */
@Parcelize
data class EnterExpressCheckoutResponseModel(
    val provinces: List<ProvincesModel>? = null,
    val neighborhoods: List<NeighborhoodsModel>? = null,
    val districts: List<DistrictsModel>? = null,
    val isExpressDelivery: Boolean? = null,
    val imageMapHTML: String? = null
) : Parcelable

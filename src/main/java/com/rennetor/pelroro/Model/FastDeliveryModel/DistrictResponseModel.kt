/*
 * Wraps a nullable list of districts so it can be passed between Android components as a
 * Parcelable.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcelable
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistrictResponseModel(

    val districts: ArrayList<DistrictsModel>?


) : Parcelable

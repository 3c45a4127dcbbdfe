/*
 * Bundles the province list with title, text and Android font size strings.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

data class ProvinceResponseNewModel(
    val fontSizeAndroid: String,
    val province: ProvinceResponseModel,
    val text: String,
    val title: String
)

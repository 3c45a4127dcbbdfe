/*
 * Mutable holder for a chosen province, district and neighborhood, each as code, name and index,
 * plus a selected store; every field starts null.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

data class UserLocationUiModel(
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var provinceIndex: Int? = null,
    var districtCode: String? = null,
    var districtName: String? = null,
    var districtIndex: Int? = null,
    var neighborhoodCode: String? = null,
    var neighborhoodName: String? = null,
    var neighborhoodIndex: Int? = null,
    var selectedStore: String? = null
)

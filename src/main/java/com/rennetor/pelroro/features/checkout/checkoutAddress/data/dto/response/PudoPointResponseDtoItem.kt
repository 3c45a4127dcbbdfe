/*
 * Holds one delivery point as it arrives in a response, with every field nullable, and converts it
 * field for field into PudoDeliveryPointsItemUiModel.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel

data class PudoPointResponseDtoItem(
    val address: String?,
    val addressId: String?,
    val distance: Double?,
    val district: String?,
    val isPrivate: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val province: String?,
    val workingHours: String?
) {
    /**
     * Nothing is checked, rounded or defaulted: a null distance, latitude or isPrivate reaches the
     * UI model as null, so any null handling has to happen downstream.
     */
    fun toDomain(): PudoDeliveryPointsItemUiModel {
        return PudoDeliveryPointsItemUiModel(
            address = address,
            addressId = addressId,
            distance = distance,
            district = district,
            isPrivate = isPrivate,
            latitude = latitude,
            longitude = longitude,
            name = name,
            province = province,
            workingHours = workingHours
        )
    }
}

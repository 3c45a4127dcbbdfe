/*
 * Optional province, district and coordinate filters for a PUDO delivery-point lookup, passed as
 * use-case parameters.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request

import usecase.UseCaseParams

data class PudoDeliveryPointsRequestDto(
    val provinceCode: String?,
    val districtCode: String?,
    val latitude: Double?,
    val longitude: Double?
) : UseCaseParams

/*
 * Defines the contract for reading and updating checkout delivery modes as suspend calls, each
 * returning an ApiResult and taking its endpoint URL from the caller.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto
import core.ApiResult
import flow.LoadingFlow as MutableFlow

interface DeliveryModesRepository {
    suspend fun getDeliveryModes(
        params: DeliveryModesRequestDto,
        loadingFlow: MutableFlow,
        showLoading: Boolean,
        deliveryModesUrl: String
    ): ApiResult

    /**
     * Mirrors getDeliveryModes, but sends an update request DTO.
     */
    suspend fun updateDeliveryModes(
        params: UpdateDeliveryModesRequestDto,
        loadingFlow: MutableFlow,
        showLoading: Boolean,
        updateDeliveryModesUrl: String
    ): ApiResult
}

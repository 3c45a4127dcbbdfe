/*
 * Treats the whole response body as a list of point items and turns it into one
 * PudoDeliveryPointsUiModel.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsUiModel
import java.util.ArrayList

class PudoPointResponse: ArrayList<PudoPointResponseDtoItem>() {
    fun toDomain(): PudoDeliveryPointsUiModel {
        return PudoDeliveryPointsUiModel(
            this.mapTo(ArrayList()) {
                it.toDomain()
            }
        )
    }
}

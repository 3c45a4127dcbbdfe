/*
 * Holds the preselected and highlighted saved-card payment types. Through UseCaseParams it can
 * also serve as use-case input, and it converts into a UI model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.hepsiPayResponse

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeUiModel
import usecase.UseCaseParams

data class PrioritySavedCardPaymentModeResponse(
    var preselectedSavedCardPaymentType: String?,
    var highlightSavedCardPaymentType: String?,
) : UseCaseParams {
    /**
     * Named arguments keep the two same-typed strings from being swapped, and nulls pass through
     * unchanged.
     */
    fun toDomain(): PrioritySavedCardPaymentModeUiModel {
        return PrioritySavedCardPaymentModeUiModel(
            preselectedSavedCardPaymentType = preselectedSavedCardPaymentType,
            highlightSavedCardPaymentType = highlightSavedCardPaymentType
        )
    }
}

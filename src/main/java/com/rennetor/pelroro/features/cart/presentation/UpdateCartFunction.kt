package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel

/** Adapter for updating a cart entry, used as a 6-arg lambda. */
internal class UpdateCartFunction(
    private val fragment: CartFragment,
) : Function6<Int, Int, Int, String, Int, AnalyticsUiModel?, Unit> {
    override fun invoke(
        entryNumber: Int,
        position: Int,
        previousQuantity: Int,
        productCode: String,
        quantity: Int,
        analyticsModel: AnalyticsUiModel?,
    ) {
        // A null user id is sent as an empty string; "current" is fixed, as in other cart
        // requests.
        val dto = UpdateCartRequestDto(
            fragment.clientPreferences.userEmail ?: "",
            "current",
            quantity,
            code = productCode,
            // The spinner hands the new quantity in first, so it arrives here as entryNumber.
            qty = entryNumber,
        )
        val model = fragment.viewModel
        // Set before updateCart is called, so the code is recorded when the update runs.
        model.updatedEntryCode = dto.code
        model.updateCart(dto, analyticsModel)
    }
}

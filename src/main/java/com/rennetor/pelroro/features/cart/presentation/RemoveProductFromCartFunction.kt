package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.pelteno.insider.Insider

/** Adapter for removing a product from the cart, used as a 3-arg lambda. */
internal class RemoveProductFromCartFunction(
    private val fragment: CartFragment,
) : Function3<Int, Int?, EntryUiModel, Unit> {
    override fun invoke(entryNumber: Int, quantity: Int?, entry: EntryUiModel) {
        val analytics = fragment.analyticsHelper
        val productCode = entry.product?.code
        val insiderLogger = analytics.insiderAnalytics
        // Insider failures are logged and caught, so the cart deletion below still runs.
        try {
            Insider.Instance.itemRemovedFromCart(productCode)
            insiderLogger.logSuccess("itemRemoveToCartForCartReminder")
        } catch (e: Exception) {
            insiderLogger.logError("itemRemoveToCartForCartReminder", e)
        }
        val model = fragment.viewModel
        // A null quantity becomes 0, both in the request and in the tracking call.
        val removedQuantity = quantity ?: 0
        val userId = fragment.clientPreferences.userEmail
        // The line is named by the entry number the cart gave it, the row position only when it
        // has none.
        val dto = DeleteProductFromBasketRequestDto(
            userId,
            "current",
            entry.entryNumber ?: entryNumber,
            quantity = removedQuantity,
        )
        model.removedProductCode = productCode
        model.deleteProductFromBasket(dto)
        // Tracked right after the delete is requested; a null product gives a null analytics
        // model.
        fragment.analyticsHelper.trackRemoveFromCart(
            entry.product?.analyticsUiModel,
            quantity ?: 0,
            entryNumber,
        )
    }
}

/*
 * Opens a CancelOrderDialog for the clicked return order's code and leaves the cancellation itself
 * to CancelOrderConfirmation.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders

import dialog.CancelOrderDialog

/**
 * Asks for confirmation before cancelling the clicked return order.
 */
internal class ReturnOrderCancelClick(private val fragment: MyReturnOrdersFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        // The dialog is shown through the child fragment manager, which ties it to this fragment's
        // lifecycle.
        val dialog = CancelOrderDialog(true, CancelOrderConfirmation(fragment, p1))
        dialog.show(fragment.childFragmentManager, "CancelOrderDialog")
    }

}

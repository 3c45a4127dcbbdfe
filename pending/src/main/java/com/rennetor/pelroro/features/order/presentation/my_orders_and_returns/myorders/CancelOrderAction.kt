/*
 * Opens a cancel dialog for an order code through the orders fragment's parent fragment manager.
 * The dialog gets a callback bound to that fragment and code.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders

class CancelOrderAction(
    private val fragment: MyOrdersFragment
) : (String) -> Unit {
    override fun invoke(orderCode: String) {
        CancelOrderDialog(
            false,
            onSendClick = CancelOrderCallback(
                fragment = fragment,
                orderCode = orderCode
            )
        ).show(fragment.parentFragmentManager, "CancelOrderDialog")
    }
}

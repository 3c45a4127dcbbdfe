/*
 * Opens the cancel-order dialog in this fragment's child fragment manager under the tag
 * "CancelOrderDialog", giving it a CancelReturnOrderAction bound to the tapped code.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import app.cancelorder.CancelOrderDialogFragment

internal class MyReturnOrdersFragmentReturnOrderAdapter22(
    private val fragment: MyReturnOrdersFragment,
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        CancelOrderDialogFragment(
            true,
            CancelReturnOrderAction(
                fragment,
                p1,
            ),
        ).show(fragment.childFragmentManager, "CancelOrderDialog")
    }
}

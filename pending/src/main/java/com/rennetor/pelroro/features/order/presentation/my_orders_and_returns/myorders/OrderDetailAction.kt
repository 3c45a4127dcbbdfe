/*
 * Opens the order detail screen for an order code. The arguments carry the code and a true "tf"
 * flag, and the nav controller is found from the orders fragment.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders

import android.os.Bundle
import com.rennetor.pelroro.R
import app.pelroro.core.FragmentNavigation as NavControllerFinder
import app.util2.NavigationHelper

class OrderDetailAction(
    private val fragment: MyOrdersFragment
) : (String) -> Unit {
    override fun invoke(orderCode: String) {
        val bundle = Bundle().apply {
            putString("orderCode", orderCode)
            putBoolean("tf", true)
        }
        NavigationHelper.navigate(
            navController = NavControllerFinder.find(fragment),
            destinationId = R.id.orderDetailFragment,
            args = bundle
        )
    }
}

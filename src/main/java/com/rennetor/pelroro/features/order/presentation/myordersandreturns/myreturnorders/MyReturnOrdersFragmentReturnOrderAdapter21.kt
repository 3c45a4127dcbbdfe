/*
 * Opens the order detail screen for a tapped return order, putting its code under "orderCode" and
 * false under "tf" in the navigation arguments.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R

internal class MyReturnOrdersFragmentReturnOrderAdapter21(
    private val fragment: MyReturnOrdersFragment,
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        val bundle = Bundle()
        bundle.putString("orderCode", p1)
        bundle.putBoolean("tf", false)
        fragment.findNavController().navigate(R.id.orderDetailFragment, bundle)
    }
}

/*
 * Navigates from the return order list to the order detail destination for the clicked order code.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.R
import navigation.navigateSafe

/**
 * Opens the order detail screen for the clicked return order.
 */
internal class ReturnOrderDetailClick(private val fragment: MyReturnOrdersFragment) : (String) -> Unit {
        override fun invoke(p1: String) {
            val bundle = Bundle()
            // The detail screen receives the order code under the "orderCode" key and the "tf"
            // flag set to false.
            bundle.putString("orderCode", p1)
            bundle.putBoolean("tf", false)
            fragment.findNavController()
                .navigateSafe(R.id.orderDetailFragment, bundle)
        }
    }

/*
 * Shows the user's orders in a list. The adapter sends detail and cancel taps to action objects
 * bound to this fragment. A scroll listener and a state observer are attached, and the view
 * model's current orders are submitted at once.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myorders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.BaseFragment as BaseBindingFragment
import com.rennetor.pelroro.databinding.FragmentMyOrdersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrdersFragment : BaseBindingFragment<FragmentMyOrdersBinding>(
    FragmentMyOrdersBinding::inflate
) {

    override val viewModel: MyOrdersViewModel by viewModels()

    /**
     * Built lazily on first use and kept for the fragment's life, so it can outlive a destroyed
     * view.
     */
    private val orderAdapter: OrderAdapter by lazy {
        OrderAdapter(
            onOrderDetail = OrderDetailAction(this),
            onCancelOrder = CancelOrderAction(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMyOrders.adapter = orderAdapter
        binding.rvMyOrders.addOnScrollListener(OrdersScrollListener(this))
        observe(viewModel.uiState, OrdersObserver(this))
        // Submits the orders already held by the view model, so they show without waiting for a
        // new state.
        orderAdapter.submitList(viewModel.orders)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is unlinked from the list while the binding
        // is still in use.
        binding.rvMyOrders.adapter = null
        super.onDestroyView()
    }

}

/*
 * Shows the user's return orders in a paged list. It wires detail and cancel click handlers into
 * the adapter, adds a scroll listener for paging and observes the view model's UI state.
 */
package com.rennetor.pelroro.features.order.presentation.my_orders_and_returns.myreturnorders

import adapter.ReturnOrderAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.BaseFragment as BaseBindingFragment
import com.rennetor.pelroro.databinding.FragmentMyReturnOrdersBinding

class MyReturnOrdersFragment :
    BaseBindingFragment<FragmentMyReturnOrdersBinding>(FragmentMyReturnOrdersBinding::inflate) {

    override val viewModel: MyReturnOrdersViewModel by viewModels()
    /**
     * Built on first use, and both handlers keep a reference to this fragment.
     */
    private val returnOrderAdapter by lazy {
        ReturnOrderAdapter(
            ReturnOrderDetailClick(this),
            ReturnOrderCancelClick(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMyReturns.adapter = returnOrderAdapter
        binding.rvMyReturns.addOnScrollListener(PageState(this))
        observe(viewModel.uiState, ReturnOrdersObserver(this))
        // The adapter receives the view model's totalPages value as it is when the view is
        // created.
        returnOrderAdapter.setTotalPages(viewModel.totalPages)

    }
}

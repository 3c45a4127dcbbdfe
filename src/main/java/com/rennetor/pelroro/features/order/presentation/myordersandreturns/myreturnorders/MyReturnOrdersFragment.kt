/*
 * Shows the user's return orders in a RecyclerView and wires the adapter's two callbacks to detail
 * navigation and a cancel dialog. The scroll listener and the state observer each take the
 * fragment itself, and uiState drives updates after the first list is submitted.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders

import app.ui.returnorder.ReturnOrderAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.fragment.base2.BaseHiltFragment
import com.rennetor.pelroro.databinding.FragmentMyReturnOrdersBinding

class MyReturnOrdersFragment :
    BaseHiltFragment<FragmentMyReturnOrdersBinding>(
        FragmentMyReturnOrdersBinding::inflate,
    ) {

    override val viewModel: MyReturnOrdersViewModel by viewModels()
    /**
     * Built lazily on first access in onViewCreated; both callbacks hold this fragment.
     */
    val returnOrderAdapter: ReturnOrderAdapter by lazy {
        ReturnOrderAdapter(
            MyReturnOrdersFragmentReturnOrderAdapter21(this),
            MyReturnOrdersFragmentReturnOrderAdapter22(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvMyReturns.adapter = returnOrderAdapter

        binding.rvMyReturns.addOnScrollListener(
            ReturnOrdersScrollListener(this),
        )

        val stateObserver = ReturnOrderPageStateObserver(this)
        observe(viewModel.uiState) { stateObserver.invoke(it) }

        // Submits a new ArrayList copy, so later changes to the view model's list do not alter
        // what the adapter was given; orders already held show right away.
        returnOrderAdapter.submitList(ArrayList(viewModel.returnOrders))
    }

    companion object {
        const val defaultArgIndex = 0
    }
}

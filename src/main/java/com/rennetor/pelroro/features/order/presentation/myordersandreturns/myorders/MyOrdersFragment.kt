package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cancelorder.CancelOrderDialogFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.databinding.FragmentMyOrdersBinding
import orderlist.MyOrdersAdapter
import app.ui.clicks.HiltMyOrdersFragment
import app.ui.clicks.OrdersCallback
import app.util2.NavigationHelper

/**
 * Tab row that lists the user's orders. One of two fragments rendered by
 * [MyOrdersAndReturnsFragment].
 */
class MyOrdersFragment : HiltMyOrdersFragment<FragmentMyOrdersBinding>(FragmentMyOrdersBinding::inflate) {
    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: MyOrdersViewModel by viewModels()

    // Lazy and held by the fragment, so the same adapter and its items are reattached when the
    // view is recreated.
    val orderAdapter: MyOrdersAdapter by lazy {
        MyOrdersAdapter(::onCancelClick, ::onDetailClick, ::onAddCommentClick)
    }

    fun onCancelClick(uuid: String) {
        // Shown on the parent's manager under a fixed tag.
        CancelOrderDialogFragment(false, CancelOrderAction(this, uuid)).show(
            parentFragmentManager,
            "CancelOrderDialog",
        )
    }

    fun onDetailClick(orderNumber: String) {
        val bundle =
            Bundle().apply {
                // The detail and comment screens both receive the order number under "orderCode".
                putString("orderCode", orderNumber)
                putBoolean("tf", true)
            }
        val navController = FragmentNavigation.findNavController(this@MyOrdersFragment)
        NavigationHelper.navigate(navController, R.id.orderDetailFragment, bundle, 4)
    }

    fun onAddCommentClick(orderNumber: String) {
        val bundle =
            Bundle().apply {
                putString("orderCode", orderNumber)
            }

        val navController = FragmentNavigation.findNavController(this@MyOrdersFragment)
        NavigationHelper.navigate(navController, R.id.addCommentFragment, bundle, 4)
        // Runs after navigation is requested.
        viewModel.setPageNavigateToNextScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().rvMyOrders.apply {
            adapter = orderAdapter
            // The next page is asked for once the list is scrolled to its end.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (dy > 0 && !viewModel.isLastPage &&
                        layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                    ) {
                        viewModel.loadOrders()
                    }
                }
            })
        }
        val btnStartShopping = requireBinding().btnStartShopping
        btnStartShopping.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON)
            NavigationHelper.navigate(FragmentNavigation.from(this), R.id.homePageFragment, null, 6)
        }
        val navHostFragment = FragmentNavigation.findNavController(this)
        // SavedStateHandle.getLiveData creates the "review_done" entry if it is absent, so the
        // observer is attached even before any result is set.
        val reviewedidlivedata =
            navHostFragment.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("review_done")

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // review sent from the comment screen loads the list again from its first page.
        reviewedidlivedata?.observe(viewLifecycleOwner) { reviewed ->
            if (reviewed == true) {
                viewModel.reloadOrders()
                navHostFragment.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("review_done")
            }
        }

        val ordersCallback = OrdersCallback(this, 0)
        observe(viewModel.myOrdersList) { ordersCallback.invoke(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

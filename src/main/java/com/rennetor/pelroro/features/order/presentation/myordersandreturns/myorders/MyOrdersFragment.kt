/*
 * Shows the user's orders in a RecyclerView. The constructor lambda builds the binding by hand and
 * throws if any required view is missing. onViewCreated connects the adapter, a scroll listener,
 * the start-shopping button, an observer for a "review_done" flag in saved state, and the view
 * model's order list. The adapter's three callbacks open a cancel dialog, or navigate to detail or
 * add-comment with the order number in a Bundle. onDestroyView detaches the adapter before calling
 * the base.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.FragmentScrollListener
import androidx.recyclerview.widget.RecyclerView
import dialog.click.ButtonAnimator
import app.cancelorder.CancelOrderDialogFragment
import com.google.android.material.button.MaterialButton
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.helper.SwitchCallback
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.databinding.FragmentMyOrdersBinding
import observers.SizeAdapter
import orderlist.MyOrdersAdapter
import app.ui.clicks.HiltMyOrdersFragment
import app.ui.clicks.NavigationClickListener
import app.ui.clicks.OrdersCallback
import app.util2.NavigationHelper
import app.util2.ViewFinder

/**
 * Tab row that lists the user's orders. One of two fragments rendered by
 * [MyOrdersAndReturnsFragment].
 */
class MyOrdersFragment : HiltMyOrdersFragment<FragmentMyOrdersBinding>(inflate@{ inflater,
                                                        container,
                                                        attachToRoot ->
    val view =
        inflater.inflate(R.layout.fragment_my_orders, container, false)

    /**
     * inflate itself never attaches; the view is added to container by hand only when attachToRoot
     * is true.
     */
    if (attachToRoot) container.addView(view)

    // Id of the view being looked up, reported if it is missing
    var id = R.id.btnStartShopping
    /**
     * id is reassigned before each lookup, so the error names the first view that is missing.
     */
    val btnStartShopping = ViewFinder.findView(id, view) as MaterialButton?
    if (btnStartShopping != null) {
        id = R.id.clBtnShopping
        val clBtnShopping = ViewFinder.findView(id, view) as ConstraintLayout?
        if (clBtnShopping != null) {
            id = R.id.ivLeftArrow
            // ivLeftArrow must be present, but it is not kept in the binding.
            if (ViewFinder.findView(id, view) as AppCompatImageView? != null) {
                id = R.id.rvMyOrders
                val rvMyOrders = ViewFinder.findView(id, view) as RecyclerView?
                if (rvMyOrders != null) {
                    id = R.id.tvNoOrder
                    val tvNoOrder = ViewFinder.findView(id, view) as AppCompatTextView?
                    if (tvNoOrder != null) {
                        // Assumes the root is a FrameLayout; any other root throws
                        // ClassCastException.
                        val rootView = view as FrameLayout
                        return@inflate FragmentMyOrdersBinding(rootView, btnStartShopping, clBtnShopping, rvMyOrders, tvNoOrder)
                    }
                }
            }
        }
    }

    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}) {
    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: MyOrdersViewModel by viewModels()

    // Created on first access and kept across view recreations; the three method references are
    // bound to this fragment instance.
    val orderAdapter: MyOrdersAdapter by lazy {
        MyOrdersAdapter(::onCancelClick, ::onDetailClick, ::onAddCommentClick)
    }

    // The order uuid goes to CancelOrderAction, and the dialog is shown on the parent fragment
    // manager under a fixed tag.
    fun onCancelClick(uuid: String) {
        CancelOrderDialogFragment(false, CancelOrderAction(this, uuid)).show(
            parentFragmentManager,
            "CancelOrderDialog",
        )
    }

    fun onDetailClick(orderNumber: String) {
        // Unlike the add-comment bundle, this one also carries a true "tf" flag next to the order
        // code.
        val bundle =
            Bundle().apply {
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
        // Called right after the navigate call returns.
        viewModel.setPageNavigateToNextScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as FragmentMyOrdersBinding).rvMyOrders.apply {
            adapter = orderAdapter
            addOnScrollListener(FragmentScrollListener(4, this@MyOrdersFragment))
        }
        val btnStartShopping = (requireBinding() as FragmentMyOrdersBinding).btnStartShopping
        val action = TalkBackAction.LOGIN_BUTTON
        val tracker = analyticsHelper
        btnStartShopping.setOnClickListener(
            NavigationClickListener(btnStartShopping, ButtonAnimator(20, btnStartShopping), tracker, this),
        )
        // Despite the name, this is a NavController.
        val navHostFragment = FragmentNavigation.findNavController(this)
        // Null when there is no current back stack entry, in which case the review observer below
        // is skipped.
        val reviewedidlivedata =
            navHostFragment.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("review_done")

        // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed.
        reviewedidlivedata?.observe(viewLifecycleOwner, SizeAdapter(SwitchCallback(5, this, navHostFragment), 1))

        // Order list updates from the view model go to OrdersCallback.
        observeFlow(viewModel.myOrdersList, OrdersCallback(this, 0))
    }

    // orderAdapter outlives the view, so it is detached here to drop its link to the old
    // RecyclerView before the view is destroyed.
    override fun onDestroyView() {
        (requireBinding() as FragmentMyOrdersBinding).rvMyOrders.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

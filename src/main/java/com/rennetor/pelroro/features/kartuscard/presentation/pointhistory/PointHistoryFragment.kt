/*
 * Shows a customer's point history, or an employee's remaining-limit history, in one paged
 * RecyclerView. onViewCreated picks the adapter, header text and figure from the isEmployee flag,
 * colors the figure by segment, wires the filter dialog and a bottom-of-list scroll listener, then
 * observes viewModel.pageState. Every fetch goes through loadHistory, which onResume calls with no
 * filters and the scroll listener calls with the selected option. handleApiState pushes the view
 * model's accumulated items into the point adapter, and openOrderOrInvoice routes to an order
 * screen or a web invoice view.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.pointhistory.adapter.LimitAdapter
import app.pointhistory.adapter.PointAdapter
import pointhistory.filter.PointHistoryFilterDialog
import pointhistory.ui.PointHistoryCallback
import com.rennetor.pelroro.databinding.FragmentPointHistoryBinding
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState
import javax.inject.Inject
import navigation.safeNavigate
import pointhistory.ui.HiltPointHistoryFragment
import app.di.ClientPreferences
import app.res.ColorResIds
import app.res.ResourceIds
import app.res.StringResources
import app.ui.text.formatPrice

class PointHistoryFragment : HiltPointHistoryFragment<FragmentPointHistoryBinding>(FragmentPointHistoryBinding::inflate) {

    override val viewModel: PointHistoryViewModel by viewModels()

    /**
     * Each adapter is built on first access by the factory with a different index and cast to its
     * type, so a mismatched factory result throws ClassCastException here.
     */
    val pointHistoryAdapter by lazy { PointHistoryAdapterFactory(this, 0).invoke() as PointAdapter }
    val limitHistoryAdapter by lazy { PointHistoryAdapterFactory(this, 1).invoke() as LimitAdapter }

    @Inject
    lateinit var preferences: ClientPreferences

    // A 10-character code is an order code, anything else is an e-archive invoice UUID.
    fun openOrderOrInvoice(orderCode: String?) {
        if (!orderCode.isNullOrEmpty()) {
            // For example, a 10-character code opens order detail, while a 36-character UUID goes
            // to the web viewer.
            if (orderCode.length == 10) {
                val bundle = Bundle().apply {
                    putString("orderCode", orderCode)
                    putBoolean("tf", true)
                }
                findNavController().safeNavigate(ResourceIds.orderDetailFragment, bundle)
            } else {
                // Uri.encode percent-escapes the code so characters such as & or = cannot split
                // the query, e.g. "AB C" becomes "UUID=AB%20C&", and the trailing & joins the
                // download parameter.
                val uuidParam = "UUID=" + Uri.encode(orderCode) + "&"
                val invoiceUrl =
                    "https://sites.fitbulut.com/EarsivFaturaGoruntuleyici/ViewEArchive.aspx?ID=YOUR_ACCOUNT_ID&" +
                        uuidParam + "download=HTML"
                val bundle = Bundle().apply {
                    putString("url", invoiceUrl)
                }
                findNavController().safeNavigate(ResourceIds.webViewFragment, bundle)
            }
        } else {
            // Null and empty codes both end here, so no navigation happens.
            showDialog(
                message = getString(StringResources.no_invoice)
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with both arguments null, so returning from order detail or the
        // web view refreshes the list.
        loadHistory(null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        run {

            val isEmployee = preferences.getCustomer()?.customer?.isEmployee == true
            if (isEmployee) {
                binding.rvPointHistory.adapter = limitHistoryAdapter
                binding.tvNotificationPermissionDesc.text =
                    getString(StringResources.empty_limit_history_page)
                binding.tvTitle.text =
                    getString(StringResources.remaining_limit)
                // A null limit falls back to 0.0, and the decimal point is swapped for a comma
                // before formatPrice, e.g. 12.5 becomes "12,5" and is shown with a " TL" suffix.
                binding.tvPelroroPoint.text = "${
                    formatPrice(
                        (preferences.getCustomer()?.customer?.remainingEmployeeLimit
                            ?: 0.0).toString().replace(".", ",")
                    )
                } TL"
            } else {
                binding.rvPointHistory.adapter = pointHistoryAdapter
                binding.tvTitle.text =
                    getString(StringResources.total_pelroro_points)
                binding.tvPelroroPoint.text = "${
                    formatPrice(
                        (preferences.getCustomer()?.customer?.spendablePoint?.pointAmount
                            ?: 0.0).toString().replace(".", ",")
                    )
                } TL"

            }
        }

        // The period filter reports its choice to PointHistoryCallback, which reloads from page 1.
        binding.rlFilter.setOnClickListener {
            PointHistoryFilterDialog(viewModel.selectedOption, PointHistoryCallback(this, 1))
                .show(childFragmentManager, "PointHistoryFilterDialog")
        }


        if (preferences.isSegmentOneCustomer()) {
            binding.tvPelroroPoint.setTextColor(
                requireContext().getColor(
                    ColorResIds.pelroro_blue_dark
                )
            )
        } else {
            binding.tvPelroroPoint.setTextColor(
                requireContext().getColor(
                    ColorResIds.pelroro_blue_light
                )
            )
        }

        binding.rvPointHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, and this
                // check repeats on every scroll callback while the list stays at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    loadHistory(viewModel.selectedOption, null)
                }
            }
        })

        // State updates go to a PointHistoryCallback built with index 0, separate from the index-1
        // callback the filter dialog uses.
        observe(viewModel.pageState, PointHistoryCallback(this, 0)::invoke)
    }

    fun handleApiState(apiState: PelroroPointHistoryApiState) {
        when (apiState) {
            PelroroPointHistoryApiState.Initial -> {}
            is PelroroPointHistoryApiState.Success -> {
                when {
                    apiState.uiModel?.responseCode == 1200 -> {
                        // toList hands the adapter a fresh list instance on each update rather
                        // than the view model's own collection; codes 1200 and 1404 refresh the
                        // same way, and any other code changes nothing.
                        pointHistoryAdapter.submitList(viewModel.pointHistoryItems.toList())
                    }

                    apiState.uiModel?.responseCode == 1404 -> {
                        pointHistoryAdapter.submitList(viewModel.pointHistoryItems.toList())
                    }
                }
            }

            is PelroroPointHistoryApiState.Error -> {
                showError(
                    exception = apiState.error
                )
            }
        }
    }

    fun loadHistory(customerNo: Int?, date: Int?) {
        // isFirstLoad is cleared the first time a non-null date arrives and is never set back to
        // true here.
        if (date != null && viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
        }
        val isEmployee = preferences.getCustomer()?.customer?.isEmployee == true

        // The employee flag is read again on each call, so the fetch follows the stored customer
        // at call time, and both branches pass date before customerNo.
        if (isEmployee) {
            viewModel.getEmployeeLimitHistory(date, customerNo)
        } else {
            viewModel.getPointHistory(date, customerNo)
        }
    }

}

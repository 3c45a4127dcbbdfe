/*
 * Shows a loyalty card's balance and a paged history list, switching between a point history and
 * an employee limit history based on the customer's isEmployee flag in stored preferences.
 * onViewCreated picks the adapter and header texts, onResume and scrolling to the end trigger
 * loads through the view model, and each Success state resubmits the view model's lists to the
 * adapter picked by the same flag. Tapping a history row routes its invoice value to either an
 * order detail screen or a web view.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory

import adapters.EmployeeLimitHistoryAdapter
import adapters.PointHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragmentWithBinding
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentPointHistoryBinding
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroPointHistoryApiState
import app.di.ClientPreferences as AppPreferences
import javax.inject.Inject
import utils.formatAmount
import navigation.navigateTo

class PointHistoryFragment:
    BaseFragmentWithBinding<PointHistoryViewModel, FragmentPointHistoryBinding>(FragmentPointHistoryBinding::inflate){

    /**
     * Source of the customer data whose isEmployee flag every branch here reads, and of the theme
     * setting.
     */
    @Inject
    lateinit var preferences: AppPreferences

    override val viewModel: PointHistoryViewModel by viewModels()

    /**
     * Created on first use; both adapters send row taps to openInvoice.
     */
    private val pointHistoryAdapter: PointHistoryAdapter by lazy {
        PointHistoryAdapter { invoiceUrl ->
            openInvoice(invoiceUrl)
        }
    }

    private val limitHistoryAdapter: EmployeeLimitHistoryAdapter by lazy {
        EmployeeLimitHistoryAdapter { invoiceUrl ->
            openInvoice(invoiceUrl)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A null or empty value shows a no_invoice dialog; otherwise the value's length picks the
     * target screen, for example "1234567890" opens orderDetailFragment while any 36-character
     * value opens the web view.
     */
    private fun openInvoice(invoiceUrl:String?){

        if (invoiceUrl != null && invoiceUrl.isNotEmpty()){

            // A 10-character value is an order code, anything else an e-archive invoice id
            if (invoiceUrl.length == 10){

                val bundle = Bundle().apply {
                    putString("orderCode", invoiceUrl)
                    putBoolean("tf", true)
                }

                navigateTo(
                    findNavController(),
                    R.id.orderDetailFragment,
                    bundle
                )

            }else{

                val bundle = Bundle().apply {
                    // The invoice value is placed in the UUID query parameter and the page is
                    // requested as HTML.
                    putString("url", "https://sites.fitbulut.com/EarsivFaturaGoruntuleyici/ViewEArchive.aspx?ID=ACCOUNT_ID_PLACEHOLDER&UUID=$invoiceUrl&download=HTML")
                }

                navigateTo(
                    findNavController(),
                    R.id.webViewFragment,
                    bundle
                )
            }

        }else{
            showDialog(
                null,
                getString(R.string.no_invoice)
            )
        }
    }

    /**
     * Uses the same isEmployee check as onViewCreated, so the list goes to the adapter actually
     * attached to the RecyclerView.
     */
    private fun submitHistory() {
        if (preferences.getCustomerData()?.customer?.isEmployee == true) {
            limitHistoryAdapter.submitList(viewModel.employeeLimitHistory.toList())
        } else {
            pointHistoryAdapter.submitList(viewModel.pointHistory.toList())
        }
    }

    /**
     * Initial and unlisted response codes change nothing on screen; only Success with 1200 or 1404
     * updates the list, and Error shows a dialog.
     */
    private fun handleApiState(uiState: PelroroPointHistoryApiState) {
        when (uiState) {

            PelroroPointHistoryApiState.Initial -> {

            }

            is PelroroPointHistoryApiState.Success -> {

                // A null uiModel gives a null code, which falls to the empty else branch.
                val responseCode = uiState.uiModel?.responseCode

                when (responseCode) {

                    1200 -> {


                        // ListAdapter ignores a second submit of the same list instance, so a
                        // fresh copy of the history list is passed each time.
                        submitHistory()

                    }

                    // Handled like 1200: the view model's current lists are resubmitted, so pages
                    // already loaded stay visible.
                    1404 -> {


                        submitHistory()


                    }

                    else -> {
                    }
                }


            }
            is PelroroPointHistoryApiState.Error -> {

                showErrorDialog(
                    uiState.error
                )
            }
        }
    }

    /**
     * Runs on every resume, requesting a load with no filter and no page number.
     */
    override fun onResume() {
        super.onResume()

        loadHistory(
            filterType = null,
            pageNumber = null

        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chooses the adapter, the empty-page and title texts, and which balance is shown in the
        // header.
        val isEmployee = preferences.getCustomerData()?.customer?.isEmployee == true

        if (isEmployee) {
            binding.rvPointHistory.adapter = limitHistoryAdapter
            binding.tvNotificationPermissionDesc.text = getString(R.string.empty_limit_history_page)
            binding.tvTitle.text = getString(R.string.remaining_limit)
            // A missing value falls back to "0,0"; dots become commas before formatting, so 12.5
            // is passed as "12,5", and " TL" is appended afterwards.
            binding.tvPelroroPoint.text =
                formatAmount(
                    "${preferences.getCustomerData()?.customer?.remainingEmployeeLimit ?: "0,0"}"
                        .replace(".",",")
                ) + " TL"
        }else{
            binding.rvPointHistory.adapter = pointHistoryAdapter
            binding.tvTitle.text = getString(R.string.total_pelroro_points)
            binding.tvPelroroPoint.text =
                formatAmount(
                    "${preferences.getCustomerData()?.customer?.spendablePoint?.pointAmount ?: "0,0"}"
                        .replace(".",",")
                ) + " TL"
        }

        // The filter area navigates back rather than opening a new screen.
        binding.rlFilter.setOnClickListener { findNavController().navigateUp() }

        if(preferences.isDarkTheme()){
            binding.tvPelroroPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.pelroro_blue_dark))
        }else{
            binding.tvPelroroPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.pelroro_blue_light))
        }

        binding.rvPointHistory.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast expects the RecyclerView to use a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Fires only when the last item is fully visible: with 20 items, position 19
                    // triggers a load. Position 0 is excluded, so a one-item list never pages.
                    if(lastVisibleItemPosition > 0 &&
                        (lastVisibleItemPosition == layoutManager.itemCount.minus(1))){

                        // Without this check, each scroll event at the end of the list would
                        // request another page.
                        if(viewModel.hasNextPage){

                            // The loader moves on to its next page when given no page number,
                            // keeping the pages loaded so far, and the stored selectedFilter is
                            // reused so later pages keep the filter of the first load.
                            viewModel.paginationNumber += 1
                            loadHistory(
                                viewModel.selectedFilter,
                                null
                            )
                        }
                    }
                }
            })

        // Every state emitted by the view model is routed to handleApiState.
        observeApiState(viewModel.apiState){
            handleApiState(it)
        }

    }

    /**
     * Sends a history request to the view model for whichever history matches the customer's
     * isEmployee flag.
     */
    private fun loadHistory(
        filterType: Int?,
        pageNumber: Int?
    ){

        // Only a non-null page number clears isInitialLoad; calls from onResume and from scrolling
        // pass null and leave it unchanged.
        if (pageNumber != null){
            if (viewModel.isInitialLoad){
                viewModel.isInitialLoad = false
            }
        }

        val isEmployee = preferences.getCustomerData()?.customer?.isEmployee == true
        if (isEmployee){

            with(viewModel) {

                // The filter is stored only while no history is loaded, so later calls keep the
                // first load's filter.
                if (employeeLimitHistory.isEmpty()){
                    selectedFilter = filterType
                }


                getEmployeeLimitHistory(
                    pageNumber,
                    filterType
                )
            }

        }else{

            with(viewModel) {

                if (pointHistory.isEmpty()){
                    selectedFilter = filterType
                }

                getPointHistory(
                    pageNumber,
                    filterType
                )
            }

        }
    }

}

/*
 * Pages the click-and-collect store list: when the store RecyclerView is scrolled down to its last
 * item and cannot scroll further, it requests the next page for the location held in the
 * fragment's arguments. It reads and changes state on the fragment's view model. currentPage moves
 * forward after each non-empty page, canPaginate is set true once an empty page arrives, which
 * stops later requests, and uiState receives a PageState with either the success or the error.
 * pageJob keeps at most one request running at a time.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.location.Location
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Pages the store list when the end of fragment.binding.rvStore is reached. The RecyclerView must
 * use a LinearLayoutManager, or the cast below throws.
 */
class DeliveryStoresListScrollListener(val fragment: DeliveryStoresListFragment) :
    RecyclerView.OnScrollListener() {
    /**
     * Holds the running page request; a new one starts only when this is null or no longer active,
     * so repeated scroll events at the end do not start duplicate requests.
     */
    private var pageJob: Job? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val viewModel = fragment.viewModel
        // Load the next page once the list is scrolled down to its last item
        if (!fragment.binding.rvStore.canScrollVertically(1) && dy > 0 && lastVisibleItemPosition == itemCount - 1 && !viewModel.canPaginate && pageJob?.isActive != true) {
            val arguments = fragment.arguments
            val location: Location? = if (arguments != null) {
                // On API 33 and up the typed getParcelable is used; below it the deprecated
                // untyped call with a safe cast is used, so a value of another type gives a null
                // location instead of a crash.
                if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(
                    "DELIVERY_STORES_LIST_FRAGMENT_KEY",
                    Location::class.java
                ) else @Suppress("DEPRECATION") (arguments.getParcelable<Parcelable>("DELIVERY_STORES_LIST_FRAGMENT_KEY") as? Location)
            } else {
                null
            }
            pageJob = viewModel.viewModelScope.launch {
                // Checked again when the coroutine runs, because the flag may have changed between
                // the scroll event and the start of this coroutine.
                if (viewModel.canPaginate) return@launch
                // The page number is the current value of currentPage, and only click-and-collect
                // stores are requested.
                val request = ClickAndCollectRequestDto(
                    viewModel.currentPage,
                    latitude = location?.latitude.toString(),
                    longitude = location?.longitude.toString(),
                    onlyClickAndCollectStores = true,
                    allClickAndCollectStores = false
                )
                val result = viewModel.getClickAndCollectStoresWithLocationUseCase(request, viewModel.loadingState, true)
                when (result) {
                    is DomainSuccess -> {
                        // The result data is cast to ClickAndCollectUiModel?, so data of any other
                        // non-null type throws here.
                        val success = ClickAndCollectApiState.Success(result.data as ClickAndCollectUiModel?)
                        // An empty page means there is nothing more to load
                        if ((success.uiModel?.storeList?.size ?: 0) <= 0) {
                            // After this, every later scroll to the end skips the request; no UI
                            // update is pushed for the empty page.
                            viewModel.canPaginate = true
                            return@launch
                        }
                        // The page advances only after a non-empty page, so a failed request asks
                        // for the same page on the next scroll to the end; e.g. with currentPage 2
                        // and 10 stores returned, the next request asks for page 3.
                        viewModel.currentPage++
                        viewModel.uiState.update {
                            PageState(
                                DeliveryStoresListViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                                success
                            )
                        }
                    }

                    is DomainError -> {
                        // Errors are pushed with the same event as successes, wrapped in
                        // ClickAndCollectApiState.Error, and leave currentPage and canPaginate
                        // unchanged.
                        viewModel.uiState.update {
                            PageState(
                                DeliveryStoresListViewModel.PageEvent.GET_STORE_LIST_WITH_LOCATION_RESPONSE_RECEIVED,
                                ClickAndCollectApiState.Error(result.error)
                            )
                        }
                    }
                }
            }
        }
    }
}

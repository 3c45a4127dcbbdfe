/*
 * Shows a scrollable list of stores and returns the chosen one to the address step. When the view
 * is created, it attaches a scroll listener and the adapter to rvStore and hooks the back row to
 * an ActionClickListener. It then collects the view model's uiState through
 * DeliveryStoresStateHandler. A row click goes to StoreSelectionHandler, which publishes the
 * result and navigates back.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.dialog.ActionClickListener
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.databinding.FragmentDeliveryStoresListBinding
import javax.inject.Inject

class DeliveryStoresListFragment : Hilt_DeliveryStoresListFragment<FragmentDeliveryStoresListBinding>(FragmentDeliveryStoresListBinding::inflate) {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override val viewModel by viewModels<DeliveryStoresListViewModel>()
    /**
     * Built lazily on first access, which happens here when it is assigned as the adapter in
     * onViewCreated.
     */
    val storeListAdapter by lazy(StoreListAdapterProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().rvStore.addOnScrollListener(DeliveryStoresListScrollListener(this))
        requireBinding().rlBack.setOnClickListener(ActionClickListener(25, this))
        requireBinding().rvStore.adapter = storeListAdapter
        collectFlow(viewModel.uiState, DeliveryStoresStateHandler(this))
    }

    /**
     * Returns the same instance that the viewModels delegate created, so both references share
     * state.
     */
    override fun provideViewModel(): ViewModel = viewModel

    /** A chosen row: the store goes back to the address step. */
    fun onStoreListItemClick(store: StoreItemUiModel?) = StoreSelectionHandler(this)(store)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

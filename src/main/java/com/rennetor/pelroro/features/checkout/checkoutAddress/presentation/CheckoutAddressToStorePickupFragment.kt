/*
 * Drives the store-pickup tab of the checkout address pager, which must be hosted inside
 * CheckoutAddressFragment. It shares CheckoutAddressViewModel with the rest of the checkout graph.
 * The fragment loads data through it and feeds each changed slice of its page state into the
 * customStorePickup view. User actions come back through CheckoutAddressDelegate and
 * LoadingObserver, and the chosen store and the loading state are pushed out as flow emissions.
 * onResume either restores a store already selected or resets the tab after the selection was
 * cleared.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import analytics.AnalyticsTracker
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import checkoutaddress.CheckoutAddressToStorePickupFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressToStorePickupBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.StoreDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import app.core.EvaluationContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import java.util.ArrayList

class CheckoutAddressToStorePickupFragment :
    CheckoutAddressToStorePickupFragmentBase<FragmentCheckoutAddressToStorePickupBinding>(FragmentCheckoutAddressToStorePickupBinding::inflate) {

    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: EvaluationContext

    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Scoped to nav_graph_checkout, so the instance and its selection state outlive this fragment
     * and are shared with other screens in that graph.
     */
    override val viewModel by navGraphViewModels<CheckoutAddressViewModel>(R.id.nav_graph_checkout) {
        defaultViewModelProviderFactory
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment is started. On grant the location is requested for the nearest stores; on denial
     * the GPS warning is shown (LoadingObserver kind 1).
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), LoadingObserver(this, 1)
    )
    /**
     * Both the plain and the location-based click-and-collect slices arrive here. A success
     * replaces the pickup list with store items only and passes no PUDO stores.
     */
    fun handleClickAndCollectState(state: ClickAndCollectApiState) {
        when (state) {
            is ClickAndCollectApiState.Initial -> {}
            is ClickAndCollectApiState.Success -> {
                // A null uiModel or storeList passes null as the store list.
                binding.customStorePickup.setStoreListAdapter(
                    stores = state.uiModel?.storeList?.map { it.toStoreItem() },
                    pudoStores = null
                )
                (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
            }

            is ClickAndCollectApiState.Error -> showError(state.error)
        }
    }

    /**
     * A null uiModel or province list, or a mapped result that is not an ArrayList, delivers an
     * empty list.
     */
    fun handleAddressProvincesState(state: GetAddressProvincesApiState) {
        when (state) {
            is GetAddressProvincesApiState.Initial -> {}
            is GetAddressProvincesApiState.Success -> binding.customStorePickup.onProvincesLoaded(
                state.uiModel?.provinces?.map {
                    ProvinceUiModel(
                        isocode = it.isocode,
                        name = it.name
                    )
                } as? ArrayList<ProvinceUiModel> ?: ArrayList()
            )
            is GetAddressProvincesApiState.Error -> showError(state.error)
        }
    }

    fun showGpsNotEnabledWarning() {
        showInfoDialog(getString(R.string.warning), getString(R.string.gps_network_not_enabled_for_near_store))
    }

    override fun onResume() {
        super.onResume()
        // Returning to the tab with a confirmed store keeps the pickup list. The store is
        // re-emitted, the last clicked row is restored, and the reset below is skipped.
        if (viewModel.selectedStoreItem != null) {
            if (binding.customStorePickup.visibility == View.VISIBLE
                && viewModel.storeDeliveryState == StoreDeliveryState.SELECTED
            ) {
                viewModel.selectedStoreItem?.let {
                    emitSelectedStore(it)
                    binding.customStorePickup.setLastClickedItemOnAdapter()
                    (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
                }
                return
            }
        }
        // CLEAR marks a selection removed elsewhere, so the list is rebuilt from scratch.
        if (viewModel.storeDeliveryState == StoreDeliveryState.CLEAR) {
            binding.customStorePickup.initAdapters()
            // The current provinces state is re-applied by hand. Its observer uses
            // distinctUntilChanged and will not emit the unchanged value again to refill the new
            // adapters.
            val provincesState = viewModel.pageState.value.provincesApiState
            handleAddressProvincesState(provincesState)
            // INITIAL ensures this reset runs only once per clear.
            viewModel.storeDeliveryState = StoreDeliveryState.INITIAL
            // Clearing from STORE leaves nothing selected. Any other value, NOTHING included,
            // becomes PUDO.
            viewModel.selectedDeliveryPoint = if (viewModel.selectedDeliveryPoint == SelectedDeliveryPoint.STORE)
                SelectedDeliveryPoint.NOTHING else SelectedDeliveryPoint.PUDO
            binding.customSelectedStore.hide()
            binding.customStorePickup.show()
            (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is attached before loading starts, so list callbacks can reach this
        // fragment.
        binding.customStorePickup.setListener(CheckoutAddressDelegate(this, 1))

        viewModel.loadData()
        // Each slice is filtered by distinctUntilChanged, so an emission that changes a different
        // slice does not re-run this handler.
        observe(viewModel.pageState.map { it.provincesApiState }.distinctUntilChanged(), ::handleAddressProvincesState)
        observe(viewModel.pageState.map { it.districtsApiState }.distinctUntilChanged(), ::handleDistrictsState)
        observe(viewModel.pageState.map { it.clickAndCollectApiState }.distinctUntilChanged(), ::handleClickAndCollectState)
        // The location-based store search shares the same success and error handling as the plain
        // search.
        observe(viewModel.pageState.map { it.clickAndCollectLocationApiState }.distinctUntilChanged(), ::handleClickAndCollectState)
        (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
    }

    /**
     * Each part of the page state is applied when it changes: a list applied again on every
     * emission would put the spinners back to their prompt rows.
     */
    private fun handleDistrictsState(state: DistrictsApiState) {
        when (state) {
            is DistrictsApiState.Initial -> {}
            is DistrictsApiState.Success -> binding.customStorePickup.onDistrictsLoaded(state.uiModel?.districts)
            is DistrictsApiState.Error -> showError(state.error)
        }
    }

    /**
     * The emission runs in lifecycleScope and is cancelled if the fragment's lifecycle is
     * destroyed first.
     */
    fun emitSelectedStore(storeItemUiModel: StoreItemUiModel?) {
        lifecycleScope.launch {
            viewModel.selectedStoreFlow.emit(storeItemUiModel)
        }
    }

    /**
     * The loading indicator is shown through the view model's shared flow rather than drawn here.
     */
    fun showLoading() {
        lifecycleScope.launch {
            viewModel.loadingState.emit(LoadingState(Visibility.SHOW))
        }
    }

    fun hideLoading() {
        lifecycleScope.launch {
            viewModel.loadingState.emit(LoadingState(Visibility.HIDE))
        }
    }

    companion object {
        /**
         * Both onResume and onViewCreated pass INITIAL_INDEX + 1, that is 1, to resizePager.
         */
        const val INITIAL_INDEX = 0
    }
}

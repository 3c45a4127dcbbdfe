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
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviStoreListActivity
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import extensions.showError
import extensions.showInfoDialog
import factory.ViewModelFactory
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import java.util.ArrayList

class CheckoutAddressToStorePickupFragment :
    CheckoutAddressToStorePickupFragmentBase<FragmentCheckoutAddressToStorePickupBinding>(FragmentCheckoutAddressToStorePickupBinding::inflate) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to the checkout nav graph, so the selected store, delivery state and page state are
     * shared with the other checkout screens and survive navigating between them.
     */
    override val viewModel by navGraphViewModels<CheckoutAddressViewModel>(R.id.nav_graph_checkout) {
        viewModelFactory
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment is started. On denial the loading state is shown, and the GPS check runs only when
     * the host activity is a NearMaviStoreListActivity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            binding.customStorePickup.loadStoreList()
        } else {
            // Permission is denied
            showLoading()
            (activity as? NearMaviStoreListActivity)?.checkIfGPSEnabled()
        }
    }
    private fun handleClickAndCollectState(state: ClickAndCollectApiState) {
        when (state) {
            is ClickAndCollectApiState.Initial -> {}
            is ClickAndCollectApiState.Success -> {
                binding.customStorePickup.setStoreListAdapter(
                    list = state.uiModel?.storeList?.map { it.toStoreItem() },
                    isClickAndCollect = null
                )
                (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
            }

            is ClickAndCollectApiState.Error -> showError(state.error)
        }
    }

    private fun handleAddressProvincesState(state: GetAddressProvincesApiState) {
        when (state) {
            is GetAddressProvincesApiState.Initial -> {}
            is GetAddressProvincesApiState.Success -> binding.customStorePickup.onProvincesLoaded(
                state.uiModel?.provinces?.map {
                    ProvinceUiModel(
                        isocode = it.isocode,
                        name = it.name
                    )
                } as ArrayList<ProvinceUiModel>
            )
            is GetAddressProvincesApiState.Error -> showError(state.error)
        }
    }

    fun showGpsNotEnabledWarning() {
        showInfoDialog(getString(R.string.warning), getString(R.string.gps_network_not_enabled_for_near_store))
    }

    override fun onResume() {
        super.onResume()
        // A store chosen elsewhere is re-emitted and re-highlighted only while the picker is
        // visible. The early return keeps the CLEAR reset below from wiping it.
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
        // A CLEAR request rebuilds the adapters and replays the already loaded provinces into
        // them. The state then moves to INITIAL so this reset runs once per request.
        if (viewModel.storeDeliveryState == StoreDeliveryState.CLEAR) {
            binding.customStorePickup.initAdapters()
            val provincesState = viewModel.pageState.value.provincesApiState
            handleAddressProvincesState(provincesState)
            viewModel.storeDeliveryState = StoreDeliveryState.INITIAL
            // STORE becomes NOTHING, and any other value becomes PUDO.
            viewModel.selectedDeliveryPoint = if (viewModel.selectedDeliveryPoint == SelectedDeliveryPoint.STORE)
                SelectedDeliveryPoint.NOTHING else SelectedDeliveryPoint.PUDO
            binding.customSelectedStore.hide()
            binding.customStorePickup.show()
            (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customStorePickup.setListener(object : CheckoutAddressDelegate {
            override fun checkIfGPSEnabled() {
                (activity as? NearMaviStoreListActivity)?.checkIfGPSEnabled()
            }
            override fun checkLocationPermissionAndLoadStores() {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            override fun showInfoDialog(message: String) {
                showInfoDialog(getString(R.string.info), message)
            }

            override fun navigateToSelectAddressFragment(isClickAndCollect: Boolean) {
                // Only click and collect leaves this screen. Picker states are backed up and saved
                // so they can be restored on return.
                if (isClickAndCollect) {
                    navigate(
                        CheckoutAddressToStorePickupFragmentDirections.actionToSelectAddressFragment()
                    )

                    binding.customStorePickup.backupStates()
                    viewModel.saveInputStates(isClickAndCollect, true)
                }
            }
            override fun hideLoading() {
                this@CheckoutAddressToStorePickupFragment.hideLoading()
            }
        })

        viewModel.loadData()
        observe(viewModel.pageState, ::renderState)
        (parentFragment as CheckoutAddressFragment).resizePager(INITIAL_INDEX + 1)
    }

    /**
     * Both handlers run on every page state emission, so a Success branch re-applies its list and
     * pager size whenever either field changes.
     */
    private fun renderState(state: CheckoutAddressPageState) {
        handleAddressProvincesState(state.provincesApiState)
        handleClickAndCollectState(state.clickAndCollectApiState)
    }

    /**
     * emit suspends, so it runs in lifecycleScope and is cancelled if the fragment is destroyed
     * first.
     */
    private fun emitSelectedStore(storeItemUiModel: StoreItemUiModel) {
        lifecycleScope.launch {
            viewModel.selectedStoreFlow.emit(storeItemUiModel)
        }
    }

    private fun showLoading() {
        lifecycleScope.launch {
            viewModel.loadingState.emit(LoadingState(Visibility.SHOW))
        }
    }

    private fun hideLoading() {
        lifecycleScope.launch {
            viewModel.loadingState.emit(LoadingState(Visibility.HIDE))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

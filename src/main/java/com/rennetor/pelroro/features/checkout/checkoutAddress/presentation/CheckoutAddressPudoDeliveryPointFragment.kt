/*
 * Runs the pickup-point step of checkout against a view model shared across the checkout
 * navigation graph. It requests provinces when the view is created, then feeds the province,
 * district and delivery-point results from the view model's page state into the store pickup view.
 * Each time results arrive, the parent pager is resized. On resume, pudoDeliveryState decides
 * whether a selected store is shown again or the pickup view is reset. Loading state and the
 * chosen store are sent to the view model through flows, each from a coroutine in lifecycleScope.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import analytics.AnalyticsTracker
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.core.EvaluationContext
import checkoutaddress.CheckoutAddressPudoDeliveryPointFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressPudoDeliveryPointBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

class CheckoutAddressPudoDeliveryPointFragment :
    CheckoutAddressPudoDeliveryPointFragmentBase<FragmentCheckoutAddressPudoDeliveryPointBinding>(FragmentCheckoutAddressPudoDeliveryPointBinding::inflate) {

    /**
     * Scoped to nav_graph_checkout, so every screen in that graph shares one instance. Values such
     * as selectedStore and pudoDeliveryState, read in onResume, can therefore be set by other
     * screens.
     */
    private val viewModelLazy: CheckoutAddressViewModel by navGraphViewModels(R.id.nav_graph_checkout) {
        defaultViewModelProviderFactory
    }

    override val viewModel: CheckoutAddressViewModel
        get() = viewModelLazy

    /** The last known location for the nearest points, and the tracker (set by the Hilt base). */
    lateinit var locationManager: EvaluationContext

    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Registered in a property initializer, which runs at construction, because the Activity
     * Result API requires registration before the fragment is created.
     */
    val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), LoadingObserver(this, 0)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customStorePickup.setListener(CheckoutAddressDelegate(this, 0))
        // Runs on every view creation. The shared view model keeps the earlier results, so the
        // observers below can receive them immediately.
        viewModel.getPudoProvinces()
        // Each part of the page state is applied when it changes: a list applied again on every
        // emission would put the spinners back to their prompt rows.
        observe(viewModel.pageState.map { it.pudoProvincesApiState }.distinctUntilChanged(), ::renderProvinces)
        observe(viewModel.pageState.map { it.pudoDistrictsApiState }.distinctUntilChanged(), ::renderDistricts)
        observe(viewModel.pageState.map { it.pudoDeliveryPointsApiState }.distinctUntilChanged(), ::renderPoints)
        (parentFragment as CheckoutAddressFragment).resizePager(2)
    }

    /**
     * A Success with a null model or a null provinces list becomes an empty list. Each province is
     * copied into a new ProvinceUiModel holding only its isocode and name.
     */
    fun renderProvinces(state: ProvincesApiState) {
        when (state) {
            is ProvincesApiState.Initial -> Unit
            is ProvincesApiState.Success -> binding.customStorePickup.onProvincesLoaded(
                ArrayList(state.uiModel?.provinces?.map { ProvinceUiModel(it.isocode, it.name) }.orEmpty())
            )
            is ProvincesApiState.Error -> showError(state.error)
        }
    }

    fun renderDistricts(state: DistrictsApiState) {
        when (state) {
            is DistrictsApiState.Initial -> Unit
            is DistrictsApiState.Success -> binding.customStorePickup.onDistrictsLoaded(state.uiModel?.districts)
            is DistrictsApiState.Error -> showError(state.error)
        }
    }

    fun renderPoints(state: PudoDeliveryPointsApiState) {
        when (state) {
            is PudoDeliveryPointsApiState.Initial -> Unit
            is PudoDeliveryPointsApiState.Success -> {
                // After the list changes, the pager is resized to fit the new content height.
                binding.customStorePickup.setStoreListAdapter(null, state.uiModel?.pudoDeliveryPoints)
                (parentFragment as CheckoutAddressFragment).resizePager(2)
            }
            is PudoDeliveryPointsApiState.Error -> showError(state.error)
        }
    }

    /**
     * Only the coordinates are filled in, and the first two request fields are left null. A null
     * location sends null for both the latitude and the longitude.
     */
    fun loadPudoDeliveryPoints(location: Location?) {
        viewModel.getPudoDeliveryPoints(
            PudoDeliveryPointsRequestDto(
                null,
                null,
                location?.latitude,
                location?.longitude
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // All three checks must pass before the earlier selection is shown again: a store is
        // stored, the pickup view is visible, and the state is SELECTED.
        if (viewModel.selectedStore != null && binding.customStorePickup.isVisible &&
            viewModel.pudoDeliveryState == PudoDeliveryState.SELECTED
        ) {
            // The mutable property is read again through let, because a smart cast cannot cover
            // it.
            viewModel.selectedStore?.let { selectedStore ->
                emitSelectedStore(selectedStore)
                binding.customStorePickup.setLastClickedItemOnAdapter()
                (parentFragment as CheckoutAddressFragment).resizePager(2)
            }
        } else if (viewModel.pudoDeliveryState == PudoDeliveryState.CLEAR) {
            binding.customStorePickup.initAdapters()
            // The current value is rendered directly, because distinctUntilChanged would not emit
            // the unchanged province state again after the adapters are rebuilt.
            renderProvinces(viewModel.pageState.value.pudoProvincesApiState)
            // Setting the state back to INITIAL makes this reset run only once per CLEAR.
            viewModel.pudoDeliveryState = PudoDeliveryState.INITIAL
            // A PUDO selection becomes NOTHING, and every other value becomes STORE. For example,
            // NOTHING turns into STORE.
            viewModel.selectedDeliveryPoint =
                if (viewModel.selectedDeliveryPoint == SelectedDeliveryPoint.PUDO) SelectedDeliveryPoint.NOTHING
                else SelectedDeliveryPoint.STORE
            binding.customSelectedStore.hide()
            binding.customStorePickup.show()
            (parentFragment as CheckoutAddressFragment).resizePager(2)
        }
    }

    fun showLoading() {
        // emit suspends, so it runs in lifecycleScope and is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.loadingVisibility.emit(LoadingState(Visibility.SHOW))
        }
    }

    fun hideLoading() {
        lifecycleScope.launch {
            viewModel.loadingVisibility.emit(LoadingState(Visibility.HIDE))
        }
    }

    /**
     * A null value is emitted as-is to the flow.
     */
    fun emitSelectedStore(it: StoreItemUiModel?) {
        lifecycleScope.launch {
            viewModel.selectedStoreFlow.emit(it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a list and a map of stores for a selected size and length, using page data passed in the
 * fragment arguments. onViewCreated reads those arguments, fills the header views and wires the
 * click handlers. It then hands every state emitted by viewModel.uiState to a
 * NearMaviPageStateCollector built around this fragment. showStores fills the shared adapter and
 * requests the map. onMapReady then places one marker for each store in viewModel.stores that has
 * coordinates.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.presentation

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import app.jaldato.HiltFragment
import app.jaldato.NearMaviStoreAdapter
import app.res.DrawableResIds
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.FragmentNearMaviListBinding
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NearMaviListFragment : HiltFragment<FragmentNearMaviListBinding>(
    FragmentNearMaviListBinding::inflate
), OnMapReadyCallback {
    override val viewModel: NearMaviListViewModel by viewModels()

    /**
     * Assigned at the start of onViewCreated, before any view reads it; because it is lateinit,
     * reading it earlier throws.
     */
    lateinit var nearMaviListPageData: NearMaviListUiModel

    private lateinit var map: GoogleMap

    /**
     * Created lazily and shared, so showStores fills the same adapter instance that the show-map
     * click later reads the selected store from.
     */
    private val storesAdapter by lazy { NearMaviStoreAdapter() }

    private val mapFragment by lazy { SupportMapFragment.newInstance() }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    companion object {
        const val NO_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page data comes from the arguments; a default model is used when it is missing
        nearMaviListPageData = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed overload is used. Older versions cast the untyped result,
                // so a value of another type becomes null and falls back to the default model.
                bundle.getParcelable(
                    "KEY_ARGUMENT_NEAR_MAVI_LIST_NEAR_MAVI_DATA",
                    NearMaviListUiModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_ARGUMENT_NEAR_MAVI_LIST_NEAR_MAVI_DATA") as? NearMaviListUiModel
            }
        } ?: NearMaviListUiModel()

        binding.tvSelectedSize.text = nearMaviListPageData.selectedSize

        binding.tvSelectedLength.text = nearMaviListPageData.selectedLength

        // The slash separating the two values is shown only when both are non-empty; for example,
        // size "M" with an empty length hides it.
        if (nearMaviListPageData.selectedSize.isNullOrEmpty() || nearMaviListPageData.selectedLength.isNullOrEmpty())
            binding.tvSlashMark.hide()
        else binding.tvSlashMark.show()

        // When arguments exist but the key is absent, getBoolean yields false and the row is
        // hidden. When arguments are null, the row keeps its layout visibility.
        arguments?.getBoolean("KEY_ARGUMENT_SHOULD_SHOW_SIZE_LENGTH_VIEW")
            ?.let { shouldShowSizeLength ->
                binding.rlSizeAndLength.isVisible = shouldShowSizeLength
            }

        binding.rlBackButtonFromNearMaviStoreListingSecondActivity.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvChangeSizeLengthValue.setOnClickListener {
            findNavController().popBackStack()
        }


        binding.tvMakeList.setOnClickListener {
        }

        // Only the case with no selected store does anything here: it reports a product-not-found
        // event.
        binding.tvShowMap.setOnClickListener {
            val selectedStore = storesAdapter.getSelectedStore()
            if (selectedStore == null) {
                analyticsHelper.trackStoreProductNotFound()
            }
        }

        val pageStateCollector = NearMaviPageStateCollector(this)
        observe(viewModel.uiState) { pageStateCollector.invoke(it) }
    }

    /**
     * A null model or a null store list only reports a not-found event. An empty list shows the
     * no-store message and hides the size row and store section. A non-empty list fills the
     * adapter and requests the map.
     */
    fun showStores(storesByAddressUiModel: StoresByAddressUiModel?) {
        if (storesByAddressUiModel != null && storesByAddressUiModel.stores != null) {
            val stores = storesByAddressUiModel.stores ?: arrayListOf()
            if (stores.isNotEmpty()) {
                binding.rvAvailableStores.adapter = storesAdapter
                storesAdapter.updateStores(stores)
                // Markers are drawn later in onMapReady from viewModel.stores, not from this
                // argument.
                mapFragment.getMapAsync(this@NearMaviListFragment)
            } else {
                binding.tvThereIsNoStoreSale.show()
                binding.rlSizeAndLength.hide()
                binding.llExistsStore.hide()
            }
        } else {
            analyticsHelper.trackStoreProductNotFound()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Stores missing either coordinate are skipped. The camera moves on every marker, so it
        // ends centred on the last placed store at zoom 6.
        viewModel.stores?.forEach {
            if (it.storeLatitude != null && it.storeLongitude != null) {
                val position = LatLng(
                    it.storeLatitude.toDouble(),
                    it.storeLongitude.toDouble()
                )
                val markerOption =
                    MarkerOptions()
                        .position(position)
                        .title(it.formattedAddress)
                        .icon(BitmapDescriptorFactory.fromResource(DrawableResIds.map_pin))
                map.addMarker(markerOption)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 6f))
            }
        }
    }

    override fun provideViewModel(): ViewModel = viewModel

}

/*
 * Shows a store-finder map with province and district spinners, a search button and a
 * current-location button. The location flow runs from a permission check to a location-settings
 * check and then to a current-location lookup. That lookup either passes the fix to MapManager or
 * moves the camera to a fixed default point. onMapReady sets up the info window adapter and
 * MapManager once per map, and onPause clears the map. The view model drives the spinners and the
 * store-not-found dialog through uiEvent.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation

import address.AddressAdapter
import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.di.BaseFragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.helper.LocationHelper
import com.rennetor.pelroro.databinding.FragmentZalleZaBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.showAlertDialog
import district.DistrictAdapter
import infowindow.CustomInfoWindowAdapter
import javax.inject.Inject
import listener.InfoWindowClickListener
import maps.MapManager
import util.AddressHolder
import util.PermissionManager

@AndroidEntryPoint
internal class ZalleZaFragment : BaseFragment<FragmentZalleZaBinding>(FragmentZalleZaBinding::inflate),
    OnMapReadyCallback {
    override val viewModel: ZalleZaViewModel by viewModels()
    private lateinit var permissionManager: PermissionManager
    /**
     * Assigned in onMapReady, so it is unset until the map is ready; onPause checks isInitialized
     * for that reason.
     */
    private lateinit var mapManager: MapManager
    /**
     * Assigned in onMapReady; showCurrentLocation reads it to move the camera when there is no
     * location fix.
     */
    private lateinit var map: GoogleMap
    /**
     * Camera target used when getCurrentLocation reports no location.
     */
    private val defaultLocation = LatLng(39.040863, 35.030375)

    @Inject
    lateinit var locationHelper: LocationHelper
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Created on first access when bound to the spinner in onViewCreated; the list is redrawn on
     * OnCityList, and OnDistrictList does the same for districtAdapter.
     */
    private val provinceAdapter by lazy {
        AddressAdapter()
    }
    private val districtAdapter by lazy {
        DistrictAdapter()
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

    override fun onPause() {
        super.onPause()
        // The fragment can pause before onMapReady runs, so the clear is skipped while mapManager
        // is unset.
        if (::mapManager.isInitialized) {
            mapManager.googleMap.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spnProvince.adapter = provinceAdapter
        binding.spnDistrict.adapter = districtAdapter
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // On grant this goes straight to the location-settings check.
                    requestLocationSettings()
                }
            }

        val mapFragment by lazy {
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        }
        // The map arrives later through onMapReady, which builds mapManager and map.
        mapFragment.getMapAsync(this)
        // checkLocationPermission launches through this manager, and onMapReady assigns its grant
        // and deny callbacks.
        permissionManager = PermissionManager(this)

        binding.rlBtnSearch.setOnClickListener {
            viewModel.searchStores()
        }
        binding.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnCurrentLocation.setOnClickListener {
            checkLocationPermission()
        }
        binding.aptListStore.setOnClickListener {
            viewModel.onStoreListClicked()
        }

        viewModel.getProvinces()
        // Districts are requested here only when AddressHolder already holds a city with an
        // isocode; otherwise no district list is loaded at this point.
        AddressHolder.city?.isocode?.let(viewModel::getDistricts)

        // Evaluated once per view creation, so the button shows only if the view model already
        // held stores, for example when the view is rebuilt.
        binding.aptListStore.visibility =
            if (!viewModel.stores.isNullOrEmpty()) View.VISIBLE else View.GONE

        observe(viewModel.uiEvent) {
            when (it) {
                is ZalleZaUiEvent.OnDistrictList -> {
                    // The adapter is refreshed before the selection, so the index from the event
                    // points into the new list.
                    districtAdapter.notifyDataSetChanged()
                    binding.spnDistrict.setSelection(it.index)
                }

                is ZalleZaUiEvent.OnCityList -> {
                    provinceAdapter.notifyDataSetChanged()
                    binding.spnProvince.setSelection(it.index)
                }

                ZalleZaUiEvent.ShowStoreNotFoundDialog -> {
                    // false selects the message for the user's own location rather than a searched
                    // place.
                    showStoreNotFoundDialog(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Checks that device settings meet a high-accuracy request with 60000 ms (60 s) intervals.
     * Satisfied settings lead to showCurrentLocation, and a resolvable failure opens the system
     * prompt.
     */
    private fun requestLocationSettings() {
        val onLocationSettingsSatisfied = { showCurrentLocation() }
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY, 60000
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(60000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // Asks for the settings prompt to always be shown when location is off.
        builder.setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            onLocationSettingsSatisfied()
        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Request code 0 starts the resolution, but no result is handled in this
                    // class, so the user must trigger the check again afterwards.
                    exception.startResolutionForResult(requireActivity(), 0)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * true picks the searched-place message and false the current-location one; every call shown
     * passes false.
     */
    private fun showStoreNotFoundDialog(address: Boolean) {
        val description = if (address) {
            getString(R.string.store_not_found_on_searched_place)
        } else {
            getString(R.string.store_not_found_on_your_place)
        }
        showAlertDialog(getString(R.string.store_not_found), description)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Setup runs once per map. A later call with the same map keeps the existing manager and listeners.
        if (::mapManager.isInitialized && mapManager.googleMap === googleMap) return
        this.map = googleMap
        val context = requireContext()
        val infoWindowAdapter = CustomInfoWindowAdapter()
        // Inflated with a null parent because the info window view is never attached to this
        // fragment's layout.
        infoWindowAdapter.view = LayoutInflater.from(context)
            .inflate(R.layout.custom_map_info_window, null)
        googleMap.setInfoWindowAdapter(infoWindowAdapter)
        this.mapManager = MapManager(locationHelper, map)
        // A click on a marker's info window hands the matching store to the view model.
        map.setOnInfoWindowClickListener(
            InfoWindowClickListener(mapManager) { store ->
                viewModel.onStoreSelected(store)
            }
        )
        // The permission result arrives after onMapReady returns, so the callbacks assigned below
        // are in place when it is delivered.
        checkLocationPermission()
        permissionManager.onPermissionGranted = {
            requestLocationSettings()
        }
        permissionManager.onPermissionDenied = {
            showStoreNotFoundDialog(false)
        }
    }

    /**
     * Without ACCESS_FINE_LOCATION, asks for it through permissionManager. With it already
     * granted, goes straight to the settings check.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionManager.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requestLocationSettings()
        }
    }

    private fun showCurrentLocation() {
        // Without a location fix the map falls back to the default location
        val onLocationUnavailable = {
            map.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
        }
        // The first lambda handles a missing fix and the second passes a found location to
        // MapManager.
        mapManager.locationHelper.getCurrentLocation({ onLocationUnavailable() }) { location ->
            mapManager.handleLocation(location)
        }
    }
}

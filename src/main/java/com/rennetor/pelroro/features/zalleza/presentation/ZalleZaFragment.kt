/*
 * Shows a store map with province and district pickers, and runs the device-location flow that
 * feeds it. onViewCreated wires the spinners, the intent-sender launcher, the map request, the
 * click listeners and the first province and district loads, then observes the view model state.
 * Once the map arrives, onMapReady builds the SizeAdapter and calls fetchCurrentLocation, which
 * either requests fine-location permission or checks the device location settings. A passing
 * settings check hands off to a ZalleZaAction, and a failing one goes to
 * LocationResolutionCallback.
 */
package com.rennetor.pelroro.features.zalleza.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import utils.StoreSearchSelection as ProvinceCache
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentZalleZaBinding
import dialog.showInfoDialog
import ui.spinner.DistrictSpinnerAdapter
import com.rennetor.pelroro.features.zalleza.presentation.MapLocationCallback
import analytics.AnalyticsTracker
import app.core.EvaluationContext as LocationHelper
import maps.SizeAdapter
import permission.PermissionManager
import address.adapter.AddressProvinceAdapter
import settings.SettingsHelper
import zalleza.ZalleZaHiltBase
import zalleza.LocationResolutionCallback
import dialog.click.ZalleZaAction
import zalleza.ZalleZaClickListener
import zalleza.ZalleZaStateObserver
import com.rennetor.pelroro.features.zalleza.presentation.NearestStoreSearchClickListener as ZalleZaSearchClickListener
import com.rennetor.pelroro.features.zalleza.presentation.MapLocationCallback as ZalleZaLocationListener
import javax.inject.Inject

/**
 * Map setup runs once per map (a recreated view brings a new one); mapManager doubles as the
 * "map is ready" flag that the lifecycle methods check.
 */
class ZalleZaFragment :
    ZalleZaHiltBase<FragmentZalleZaBinding>(FragmentZalleZaBinding::inflate),
    OnMapReadyCallback {

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var settingsHelper: SettingsHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var permissionManager: PermissionManager

    lateinit var mapManager: SizeAdapter

    lateinit var permissionLauncher: ActivityResultLauncher<IntentSenderRequest>

    @JvmField val defaultLocation = LatLng(39.040863, 35.030375)

    /**
     * The Lazy objects are public fields, and the delegates below read the same instances, so the
     * spinners and any outside reader share one adapter each.
     */
    @JvmField val provinceAdapterLazy = lazy { AddressProvinceAdapter() }
    /**
     * The district adapter starts with an empty list, so the district spinner shows nothing until
     * districts are loaded.
     */
    @JvmField internal val districtAdapterLazy = lazy { DistrictSpinnerAdapter().apply { districts = emptyList() } }
    private val storeAdapter by provinceAdapterLazy
    private val districtAdapter by districtAdapterLazy

    lateinit var map: GoogleMap

    override val viewModel: ZalleZaViewModel by viewModels()

    companion object {
        const val zeroCode = 0
    }

    override fun onStart() {
        super.onStart()
        // With permission granted, the location is asked for again on each start. If the map is
        // not ready yet, checkLocationPermission does nothing, and the fetchCurrentLocation call
        // in onMapReady covers it instead. Without permission, only the map content is refreshed.
        if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission()
        } else if (::mapManager.isInitialized) {
            mapManager.refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // onStop can run before the map is ready, so an uninitialized mapManager is skipped.
        if (::mapManager.isInitialized) {
            // Everything drawn on the map is removed while the fragment is stopped; the state
            // collected again at start draws it back.
            mapManager.map.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAdapters()
        setupLauncher()
        initializeMaps()
        initializeListeners()
        fetchProvinces()
        fetchDistricts()
        setMapCardVisibility()
        observe(viewModel.state, ZalleZaStateObserver(this, 1))
    }

    private fun initializeAdapters() {
        binding.spnProvince.setAdapter(storeAdapter)
        binding.spnDistrict.setAdapter(districtAdapter)
    }

    private fun setupLauncher() {
        // registerForActivityResult is called from onViewCreated, before the fragment reaches
        // STARTED, as the Activity Result API requires.
        permissionLauncher = registerForActivityResult(
            StartIntentSenderForResult(), LocationResolutionCallback(this) as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * The map arrives later through onMapReady. permissionManager is created here so it exists by
     * the time onMapReady sets its callbacks.
     */
    private fun initializeMaps() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        permissionManager = PermissionManager(this)
    }

    private fun initializeListeners() {
        binding.rlBtnSearch.setOnClickListener(ZalleZaSearchClickListener(this))
        binding.ivToolbarBack.setOnClickListener(ZalleZaClickListener(this, 0))
        binding.btnCurrentLocation.setOnClickListener(ZalleZaClickListener(this, 1))
        binding.aptListStore.setOnClickListener(ZalleZaClickListener(this, 2))
    }

    private fun fetchProvinces() {
        viewModel.getProvinces()
    }

    private fun fetchDistricts() {
        // Districts load only when a province was cached earlier and has an isocode; otherwise the
        // district spinner stays empty.
        val province = ProvinceCache.province
        province?.isocode?.let { viewModel.getDistricts(it) }
    }

    private fun setMapCardVisibility() {
        val storeList = viewModel.storeList
        // A null list counts as empty, because null?.isNotEmpty() == true is false and the card is
        // hidden. A list of 3 stores shows it.
        binding.aptListStore.visibility = if (storeList?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A repeated callback with the same map would otherwise create a second manager and
        // replace the listeners.
        if (!::mapManager.isInitialized || mapManager.map !== googleMap) {
            map = googleMap
            val mapInfo = StoreInfoWindowAdapter().apply {
                view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_map_info_window, null)
            }
            googleMap.setInfoWindowAdapter(mapInfo)

            // Variant 0 of the state observer handles info-window clicks, while variant 1 observes
            // the view model state in onViewCreated.
            val observer = ZalleZaStateObserver(this, 0)
            mapManager = SizeAdapter(1, locationHelper, map)
            // Each marker's tag must be an Int for the cast to pass it on; a missing or non-Int
            // tag throws.
            map.setOnInfoWindowClickListener { marker -> observer.invoke(marker.tag as Int) }

            mapManager.refresh()
            fetchCurrentLocation()
            permissionManager.apply {
                onSettingsOpenedCallback = ZalleZaAction(this@ZalleZaFragment, 3)
                onSettingsOpenFailedCallback = ZalleZaAction(this@ZalleZaFragment, 4)
            }
        }
    }

    fun checkLocationSettings2() {
        // Uses high accuracy with a 60000 ms interval and the same 60000 ms minimum, so updates
        // come at most once a minute.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 60000)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(60000)
            .build()

        // setAlwaysShow(true) makes the settings-resolution dialog appear without a "never"
        // option.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(requireContext())
        // Success means the current settings already satisfy the request. A failure goes to
        // LocationResolutionCallback, the same callback type that receives results from
        // permissionLauncher.
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener { ZalleZaAction(this, 5)() }
            .addOnFailureListener(LocationResolutionCallback(this))
    }

    fun fetchCurrentLocation() {
        // Without the permission, the system permission request is launched and the settings check
        // is skipped for this call.
        if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionManager.launcher.launch(ACCESS_FINE_LOCATION)
        } else {
            checkLocationSettings2()
        }
    }

    fun showStoreNotFound(searched: Boolean) {
        // searched selects which of the two message strings appears under the shared title.
        val message = if (searched) {
            getString(R.string.store_not_found_on_searched_place)
        } else {
            getString(R.string.store_not_found_on_your_place)
        }
        showInfoDialog(
            activityInstance = this,
            title = getString(R.string.store_not_found),
            subtitle = message,
        )
    }

    // Asks the map manager's location helper for the current location once the map is set up.
    fun checkLocationPermission() {
        if (!::mapManager.isInitialized) return
        mapManager.evaluationContext.getCurrentLocation(
            ZalleZaAction(this, 6),
            ZalleZaLocationListener(this)
        )
    }
}

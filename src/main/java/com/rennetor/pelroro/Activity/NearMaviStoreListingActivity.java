/*
 * Shows a set of stores both as a list and as map markers, with the size and length chosen earlier
 * shown in the header. Everything arrives through intent extras, and activityName decides where
 * the stores come from. With "AlriNiaActivity" the device position is read and the stores passed
 * in the extra are used; with "ZalleZaActivity" the stores are fetched by districtsCode; with
 * "ZalleZaSecondActivity" the stores in the extra are used as given. The asynchronous map and the
 * store request can finish in either order, and both paths draw through onMapReady from the shared
 * storesByAddressModel. The lifecycle overrides stop location updates and the GPS tracker.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennetor.pelroro.Adapter.StoreListAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.GPSTracker;
import com.rennetor.pelroro.databinding.ActivityNearMaviStoreListingBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearMaviStoreListingActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * The "" defaults are replaced by getIntentValues; getStringExtra returns null for a missing
     * extra, which is why initViews checks for null as well as empty.
     */
    String selectedSize = "";
    StoresByAddressModel storesByAddressModel;
    String productCode;
    String provincesCode;
    String districtsCode;
    String selectedLength = "";
    String activityName;
    ActivityNearMaviStoreListingBinding binding;
    private GPSTracker gps;
    /**
     * Shared between getLocation, the list adapters and onMapReady; once onMapReady has run they
     * hold the last drawn store's position, not the device's.
     */
    double longitude, latitude;
    private GoogleMap map;
    SupportMapFragment mapFragment;
    private String storeName = "";
    private String storeAddress = "";
    @Override
    protected void initViews() {
        // The slash mark ends up following the length's state, since that step runs last: size
        // "32" with length "" hides it, and size "" with length "34" shows it.
        if (selectedSize != null) {
            if (selectedSize.isEmpty()) {
                binding.tvSelectedSize.setVisibility(View.GONE);
                binding.tvSlashMark.setVisibility(View.GONE);
            } else {
                binding.tvSelectedSize.setVisibility(View.VISIBLE);
                binding.tvSlashMark.setVisibility(View.VISIBLE);
                binding.tvSelectedSize.setText(selectedSize + "W");
            }
        } else {
            binding.tvSelectedSize.setVisibility(View.GONE);
            binding.tvSlashMark.setVisibility(View.GONE);
        }
        if (selectedLength != null) {
            if (selectedLength.isEmpty()) {
                binding.tvSelectedLength.setVisibility(View.GONE);
                binding.tvSlashMark.setVisibility(View.GONE);
            } else {

                binding.tvSelectedLength.setVisibility(View.VISIBLE);
                binding.tvSlashMark.setVisibility(View.VISIBLE);
                binding.tvSelectedLength.setText(selectedLength + "L");
            }
        } else {
            binding.tvSelectedLength.setVisibility(View.GONE);
            binding.tvSlashMark.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromNearMaviStoreListingSecondActivity.setOnClickListener(v -> onBackPressed());
        binding.tvChangeSizeLengthValue.setOnClickListener(v -> onBackPressed());
        // The two tabs are mutually exclusive: one shows the list and hides the map view, the
        // other does the reverse, and the black text marks the active tab.
        binding.tvMakeList.setOnClickListener(v -> {
            binding.rvAvailableStores.setVisibility(View.VISIBLE);
            // getView is null until the fragment's view exists, so visibility is only changed once
            // it does.
            if (mapFragment.getView() != null) {
                mapFragment.getView().setVisibility(View.GONE);
            }
            binding.tvMakeList.setTextColor(getResources().getColor(android.R.color.black));
            binding.tvShowMap.setTextColor(getResources().getColor(R.color.transparent_black));
        });
        binding.tvShowMap.setOnClickListener(v -> {
            binding.rvAvailableStores.setVisibility(View.GONE);
            if (mapFragment.getView() != null) {
                mapFragment.getView().setVisibility(View.VISIBLE);
            }
            binding.tvMakeList.setTextColor(getResources().getColor(R.color.transparent_black));
            binding.tvShowMap.setTextColor(getResources().getColor(android.R.color.black));
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_mavi_store_listing);
        if (getIntent() != null) {
            getIntentValues(getIntent());
        }


        //adding map fragment of google maps
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // onMapReady runs later, after this method returns. It draws markers from
        // storesByAddressModel. Stores fetched by getStoresByAddressWithoutBarcode are stored there
        // and drawn once both they and the map are ready.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // An activityName that matches none of the three values leaves the list without an
        // adapter, although the map can still draw stores from the extra.
        if (activityName.equals("AlriNiaActivity")) {
            // Runs before the adapter is built so that the adapter receives the device
            // coordinates, cast to float at construction time.
            getLocation();
            StoreListAdapter adapter = new StoreListAdapter(NearMaviStoreListingActivity.this, storesByAddressModel, (float) longitude, (float) latitude);
            binding.rvAvailableStores.setAdapter(adapter);
            binding.rvAvailableStores.setLayoutManager(new LinearLayoutManager(NearMaviStoreListingActivity.this, RecyclerView.VERTICAL, false));
        } else if (activityName.equals("ZalleZaActivity")) {
            getStoresByAddressWithoutBarcode();
        } else if (activityName.equals("ZalleZaSecondActivity")) {
            // getLocation is not called on this path, so the adapter gets whatever longitude and
            // latitude hold at this point.
            StoreListAdapter adapter = new StoreListAdapter(NearMaviStoreListingActivity.this, storesByAddressModel, (float) longitude, (float) latitude);
            binding.rvAvailableStores.setAdapter(adapter);
            binding.rvAvailableStores.setLayoutManager(new LinearLayoutManager(NearMaviStoreListingActivity.this, RecyclerView.VERTICAL, false));
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void getIntentValues(Intent intent) {
        // Null when the extra is absent; on the "ZalleZaActivity" path it is replaced by the
        // fetched response.
        storesByAddressModel = intent.getParcelableExtra("storesByAddressModel");
        productCode = intent.getStringExtra("productCode");
        provincesCode = intent.getStringExtra("provincesCode");
        districtsCode = intent.getStringExtra("districtsCode");
        activityName = intent.getStringExtra("activityName");
        selectedSize = intent.getStringExtra("selectedSize");
        selectedLength = intent.getStringExtra("selectedLength");
    }

    private void getStoresByAddressWithoutBarcode() {
        String sort = "asc";
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getStoresByAddressWithoutBarcode(districtsCode, "20", sort, "FULL").enqueue(new Callback<StoresByAddressModel>() {
            @Override
            public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    storesByAddressModel = response.body();
                    // If the map became ready first, its callback saw a null model and drew
                    // nothing, so the markers are drawn here; otherwise the later map callback
                    // draws them. Either way, each fetched set is drawn once.
                    if (map != null) {
                        onMapReady(map);
                    }
                    // This list adapter is built without coordinates, unlike the two paths in
                    // onCreateFinished.
                    StoreListAdapter adapter = new StoreListAdapter(NearMaviStoreListingActivity.this, response.body());
                    binding.rvAvailableStores.setAdapter(adapter);
                    binding.rvAvailableStores.setLayoutManager(new LinearLayoutManager(NearMaviStoreListingActivity.this, RecyclerView.VERTICAL, false));
                }
            }

            @Override
            public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    private void getLocation() {
        gps = new GPSTracker(this);

        // check if GPS enabled
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            // The tracker is stopped only after a non-zero fix; with both values 0 it keeps
            // running until onDestroy or onLowMemory stops it.
            if (longitude != 0 || latitude != 0) {
                gps.stopUsingGPS();
            }
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (storesByAddressModel != null) {
            // Each store gets a marker titled with its display name, and the camera animates to
            // each in turn at zoom 6, so it ends on the last store.
            for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                storeName = storesByAddressModel.getStores().get(i).getDisplayName();
                // storeAddress is reset for each store and set only when the store has a
                // formatted address.
                storeAddress = "";
                if (storesByAddressModel.getStores().get(i).getAddress() != null && storesByAddressModel.getStores().get(i).getAddress().getFormattedAddress() != null) {
                    storeAddress = storesByAddressModel.getStores().get(i).getAddress().getFormattedAddress();
                }
                //Place store marker
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(storeName);
                markerOptions.snippet(storeAddress);
                // Markers accumulate on the map; they are removed only by map.clear in onDestroy
                // or onLowMemory.
                map.addMarker(markerOptions);
                //move map camera
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates are removed in onPause, onStop and onDestroy, so the shared manager
        // stops sending updates once the activity leaves the foreground.
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.clear();
        }
        LocationAppManager.getInstance().removeLocationUpdates();
        // gps is set only by getLocation, which runs only on the "AlriNiaActivity" path, so it can
        // be null here.
        if (gps != null) {
            gps.stopUsingGPS();
        }
        // Clearing the field makes a later onLowMemory or onDestroy skip stopUsingGPS on the same
        // tracker.
        gps = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (map != null) {
            map.clear();
        }
        LocationAppManager.getInstance().removeLocationUpdates();
        if (gps != null) {
            gps.stopUsingGPS();
        }
        gps = null;
    }
}

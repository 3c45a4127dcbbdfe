/*
 * Shows a map of stores with province and district spinners above it. On create it reads optional
 * coordinates from the intent, starts the map view and loads provinces; choosing a province loads
 * its districts. While isInit is true, onStart and onResume ask for the device location and query
 * stores near it, and the search button queries stores for the chosen district. Both store
 * responses copy each store's name, address and coordinates into shared fields and then call
 * onMapReady, which reads those fields to place one marker. The fields must therefore be set
 * before each call, and isInit decides which onMapReady branch places the marker and moves the
 * camera.
 */
package com.rennetor.pelroro.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.CustomMapInfoAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapAsyncListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapMarkerClickListener;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.GPSTracker;
import com.rennetor.pelroro.Utils.LocationProvider;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.CustomMapView;
import com.rennetor.pelroro.databinding.ActivityZalleZaBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapAsyncListener so the map view calls onMapReady once it is ready; the store
 * callbacks then call the same method again, once per store, to add markers.
 */
public class ZalleZaActivity extends BaseActivity implements OnMapAsyncListener {

    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * True on creation and set true again before leaving through the list button, so onStart and
     * onResume repeat the location lookup on return. A store response or a district selection sets
     * it false, which sends later onMapReady calls to the last branch (marker at
     * latitude/longitude, camera at zoom 13).
     */
    private boolean isInit = true;
    private GPSTracker gps;
    private String formattedDistance;
    private double formattedDistanceDouble;
    /**
     * Start at 0 and are set from the intent or overwritten with each store's coordinates, so
     * after a response they hold the last store's point. onMapReady's location branch adds no
     * marker while either one is exactly 0.
     */
    private Float longitude = 0F;
    private Float latitude = 0F;
    /**
     * Written only by calculateDistance, in metres.
     */
    private Float distanceInMeters = 0F;
    private String storeName;
    private String storeAddress;
    /**
     * Hold the isocode of the selected spinner entries, or the "Seçiniz" placeholder. Both are
     * null until a spinner reports a selection, which the search and list buttons check before
     * using them.
     */
    private String provincesCode;
    private String districtsCode;
    private String provinceName;
    private String districtName;
    /**
     * Changed only through setMyLocation, which ignores null; stays null until the intent carries
     * coordinates or a location fix arrives.
     */
    private Location myLocation;
    /**
     * Index 0 of each list is the "Seçiniz" placeholder added before the server entries, so a
     * spinner position maps straight to a list index.
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    /**
     * Copies of the selected province and district, updated only when both isocode and name of the
     * selection are non-empty.
     */
    ProvincesModel provincesModel = new ProvincesModel();
    DistrictsModel districtsModel = new DistrictsModel();
    ActivityZalleZaBinding binding;
    private CustomMapView customMapView;

    /**
     * Counts onMapReady calls that passed the location and coordinate checks. From the second such
     * call on, the extra marker block in onMapReady runs instead of the first one.
     */
    int countMarker = 0;
    Bundle mapViewBundle = null;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Last store response. The marker click listeners search it by display name, and the list
     * button hands it on when no district is chosen.
     */
    StoresByAddressModel storesByAddressModel;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        gps = new GPSTracker(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearest_mavi);
        showLoadingIndicator();
        MaviApplication.getClientPreferences().setEnterMaps(false);
        // Intent coordinates are read before the map is created, so myLocation can already be set
        // when onMapReady first runs.
        if (getIntent() != null)
            getIntentValues(getIntent());
        // Restored map state is passed to mapView.onCreate, or null on a fresh start; onCreate has
        // to run on the map view before getMapAsync.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        binding.mapView.onCreate(mapViewBundle);
        // onMapReady arrives later; until it does customMapView stays null, and
        // getStoresByGeoPoint drops any response that comes in first.
        binding.mapView.getMapAsync(this);
    }

    /**
     * Both extras must be non-null and non-empty, otherwise nothing changes. Float.valueOf throws
     * NumberFormatException for non-numeric text. For example "1.5" and "2.5" set latitude 1.5,
     * longitude 2.5 and a matching myLocation.
     */
    private void getIntentValues(Intent intent) {
        if (intent.getStringExtra("latitude") != null && intent.getStringExtra("longitude") != null) {
            if (!intent.getStringExtra("latitude").equals("") && !intent.getStringExtra("longitude").equals("")) {
                latitude = Float.valueOf(intent.getStringExtra("latitude"));
                longitude = Float.valueOf(intent.getStringExtra("longitude"));
                Location location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                setMyLocation(location);
            }
        }
    }

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromZalleZaActivity.setOnClickListener(v -> onBackPressed());
        // A chosen district (both codes set, neither the placeholder) opens the listing with the
        // codes. Otherwise the last store response is passed with latitude/longitude, which then
        // hold the last store's point. With neither, the button is hidden and a dialog and
        // analytics event follow. isInit is set true before leaving so the location lookup runs
        // again on return.
        binding.aptListStore.setOnClickListener(v -> {

            if (Utils.isNotNullAndNotEmpty(provincesCode) && Utils.isNotNullAndNotEmpty(districtsCode) && !districtsCode.equals("Seçiniz") && !provincesCode.equals("Seçiniz")) {
                isInit = true;
                NavigationHelper.getInstance().startNearMaviStoreListingActivity(this, provincesCode, districtsCode, "ZalleZaActivity");
            } else {
                if (storesByAddressModel != null) {
                    isInit = true;
                    NavigationHelper.getInstance().startNearMaviStoreListingActivity(this, latitude, longitude, storesByAddressModel, "ZalleZaSecondActivity");
                } else {
                    binding.aptListStore.setVisibility(View.GONE);
                    showAlertDialog("Mağaza Bulunamadı", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz veya konum servislerinizi açınız.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-","Mağaza Bulunamadı", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz veya konum servislerinizi açınız.");
                }
            }
        });
        // Markers are cleared before any check, so a rejected search still leaves an empty map. A
        // search runs only when districtsCode is non-empty and not the placeholder; the two
        // placeholder branches below show the same dialog and analytics event and hide the list
        // button.
        binding.rlBtnSearchStore.setOnClickListener(v -> {
            customMapView.clear();
            if (Utils.isNotNullAndNotEmpty(districtsCode)) {
                if (!districtsCode.equals("Seçiniz") && districtsCode != null) {
                    AnalyticsHelper.getInstance().storeSearchEventForInbound(this, "Mağazalar",provinceName, districtName);
                    getStoresByAddressWithoutBarcode();
                } else {
                    if (provincesCode.equals("Seçiniz")) {
                        binding.aptListStore.setVisibility(View.GONE);
                        showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-","İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                    } else {
                        binding.aptListStore.setVisibility(View.GONE);
                        showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-","İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                    }
                }
            } else {
                binding.aptListStore.setVisibility(View.GONE);
                showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-","İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
            }

        });
    }


    @Override
    protected void initViews() {
        // Starts the province request; the city spinner is filled only when that response arrives.
        getProvincesData();
    }

    // get current location
    private void getCurrentLocation() {
        // A non-null fix with both coordinates non-zero replaces myLocation and queries nearby
        // stores. A fix with a zero coordinate is dropped without any query. A null fix falls back
        // to an existing myLocation, such as one from the intent. With none, the settings dialog
        // opens only while isInit is true.
        LocationAppManager.getInstance().getCurrentLocation(this, new OnLocationListener() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {
                    if ((location.getLatitude() != 0) && (location.getLongitude() != 0)) {
                        setMyLocation(location);
                        getStoresByGeoPoint(myLocation.getLatitude(), myLocation.getLongitude());
                    }
                } else {
                    if (myLocation != null) {
                        setMyLocation(myLocation);
                        getStoresByGeoPoint(myLocation.getLatitude(), myLocation.getLongitude());
                    } else {
                        if (isInit) {
                            checkLocationDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    // get the store according to enter location
    private void getStoresByGeoPoint(Double latitude, Double longitude) {
        showLoadingIndicator();
        // Coordinates are sent as decimal strings built by String.valueOf, together with the
        // "FULL" argument.
        Call<StoresByAddressModel> call = RestControllerFactory.getInstance().getStoreFactory().getStoresByGeoPoint(String.valueOf(latitude), String.valueOf(longitude), "FULL");
        call.enqueue(new Callback<StoresByAddressModel>() {
            @Override
            public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                hideLoadingIndicator();
                // The response is dropped when the map is not ready yet, because onMapReady needs
                // customMapView to add markers.
                if (response.isSuccessful() && response.body() != null && customMapView != null) {
                    // For each store the shared fields are set first and onMapReady then reads
                    // them to add that store's marker. isInit is still true during the loop, so
                    // the location branch of onMapReady is used.
                    storesByAddressModel = response.body();
                    for (int i = 0; i < response.body().getStores().size(); i++) {
                        ZalleZaActivity.this.longitude = response.body().getStores().get(i).getGeoPoint().getLongitude();
                        ZalleZaActivity.this.latitude = response.body().getStores().get(i).getGeoPoint().getLatitude();
                        storeName = response.body().getStores().get(i).getDisplayName();
                        if (response.body().getStores().get(i).getAddress() != null)
                            storeAddress = response.body().getStores().get(i).getAddress().getFormattedAddress();
                        else
                            storeAddress = "";
                        formattedDistance = response.body().getStores().get(i).getFormattedDistance();
                        // Only the first two characters are kept. For example, "12,4 km" gives
                        // "12" and so 12.0, and "5 km" gives "5 ", which parseDouble trims to 5.0.
                        // A decimal comma is read as a space, and a one-character value is kept
                        // whole. Non-numeric text throws
                        // NumberFormatException.
                        formattedDistance = formattedDistance.substring(0, Math.min(2, formattedDistance.length())).replace(',', ' ');
                        formattedDistanceDouble = Double.parseDouble(formattedDistance);
                        // Made visible inside the loop, so an empty store list leaves the list
                        // button as it was.
                        binding.aptListStore.setVisibility(View.VISIBLE);
                        if (0.0 < formattedDistanceDouble || formattedDistanceDouble < 2.0) {
                            onMapReady(customMapView);
                        }
                    }
                    // Cleared only after the loop so every marker above uses the location branch;
                    // the camera then centres on the user at zoom 13.
                    isInit = false;
                    zoomToMyLocation(customMapView, myLocation);
                }
            }

            @Override
            public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    // get the store according to enter city and town
    private void getStoresByAddressWithoutBarcode() {
        showLoadingIndicator();
        // Queries by the selected district code together with the "20", "asc" and "FULL"
        // arguments, passed as given.
        Call<StoresByAddressModel> call = RestControllerFactory.getInstance().getStoreFactory().getStoresByAddressWithoutBarcode(districtsCode, "20", "asc", "FULL");
        call.enqueue(new Callback<StoresByAddressModel>() {
            @Override
            public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    for (int i = 0; i < response.body().getStores().size(); i++) {
                        // Assigned inside the loop, so an empty store list keeps the earlier
                        // response for the list button and the marker listeners.
                        storesByAddressModel = response.body();
                        longitude = response.body().getStores().get(i).getGeoPoint().getLongitude();
                        latitude = response.body().getStores().get(i).getGeoPoint().getLatitude();
                        storeName = response.body().getStores().get(i).getDisplayName();
                        if (response.body().getStores().get(i).getAddress() != null)
                            storeAddress = response.body().getStores().get(i).getAddress().getFormattedAddress();
                        else
                            storeAddress = "";
                        formattedDistance = response.body().getStores().get(i).getFormattedDistance();
                        formattedDistance = formattedDistance.substring(0, Math.min(2, formattedDistance.length())).replace(',', ' ');
                        formattedDistanceDouble = Double.parseDouble(formattedDistance);
                        // isInit is normally false here, because selecting a district cleared it,
                        // so each call goes to the last onMapReady branch, which adds the marker
                        // and moves the camera to that store.
                        if (0.0 < formattedDistanceDouble || formattedDistanceDouble < 2.0) {
                            onMapReady(customMapView);
                        }
                    }
                    // A non-empty result animates the camera to the first store at zoom 13; an
                    // empty one shows the not-found dialog and an analytics event.
                    if (response.body().getStores().size() != 0) {
                        binding.aptListStore.setVisibility(View.VISIBLE);
                        zoomToStoreLocationWithLatLong(customMapView, response.body().getStores().get(0).getGeoPoint().getLatitude(), response.body().getStores().get(0).getGeoPoint().getLongitude());
                    } else {
                        showAlertDialog("Mağaza Bulunamadı.", "Aradığınız İl/İlçede Mağazamız Bulunmamaktadır.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(ZalleZaActivity.this, "-","Mağaza Bulunamadı.", "Aradığınız İl/İlçede Mağazamız Bulunmamaktadır.");
                    }
                    // Set false after any successful response, even an empty one.
                    isInit = false;
                }

            }

            @Override
            public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }


    // get provinces data
    private void getProvincesData() {
        // Unlike the district request, this one shows no loading indicator; a failure only shows a
        // toast and leaves the city spinner empty.
        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL").enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {
                    provincesModels.clear();
                    provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                    provincesModels.addAll(response.body().getProvinces());
                    LocationSpinnerAdapter locationSpinnerAdapter = new LocationSpinnerAdapter(ZalleZaActivity.this, provincesModels);
                    Spinner spinner = binding.spnCity.getSpinner();
                    spinner.setAdapter(locationSpinnerAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A real province triggers the district request; the placeholder sets
                            // districtsCode to the placeholder so the search and list buttons
                            // reject it. The town adapter is cleared at once so the previous
                            // province's districts cannot be chosen while the new request is
                            // pending.
                            if (!provincesModels.get(position).getIsocode().equals("Seçiniz"))
                                getDistrictsData(provincesModels.get(position).getIsocode());
                            else
                                districtsCode = "Seçiniz";
                            binding.spnTown.getSpinner().setAdapter(null);
                            // Stored after the district request is enqueued; the request already
                            // has the code from the list entry.
                            provincesCode = provincesModels.get(position).getIsocode();
                            provinceName = provincesModels.get(position).getName();
                            if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                                provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                                provincesModel.setName(provincesModels.get(position).getName());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            binding.spnTown.getSpinner().setAdapter(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ProvincesContainerModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    // get districts data by entering provinces
    private void getDistrictsData(String provinceCode) {
        // The loading indicator is hidden on both success and failure.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(provinceCode, "FULL").enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {
                    districtsModels.clear();
                    // Inserted at index 0 after clear, so positions reported by the town spinner
                    // index districtsModels directly.
                    districtsModels.add(0, new DistrictsModel("Seçiniz", "Seçiniz"));
                    districtsModels.addAll(response.body().getDistricts());
                    LocationTownSpinnerAdapter locationTownSpinnerAdapter = new LocationTownSpinnerAdapter(ZalleZaActivity.this, districtsModels);
                    Spinner spinner = binding.spnTown.getSpinner();
                    spinner.setAdapter(locationTownSpinnerAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Picking any town entry, even the placeholder, clears isInit. After
                            // that, onStart and onResume stop fetching the location and onMapReady
                            // uses its last branch.
                            isInit = false;
                            districtsCode = districtsModels.get(position).getIsocode();
                            districtName = districtsModels.get(position).getName();
                            if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                                districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                                districtsModel.setName(districtsModels.get(position).getName());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            binding.spnTown.getSpinner().setAdapter(null);

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<DistrictsContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }


    // calculate the distance between the current location and selected store
    public float calculateDistance(Double latitude, Double longitude, Float latitudeStore, Float longitudeStore) {
        Location currentLocation = new Location("");
        currentLocation.setLatitude(latitude);
        currentLocation.setLongitude(longitude);
        Location selectedLocation = new Location("");
        selectedLocation.setLatitude(latitudeStore);
        selectedLocation.setLongitude(longitudeStore);
        distanceInMeters = currentLocation.distanceTo(selectedLocation);
        return distanceInMeters;
    }


    /**
     * A null location leaves the camera unchanged; otherwise it animates to the location at zoom
     * 13, with the double coordinates narrowed to float.
     */
    private void zoomToMyLocation(CustomMapView customMapView, Location location) {
        if (location != null) {
            customMapView.animateCamera((float) location.getLatitude(), (float) location.getLongitude(), 13f);
        }
    }

    /**
     * Null checks on the boxed coordinates keep a missing geo point from moving the camera.
     */
    private void zoomToStoreLocationWithLatLong(CustomMapView customMapView, Float latitude, Float longitude) {
        if (latitude != null && longitude != null) {
            customMapView.animateCamera(latitude, longitude, 13f);
        }
    }


    /**
     * A null argument is ignored, so an earlier location is kept. A non-null one stops
     * LocationProvider from listening, because a location is now held.
     */
    private void setMyLocation(Location myLocation) {
        if (myLocation != null) {
            LocationProvider.getInstance().stopListeningLocation();
            this.myLocation = myLocation;
        }
    }


    /**
     * Offered only while isInit is true and no location is known.
     */
    public void checkLocationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.gps_network_not_enabled))
                .setPositiveButton(getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent callGPSSettingIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                        // Runs at click time, right after the settings screen is started, so it
                        // takes whatever last location LocationProvider already holds; null leaves
                        // myLocation unchanged.
                        setMyLocation(LocationProvider.getInstance().getLastLocation());
                    }
                })

                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; the map keeps its default position.
                            public void onClick(DialogInterface dialog, int id) {
                            }

                        });
        builder.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses or creates the nested bundle under the same key that onCreateFinished reads, so
        // the map state survives recreation.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both run the lookup while isInit is true, so a fresh start can
        // issue two location requests.
        if (isInit) {
            getCurrentLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each activity lifecycle step forwarded to it to run correctly.
        binding.mapView.onResume();
        if (isInit) {
            getCurrentLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
        // Location updates are removed at each of stop, pause, destroy and low memory, so no fix
        // arrives while the activity is not in front.
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
        LocationAppManager.getInstance().removeLocationUpdates();
    }

    @Override
    public void onMapReady(CustomMapView mapView) {
        // The map passed in is kept so the store callbacks can pass it back on their later calls.
        customMapView = mapView;
        hideLoadingIndicator();
        if (isInit) {
            if (myLocation != null) {
                if (latitude != 0.0f && longitude != 0.0f) {
                    // Post-increment compares the old value, so the first qualifying call
                    // (countMarker 0) takes the else block and the next ones take this block. Both
                    // blocks add the marker, listener and zoom the same way.
                    if (countMarker++ > 0) {
                        mapView.setInfoWindowAdapter(new CustomMapInfoAdapter(ZalleZaActivity.this));
                        mapView.addMarker(storeName, storeAddress, latitude, longitude);
                        mapView.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                            @Override
                            public void onMarkerClick(String storeName, String storeAddress) {
                                // Clicks are matched to stores by display name. Because the loop
                                // goes on after a match, stores sharing one name each open a
                                // detail screen and update latitude/longitude to their point.
                                if (storesByAddressModel != null) {
                                    for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                                        if (storesByAddressModel.getStores().get(i).getDisplayName().equals(storeName)) {
                                            latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                            longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                            calculateDistance( myLocation.getLatitude(), myLocation.getLongitude(), latitude, longitude);
                                            // The detail screen gets the user's coordinates here,
                                            // not the store's; the store is identified only by its
                                            // name.
                                            NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaActivity.this, (float) myLocation.getLatitude(), (float) myLocation.getLongitude(), storeName);
                                            // An analytics exception is caught and logged so it
                                            // cannot stop the detail screen that has already been
                                            // started.
                                            try {
                                                AnalyticsHelper.getInstance().setLastVisitedStore(storesByAddressModel.getStores().get(i).getDisplayName());
                                            } catch (Exception ex) {
                                                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                            }

                                        }
                                    }
                                }
                            }
                        });
                        zoomToMyLocation(mapView, myLocation);
                    } else {
                    mapView.setInfoWindowAdapter(new CustomMapInfoAdapter(ZalleZaActivity.this));
                    mapView.addMarker(storeName, storeAddress, latitude, longitude);
                    mapView.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                        @Override
                        public void onMarkerClick(String storeName, String storeAddress) {
                            if (storesByAddressModel != null) {
                                for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                                    // This block skips stores with a null display name before
                                    // comparing; the other listeners call equals on it directly.
                                    if (storesByAddressModel.getStores().get(i).getDisplayName() != null)
                                        if (storesByAddressModel.getStores().get(i).getDisplayName().equals(storeName)) {
                                            latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                            longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                            calculateDistance(myLocation.getLatitude(), myLocation.getLongitude(), latitude, longitude);
                                            NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaActivity.this, (float) myLocation.getLatitude(), (float) myLocation.getLongitude(), storeName);
                                            try {
                                                AnalyticsHelper.getInstance().setLastVisitedStore(storesByAddressModel.getStores().get(i).getDisplayName());
                                            } catch (Exception ex) {
                                                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                            }

                                        }
                                }
                            }

                        }
                    });
                    zoomToMyLocation(mapView, myLocation);
                    }
                }
            } else {
                // default map position used while the user's location is unknown
                Float lat = 39.040863f;
                // The marker here uses whatever storeName and storeAddress currently hold, which
                // are null before any store response.
                Float lang = 35.030376f;
                mapView.setInfoWindowAdapter(new CustomMapInfoAdapter(ZalleZaActivity.this));
                mapView.addMarker(storeName, storeAddress, lat , lang );
                mapView.moveCamera(lat , lang , 5f);
                mapView.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                    @Override
                    public void onMarkerClick(String storeName, String storeAddress) {
                        if (storesByAddressModel != null)
                            for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                                if (storesByAddressModel.getStores().get(i).getDisplayName().equals(storeName)) {
                                    latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                    longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                    // Reads myLocation when the marker is clicked, not when the
                                    // listener is set, and this branch is only taken while
                                    // myLocation is null.
                                    NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaActivity.this, (float) myLocation.getLatitude(), (float) myLocation.getLongitude(), storeName);
                                    try {
                                        AnalyticsHelper.getInstance().setLastVisitedStore(storesByAddressModel.getStores().get(i).getDisplayName());
                                    } catch (Exception ex) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                    }

                                }
                            }
                    }
                });
            }
        } else {
            // Used once isInit is false: a store response finished or a district was selected.
            mapView.setInfoWindowAdapter(new CustomMapInfoAdapter(ZalleZaActivity.this));
            mapView.addMarker(storeName, storeAddress, latitude, longitude);
            // Unlike the location branch, the camera jumps without animation to each store as its
            // marker is added.
            mapView.moveCamera(latitude, longitude, 13f);
            mapView.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                @Override
                public void onMarkerClick(String storeName, String storeAddress) {
                    if (storesByAddressModel != null)
                        for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                            if (storesByAddressModel.getStores().get(i).getDisplayName().equals(storeName)) {
                                latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                // This branch gives the detail screen the matched store's own
                                // coordinates instead of the user's location.
                                NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaActivity.this, latitude, longitude, storeName);
                                try {
                                    AnalyticsHelper.getInstance().setLastVisitedStore(storesByAddressModel.getStores().get(i).getDisplayName());
                                } catch (Exception ex) {
                                    Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                }

                            }
                        }
                }
            });
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No toolbar binding is supplied; going back is handled by the layout's own back button
        // set up in initListeners.
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

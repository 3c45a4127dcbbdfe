/*
 * Shows on a map the stores that a barcode query returns around the user's position. While isInit
 * is true, onStart and onResume ask for the current location. A usable fix triggers a store
 * request. Each returned store is copied into the shared fields latitude, longitude, storeName and
 * storeAddress, and then onMapReady is called again to place a marker from them. Once a response
 * has been handled with the map ready, isInit turns false, which stops further location requests.
 * The embedded map view receives every lifecycle event, and its state is saved under its own
 * bundle key.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.CustomMapInfoAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapAsyncListener;
import com.rennetor.pelroro.Manager.MapManager.Listener.OnMapMarkerClickListener;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.custom_view.CustomMapView;
import com.rennetor.pelroro.databinding.ActivityZalleZaSecondBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***EN --> Activity screen to stores near me according to barcode.
 * TR --> Barkod bilgisine göre yakınımdaki mağazalar ekranı.
 */
public class ZalleZaSecondActivity extends BaseActivity implements OnMapAsyncListener {

    /**
     * Assigned in onCreateFinished. Every lifecycle forwarder below dereferences it, so they
     * depend on that method having run first.
     */
    ActivityZalleZaSecondBinding binding;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Set only in onMapReady. Until the map has been delivered, the response handler places no
     * markers.
     */
    private CustomMapView customMapView;
    /**
     * Scratch values for the store currently being drawn. Their zero start values mean no store
     * has been copied yet, which onMapReady checks before adding a marker.
     */
    private Float longitude = 0f, latitude = 0f;
    private String barcode, storeAddress, storeName;
    /**
     * Last location accepted by setMyLocation. It is kept across callbacks so that a null fix can
     * fall back to it.
     */
    private Location myLocation;
    /**
     * Gates both the location requests in onStart and onResume and all marker drawing in
     * onMapReady.
     */
    private boolean isInit = true;
    /**
     * Comes from the intent or from the latest successful response. The list button passes
     * whatever it currently holds, possibly null.
     */
    StoresByAddressModel storesByAddressModel;

    /**
     * The list button forwards the current store model with this screen's name as the caller tag
     * and two empty strings.
     */
    @Override
    protected void initListeners() {
        //barkoda yakın mağazaların haritada olan yerlerini listeleme sayfasına gider.
        binding.aptListStore.setOnClickListener(v -> NavigationHelper.getInstance().startNearMaviStoreListingActivity(this, storesByAddressModel,
                "ZalleZaSecondActivity", "", ""));

        //go back
        binding.rlBackButtonFromZalleZaActivity.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initViews() {

    }

    /*** Intent'ten barcode bilgisi ve mağaza listesi tutuluyor eğer aldıysa*/
    private void getIntentValues(Intent intent) {
        // Each extra is read only when present, so a missing extra leaves the field unchanged.
        if (intent.getStringExtra("barcode") != null)
            barcode = intent.getStringExtra("barcode");
        if (intent.getParcelableExtra("storesByAddressModel") != null)
            storesByAddressModel = intent.getParcelableExtra("storesByAddressModel");
    }

    /**
     * The binding must exist before any map call, and mapView.onCreate must precede getMapAsync.
     * When an intent is present, no location is requested here; onStart and onResume do that.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        //binding layout xml
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearest_mavi_second);

        //diğer sayfalara ait intent içeriklerinden dolayı gerekli değerleri taşıyoruz.
        if (getIntent() != null)
            getIntentValues(getIntent());
        else getCurrentLocation();

        // *** TURN ON THE MAPVIEW TO SHOW THE MAP ***//
        Bundle mapViewBundle = null;
        // On a first launch the map view gets a null bundle. After recreation it gets the
        // sub-bundle written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }
        binding.mapView.onCreate(mapViewBundle);

        //prepare the mapview
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing sub-bundle is reused, otherwise a new one is attached first. This keeps the
        // map's state under MAP_VIEW_BUNDLE_KEY, apart from the activity's own entries.
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.mapView.onSaveInstanceState(mapViewBundle);
    }

    private void getCurrentLocation() {
        // The result arrives asynchronously. Because both onStart and onResume call this while
        // isInit is true, one start can issue two requests.
        LocationAppManager.getInstance().getCurrentLocation(this, new OnLocationListener() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    // A fix with either coordinate exactly zero is dropped with no query and no
                    // fallback. For example, latitude 41.0 with longitude 0.0 does nothing.
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        setMyLocation(location);
                        getStoresByGeoPointSecond(location.getLatitude(), location.getLongitude(), barcode);
                    }
                } else if (myLocation != null) {
                    // fall back to the last known location
                    setMyLocation(myLocation);
                    getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), barcode);
                }
            }

            @Override
            public void onFailed(String message) {
                // isInit stays true, so the next onStart or onResume asks again.
                showToast(message);
            }
        });
    }

    //burada barcode parametresiyle çağırılan endpoint mağaza lat-lng bilgilerini döner.
    private void getStoresByGeoPointSecond(Double lat, Double lng, String barcode) {
        // Shown before the request; both callbacks hide it.
        showLoadingIndicator();

        // Coordinates are sent as Double.toString text, for example 41.0 becomes "41.0", along
        // with the fixed "FULL" argument and the barcode, which may be null.
        RestControllerFactory.getInstance().getStoreFactory().getStoresByGeoPointSecond(lat.toString(), lng.toString(), "FULL", barcode).enqueue(
                new Callback<StoresByAddressModel>() {
                    @Override
                    public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                        hideLoadingIndicator();

                        if (response.isSuccessful() && response.body() != null) {
                            storesByAddressModel = response.body();
                            // If the map is not ready yet, the response is kept but no markers are
                            // drawn and isInit stays true, so a later resume queries again.
                            if (storesByAddressModel != null && customMapView != null) {
                                //mapde işaretlenecek yerler içindir.
                                for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                                    // Each pass overwrites the shared fields before calling
                                    // onMapReady, which reads them to add one marker. With three
                                    // stores, onMapReady runs three times, once per store.
                                    longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                    latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                    storeName = storesByAddressModel.getStores().get(i).getDisplayName();
                                    storeAddress = storesByAddressModel.getStores().get(i).getAddress().getFormattedAddress();

                                    onMapReady(customMapView);

                                }

                                // Set even when the list is empty. After this, onMapReady only
                                // stores the map reference.
                                isInit = false;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                        hideLoadingIndicator();
                        // isInit is unchanged, so the query is retried on the next start or
                        // resume.
                        showToast(getResources().getString(R.string.please_check_connection));
                    }

                });
    }

    /**
     * Called both by the map view and by the response loop. Before any store has been copied,
     * latitude and longitude are zero, so with a known location only the zoom happens.
     */
    @Override
    public void onMapReady(CustomMapView map) {
        this.customMapView = map;

        if (isInit) {
            //zoom to the user's location
            zoomToMyLocation(customMapView, myLocation);

            //setting to markers
            if (myLocation != null) {
                // Zero here means no store has been copied yet, which is the case on the map
                // view's first delivery.
                if (latitude != 0 && longitude != 0) {
                    CustomMapInfoAdapter mapInfoAdapter = new CustomMapInfoAdapter(ZalleZaSecondActivity.this);
                    customMapView.setInfoWindowAdapter(mapInfoAdapter);
                    customMapView.addMarker(storeName, storeAddress, latitude, longitude);

                    //determine to click action when store address click.
                    map.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                        @Override
                        public void onMarkerClick(String markerTag, String markerSnippet) {
                            // Each call replaces the listener, so the last one set is the one in
                            // effect. It opens the detail screen for the tapped marker's tag, the
                            // user's position and the barcode.
                            NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaSecondActivity.this,
                                    (float) myLocation.getLatitude(), (float) myLocation.getLongitude(), markerTag, barcode);

                            try {
                                // An analytics failure is only logged; navigation has already been
                                // started.
                                AnalyticsHelper.getInstance().setLastVisitedStore(markerTag);
                            } catch (Exception e) {
                                Logger.debugLog("AnalyticsHelper: User Attribute G\u00f6nderilemedi.");
                            }
                        }
                    });
                    // The camera animates again after the marker is added.
                    zoomToMyLocation(customMapView, myLocation);

                }
            } else {
                // With no known location, the marker is placed at these fixed coordinates,
                // labelled with the current store name and address. The camera then jumps there at
                // zoom 5.
                Float lastLatitude = 39.040863f;
                Float lastLongitude = 35.030376f;

                CustomMapInfoAdapter mapInfoAdapter = new CustomMapInfoAdapter(ZalleZaSecondActivity.this);
                customMapView.setInfoWindowAdapter(mapInfoAdapter);
                customMapView.addMarker(storeName, storeAddress, lastLatitude, lastLongitude);
                customMapView.moveCamera(lastLatitude, lastLongitude, 5f);

                //determine to click action when store address click.
                map.setOnInfoWindowClickListener(new OnMapMarkerClickListener() {
                    @Override
                    public void onMarkerClick(String markerTag, String markerSnippet) {

                        // Here the tapped tag is compared with each store's display name. Every
                        // store whose name matches starts the detail screen and updates latitude
                        // and longitude.
                        if (storesByAddressModel != null) {
                            for (int i = 0; i < storesByAddressModel.getStores().size(); i++) {
                                if (storesByAddressModel.getStores().get(i).getDisplayName().equals(markerTag)) {
                                    latitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLatitude();
                                    longitude = storesByAddressModel.getStores().get(i).getGeoPoint().getLongitude();
                                    // This variant passes no barcode to the detail screen.
                                    NavigationHelper.getInstance().startStoreDetailActivity(ZalleZaSecondActivity.this,
                                            (float) myLocation.getLatitude(), (float) myLocation.getLongitude(), markerTag);

                                    try {
                                        AnalyticsHelper.getInstance().setLastVisitedStore(storesByAddressModel.getStores().get(i).getDisplayName());
                                    } catch (Exception e) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute G\u00f6nderilemedi.");
                                    }
                                }
                            }
                        }

                    }
                });

            }
        }
    }

    //EN --> when the screen opened zoom to user's lat-lng location.
    //TR --> Enlem-boylam koordinatlarına zoom yapıyoruz.
    private void zoomToMyLocation(CustomMapView googleMap, Location myLocation) {
        // A null location leaves the camera where it is. Otherwise the camera animates to zoom 11.
        if (myLocation != null) {
            googleMap.animateCamera((float) myLocation.getLatitude(), (float) myLocation.getLongitude(), 11f);
        }
    }

    private void setMyLocation(Location setLocation) {
        // A null argument keeps the previous location.
        if (setLocation != null) myLocation = setLocation;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the location request on each start until a response has been handled.
        if (isInit) getCurrentLocation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive resume, pause, stop, destroy and low-memory events from the
        // activity.
        binding.mapView.onResume();
        if (isInit) getCurrentLocation();

    }


    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
        // Location updates are removed on stop, pause, destroy and low memory alike.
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
    protected ToolbarbaseBinding getToolBarBinding() {
        // No toolbar binding is supplied for this screen.
        return null;
    }


}

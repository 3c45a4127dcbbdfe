/*
 * Shows a paged list of click-and-collect stores, loaded either by a district code from the
 * launching intent or by the device's current location, and hands the tapped store to EventBus
 * subscribers before closing. onCreateFinished sets the binding, connects the adapter to the
 * shared clickAndCollectStoresModel list and chooses the mode from the intent. Each fetch appends
 * one page to that list and notifies the adapter. Scrolling to the bottom asks for the next page
 * through onBottomReached, which isLoading and isLastPage guard, and both fetch paths share
 * lastPageNumber as their page counter. initListeners reads binding, so it needs onCreateFinished
 * to have set it.
 */
package com.rennetor.pelroro.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.NewClickAndCollectStoresAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallClickAndCollectSelectedAddressEvent;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.LocationProvider;
import com.rennetor.pelroro.databinding.ActivityClickAndCollectSpesificStoreListBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClickAndCollectSpesificStoreListActivity extends BaseActivity {
    ActivityClickAndCollectSpesificStoreListBinding binding;
    NewClickAndCollectStoresAdapter adapters;
    /**
     * Zero-based index of the last page requested; it is increased before each next-page request
     * and decreased when that request fails.
     */
    int lastPageNumber = 0;
    boolean isBottomReached = false;
    /**
     * True while a page request is in flight; onBottomReached starts no new request until a
     * callback clears it.
     */
    boolean isLoading = false;
    /**
     * Set once a page comes back empty; after that no further pages are requested.
     */
    boolean isLastPage = false;
    /**
     * Keeps onResume from starting a second location lookup while one is still pending.
     */
    private boolean isLocating = false;
    /**
     * The last accepted location; once it is set, onResume stops retrying the lookup.
     */
    private Location myLocation;
    private ClickAndCollectStoresModel selectedStore;


    /**
     * Backing list shared with the adapter: pages are appended to it in place, and click positions
     * index into it.
     */
    List<ClickAndCollectStoresModel> clickAndCollectStoresModel = new ArrayList<>();

    private OnClickInterface onClickListener;
    String provincesCode;
    /**
     * A non-null value selects district paging in onBottomReached and stops onResume from retrying
     * location.
     */
    String districtCode;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rvStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returns false once the last row is visible; this can fire
                // on many scroll events, so onBottomReached's guards prevent duplicate requests.
                if (!binding.rvStore.canScrollVertically(1)) {
                    isBottomReached = true;
                    onBottomReached();
                } else {
                    isBottomReached = false;
                }
            }
        });

        binding.rlBackButtonFromNearMaviStoreListingSecondActivity.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = (ActivityClickAndCollectSpesificStoreListBinding) DataBindingUtil.setContentView(this, R.layout.activity_click_and_collect_spesific_store_list);
        createRecyclerView();
        if (getIntent() != null){
            getIntentValues(getIntent());
        }
    }

    private void createRecyclerView() {
        // The position comes from the adapter and indexes the same shared list; the event is
        // posted before the screen closes so subscribers receive the chosen store.
        onClickListener = (view, position) -> {
            selectedStore = clickAndCollectStoresModel.get(position);
            CallClickAndCollectSelectedAddressEvent event = new CallClickAndCollectSelectedAddressEvent();
            event.setSelectedStore(selectedStore);
            EventBus.getDefault().post(event);
            onBackPressed();
        };
        adapters = new NewClickAndCollectStoresAdapter(this, clickAndCollectStoresModel, true, onClickListener);
        binding.rvStore.setAdapter(adapters);
        binding.rvStore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void getIntentValues(@NonNull Intent data) {
        // A provincesCode extra selects district mode, which loads page 0 only when districtCode
        // is also present; without provincesCode the stores are found by location.
        if (data.getStringExtra("provincesCode") != null) {
            //open storeList with provinces and district code
            if (data.getStringExtra("districtCode") != null) {
                // provincesCode is kept, but only districtCode is sent in the request.
                provincesCode = data.getStringExtra("provincesCode");
                districtCode = data.getStringExtra("districtCode");
                getClickAndCollectSpesificStoreWithDistrictCode(lastPageNumber);
            }
        } else {
            getCurrentLocation();
        }
    }

    private void getCurrentLocation() {
        // Stays true until one of the two callbacks below runs.
        isLocating = true;
        LocationAppManager.getInstance().getCurrentLocation(this, new OnLocationListener() {
            @Override
            public void onSuccess(Location location) {
                isLocating = false;
                if (location != null) {
                    // A fix with a zero latitude or longitude is not used and loads nothing.
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        setMyLocation(location);
                        getClickAndCollectSpesificStoreWithLocation(lastPageNumber);
                    }
                } else {
                    // A null fix falls back to a location accepted earlier; with none, the user is
                    // asked to turn location on.
                    if (myLocation != null) {
                        setMyLocation(myLocation);
                        getClickAndCollectSpesificStoreWithLocation(lastPageNumber);
                    } else {
                        checkLocationDialog();
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                isLocating = false;
                showToast(errorMessage);
            }
        });
    }

    /**
     * Accepting a location also stops LocationProvider's updates; a null argument leaves both
     * untouched.
     */
    private void setMyLocation(Location location) {
        if (location != null) {
            LocationProvider.getInstance().stopListeningLocation();
            myLocation = location;
        }

    }

    public void checkLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.gps_network_not_enabled));
        builder.setPositiveButton(getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings and meanwhile tries LocationProvider's last
                // location, loading stores around it if one is found; onResume retries the lookup
                // if nothing is stored yet.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                setMyLocation(LocationProvider.getInstance().getLastLocation());
                if (myLocation != null) {
                    getClickAndCollectSpesificStoreWithLocation(lastPageNumber);
                }
            }
        });

        // Cancel only dismisses the dialog; the lookup is retried the next time onResume runs.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * @param pageNumber getting click and collect stores with district code
     */
    private void getClickAndCollectSpesificStoreWithDistrictCode(int pageNumber) {
        // The indicator and isLoading are set before enqueueing so that scroll events arriving
        // during the request are ignored.
        showLoadingIndicator();
        isLoading = true;
        RestControllerFactory.getInstance().getClickAndCollectFactory().getClickAndCollectSpesificStoresWithDistrictCode(pageNumber, districtCode, true, false, getClientPreferences().getUserToken())
                .enqueue(new Callback<List<ClickAndCollectStoresModel>>() {
                    @Override
                    public void onResponse(Call<List<ClickAndCollectStoresModel>> call, Response<List<ClickAndCollectStoresModel>> response) {
                        hideLoadingIndicator();
                        isLoading = false;
                        // An unsuccessful response clears the loading state but neither appends
                        // rows nor marks the last page.
                        if (response.isSuccessful() && response.body() != null){
                            if (response.body() != null) {
                                // An empty page means the server has no more stores, so paging
                                // stops and the end-of-list toast is shown.
                                if (response.body().size() != 0) {
                                    clickAndCollectStoresModel.addAll(response.body());
                                    binding.rvStore.getAdapter().notifyDataSetChanged();
                                } else {
                                    isLastPage = true;
                                    showToast("Bütün mağazalar listelenmiştir.");
                                }
                            } else {
                                showToast("Bütün mağazalar listelenmiştir.");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ClickAndCollectStoresModel>> call, Throwable t) {
                        hideLoadingIndicator();
                        isLoading = false;
                        // Example: if page 3 fails, lastPageNumber drops to 2 and the next bottom
                        // hit asks for page 3 again; page 0 is never decreased, so the counter
                        // stays at or above 0.
                        if (pageNumber > 0) {
                            lastPageNumber--;
                        }
                        showToast(getString(R.string.please_check_connection));
                    }
                });
    }

    /**
     * @param pageNumber getting click and collect stores with latitude and longitude
     */
    private void getClickAndCollectSpesificStoreWithLocation(int pageNumber) {
        showLoadingIndicator();
        isLoading = true;
        // Reads myLocation directly, so a location must already be set; the coordinates are sent
        // as decimal strings.
        RestControllerFactory.getInstance().getClickAndCollectFactory().getClickAndCollectSpesificStoresWithLocation(pageNumber, String.valueOf(myLocation.getLatitude()), String.valueOf(myLocation.getLongitude()), true, false)
                .enqueue(new Callback<List<ClickAndCollectStoresModel>>() {
                    @Override
                    public void onResponse(Call<List<ClickAndCollectStoresModel>> call, Response<List<ClickAndCollectStoresModel>> response) {
                        hideLoadingIndicator();
                        isLoading = false;
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null) {
                                if (response.body().size() != 0) {
                                    clickAndCollectStoresModel.addAll(response.body());
                                    binding.rvStore.getAdapter().notifyDataSetChanged();
                                } else {
                                    isLastPage = true;
                                    showToast("Bütün mağazalar listelenmiştir.");
                                }
                            } else {
                                showToast("Bütün mağazalar listelenmiştir.");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ClickAndCollectStoresModel>> call, Throwable t) {
                        // A failed page is not counted, so the next scroll to the end asks for it
                        // again.
                        hideLoadingIndicator();
                        isLoading = false;
                        if (pageNumber > 0) {
                            lastPageNumber--;
                        }
                        showToast(getString(R.string.please_check_connection));
                    }
                });
    }

    private void onBottomReached() {
        // Example: once page 0 has loaded, the first bottom hit asks for page 1 via
        // ++lastPageNumber, and the flag's reset below means the next request needs a new bottom
        // hit.
        if (isBottomReached && !isLoading && !isLastPage) {
            // The district code decides the mode, matching the choice made in getIntentValues.
            if (districtCode != null) {
                getClickAndCollectSpesificStoreWithDistrictCode(++lastPageNumber);
            } else {
                getClickAndCollectSpesificStoreWithLocation(++lastPageNumber);
            }
            isBottomReached = false;
        } else if (!isLoading) {
            hideLoadingIndicator();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries the location lookup on return, for example from the settings screen, as long as
        // neither a location nor district mode is set and no lookup is already running.
        if (myLocation == null && districtCode == null && !isLocating) {
            getCurrentLocation();
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}

/*
 * A compound view that lets the user pick a province and then a district from two spinners, fetch
 * the click-and-collect stores for that district, and list them. The host calls setListener and
 * setCities first. Picking a real province clears the district spinner and reports the province
 * code through provinceSelected, and the host then fills the district spinner with setDistricts.
 * Picking a real district enables the search button, whose request fills the RecyclerView and the
 * list that store taps read from. Tapping a store posts an event on the default EventBus. The
 * location methods keep the device position in myLocation and fall back to a settings dialog when
 * no position is known.
 */
package com.rennetor.pelroro.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.ClickAndCollectStoreListAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Adapter.NewClickAndCollectStoresAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallClickAndCollectSelectedAddressEvent;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.LocationProvider;
import com.rennetor.pelroro.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The spinner listeners, the search button and the paging method share districtCode,
 * lastPageNumber and the store list, so each reads the state the others leave behind.
 */
public class ClickAndCollectSelectionView extends LinearLayout {

   private Context context;
    private Spinner spnCity,spnTown;
    private RelativeLayout rlBtnSearchStore,rlBtnSearchStoreNearly;
    private TextView tvShowStores;
    /**
     * Index 0 is the placeholder row that setCities prepends, so spinner positions index straight
     * into this list.
     */
    private List<ProvincesModel> provincesModels = new ArrayList<>();
    private List<DistrictsModel> districtsModels = new ArrayList<>();
    private RecyclerView rvStoreList;
    ClickAndCollectStoreListAdapter adapters;
    /**
     * Holds a copy of the last picked province, updated only when both its code and its name are
     * non-empty.
     */
    private ProvincesModel provincesModel = new ProvincesModel();
    /**
     * This is null right after a real province is picked and "İl" after the placeholder province
     * is picked. After a district pick it holds that row's code. The search button and
     * onBottomReached both branch on it.
     */
    public String districtCode;
    private String provincesCode;
    /**
     * Holds a copy of the last picked district under the same non-empty rule as provincesModel.
     */
    private DistrictsModel districtsModel = new DistrictsModel();
    /**
     * This stays null until setListener runs. The province listener calls it without a null check,
     * so setListener must come before the user picks a real province.
     */
    private ClickListener listener;
    /**
     * Mirrors the rows of the current store adapter, so a tapped position maps to the same store.
     */
    List<ClickAndCollectStoresModel> clickAndCollectStoresModel = new ArrayList<>();
    /**
     * The page index sent to the store request. It starts at 0 and only onBottomReached raises it.
     */
    int lastPageNumber = 0;
    /**
     * A one-shot flag: onBottomReached fetches a page only while it is true and then clears it.
     */
    boolean isBottomReached = false;
    public Location myLocation;

    private OnClickInterface onClickListener;


    /**
     * Both constructors keep the context for adapters, dialogs and navigation, then build the
     * child views.
     */
    public ClickAndCollectSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    public ClickAndCollectSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    /**
     * This must run after inflateLayout has looked up the child views, because every listener here
     * dereferences them.
     */
    private void setListeners(){
        spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Index 0 is always the "İl" placeholder added by setCities. Choosing it marks
                // districtCode with "İl"; like any province change, it greys out the search button
                // until a district is picked.
                if(!provincesModels.get(i).getIsocode().equals("İl")){
                 districtCode = null;
                 listener.provinceSelected(provincesModels.get(i).getIsocode());
                }else {
                    districtCode = "İl";
                }
                // Clearing the town adapter keeps the previous province's districts from being
                // picked until the host calls setDistricts again.
                spnTown.setAdapter(null);
                rlBtnSearchStore.setBackground(ContextCompat.getDrawable(spnTown.getContext(),R.drawable.rectangle_gray_border_5));
                tvShowStores.setTextColor(ContextCompat.getColor(tvShowStores.getContext(),R.color.original_black));
                rlBtnSearchStore.setClickable(false);
                // The code is stored even for the placeholder row, unlike provincesModel below.
                provincesCode = provincesModels.get(i).getIsocode();

                if(Utils.isNotNullAndNotEmpty(provincesModels.get(i).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(i).getName())){
                    provincesModel.setIsocode(provincesModels.get(i).getIsocode());
                    provincesModel.setName(provincesModels.get(i).getName());
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spnTown.setAdapter(null);
            }
        });

        spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The code is taken before any check, so picking the placeholder row also
                // overwrites districtCode with that row's code.
                districtCode = districtsModels.get(i).getIsocode();

                if(Utils.isNotNullAndNotEmpty(districtsModels.get(i).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(i).getName())){
                    districtsModel.setIsocode(districtsModels.get(i).getIsocode());
                    districtsModel.setName(districtsModels.get(i).getName());
                }

                // The search button is enabled only for a real district. For example, position 0
                // is the "İlçe" placeholder and keeps the button grey.
                if(!districtsModels.get(i).getName().equals("İlçe")){
                    rlBtnSearchStore.setBackground(ContextCompat.getDrawable(spnTown.getContext(),R.drawable.button_rectangular_5_original_black));
                    tvShowStores.setTextColor(ContextCompat.getColor(tvShowStores.getContext(),R.color.white));
                    rlBtnSearchStore.setClickable(true);
                }else {
                    rlBtnSearchStore.setBackground(ContextCompat.getDrawable(spnTown.getContext(),R.drawable.rectangle_gray_border_5));
                    tvShowStores.setTextColor(ContextCompat.getColor(tvShowStores.getContext(),R.color.original_black));
                    rlBtnSearchStore.setClickable(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spnTown.setAdapter(null);
            }
        });


        // A search goes out only when districtCode is non-empty and not the province placeholder.
        // For example, just after a real province pick districtCode is null, so the user gets the
        // alert. After a district pick the request is sent with the current lastPageNumber.
        rlBtnSearchStore.setOnClickListener((v) -> {

            if(Utils.isNotNullAndNotEmpty(districtCode)) {
                if (districtCode.equals("İl") || districtCode == null) {
                    if (listener != null) {
                        listener.showAlert("İl/İlçe","Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                    }
                } else {
                    getClickAndCollectSpesificStoreWithDistrictCode(lastPageNumber);
                }
            } else {
                if (listener != null) {
                    listener.showAlert("İl/İlçe","Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                }
            }
        });

        // Hides any listed stores before handing off to the listener and the separate store-list
        // screen.
        rlBtnSearchStoreNearly.setOnClickListener(view -> {
            if(listener != null) {
                listener.jaldaToClicked();
            }

            rvStoreList.setVisibility(GONE);
            NavigationHelper.getInstance().startClickAndCollectSpesificStoreListActivity(context);
        });

    }

    public void setListener(ClickListener listener){
        this.listener = listener;
    }

    /**
     * Inflates the layout with this view as parent, then wires the views and listeners.
     */
    private void inflateLayout(@Nullable AttributeSet attrs){
        inflate(context, R.layout.view_click_and_collect_selection,this);

        spnCity = (Spinner) findViewById(R.id.spnCity);
        spnTown = (Spinner) findViewById(R.id.spnTown);
        rlBtnSearchStore = (RelativeLayout) findViewById(R.id.rlBtnSearchStore);
        rlBtnSearchStoreNearly = (RelativeLayout) findViewById(R.id.rlBtnSearchStoreNearly);
        tvShowStores = (TextView) findViewById(R.id.tvShowStores);
        rvStoreList = (RecyclerView) findViewById(R.id.rvStoreList);
        // Adapter positions index clickAndCollectStoresModel, which the request callback refills
        // together with each new adapter.
        onClickListener = (clickView, position) -> {
            CallClickAndCollectSelectedAddressEvent callClickAndCollectStoresEvent =  new CallClickAndCollectSelectedAddressEvent();
            callClickAndCollectStoresEvent.setSelectedStore(clickAndCollectStoresModel.get(position));
            EventBus.getDefault().post(callClickAndCollectStoresEvent);
        };


        setListeners();

    }

    /**
     * The host list is copied behind a placeholder. For example, 81 provinces give 82 spinner
     * rows, and row 1 is the host's first province.
     */
    public void setCities(List<ProvincesModel> provincesModels){
        this.provincesModels.clear();
        this.provincesModels.add(new ProvincesModel("İl","İl"));
        this.provincesModels.addAll(provincesModels);
        LocationSpinnerAdapter customSpinnerAdapter = new LocationSpinnerAdapter(context, this.provincesModels);
        spnCity.setAdapter(customSpinnerAdapter);
    }

    /**
     * Works the same way as setCities: the placeholder sits at index 0 and the host's districts
     * follow, so 12 districts give 13 rows.
     */
    public void setDistricts(List<DistrictsModel> districtsModels){
        this.districtsModels.clear();
        this.districtsModels.add(0,new DistrictsModel("İlçe","İlçe"));
        this.districtsModels.addAll(districtsModels);
        LocationTownSpinnerAdapter customSpinnerAdapter = new LocationTownSpinnerAdapter(context, this.districtsModels);
        spnTown.setAdapter(customSpinnerAdapter);
    }


    /**
     * Sends an asynchronous Retrofit request with the page, districtCode, two fixed flags and the
     * stored user token. A successful, non-empty reply replaces both the store list and the
     * adapter instead of appending to them. An unsuccessful or empty reply leaves the current list
     * as it is and shows nothing. A network failure shows an alert through the listener.
     */
    private void getClickAndCollectSpesificStoreWithDistrictCode(int pageNumber) {
        RestControllerFactory.getInstance().getClickAndCollectFactory().getClickAndCollectSpesificStoresWithDistrictCode(pageNumber,districtCode,true,false, MaviApplication.getClientPreferences().getUserToken()).enqueue(new Callback<List<ClickAndCollectStoresModel>>() {
            @Override
            public void onResponse(Call<List<ClickAndCollectStoresModel>> call, Response<List<ClickAndCollectStoresModel>> response) {
                if(response.isSuccessful()){
                    if(response.body() != null){
                        if(response.body() != null){
                            if(response.body().size() != 0){

                                // Keep the click lookup list in line with the stores shown by the adapter
                                clickAndCollectStoresModel.clear();
                                clickAndCollectStoresModel.addAll(response.body());
                                NewClickAndCollectStoresAdapter adapter = new NewClickAndCollectStoresAdapter(context,response.body(),false,onClickListener);
                                rvStoreList.setAdapter(adapter);
                                rvStoreList.setLayoutManager(
                                        new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                rvStoreList.setVisibility(VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ClickAndCollectStoresModel>> call, Throwable t) {
                if (listener != null) {
                    listener.showAlert("Hata","Mağazalar yüklenemedi. Lütfen tekrar deneyiniz.");
                }
            }
        });
    }

    private void getClickAndCollectSpesificStoreWithLocation(int pageNumber) {
    }

    /**
     * A position with a zero latitude or a zero longitude is dropped without any further action. A
     * null position falls back to the stored myLocation, or to the settings dialog when none is
     * stored. A failure reported through onFailed is ignored.
     */
    public void getCurrentLocation(Activity activity){
        LocationAppManager.getInstance().getCurrentLocation(activity, new OnLocationListener() {
            @Override
            public void onSuccess(Location location) {
                if(location != null) {
                    if(location.getLatitude() != 0 && location.getLongitude() != 0){
                        setMyLocation(location);
                        getClickAndCollectSpesificStoreWithLocation(lastPageNumber);
                    }
                }else {
                    if(myLocation != null){
                        setMyLocation(myLocation);
                        getClickAndCollectSpesificStoreWithLocation(lastPageNumber);
                    }else {
                        checkLocationDialog();
                    }
                }

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
    /**
     * A null argument is ignored. Otherwise the provider stops listening once a position is held.
     */
    private void setMyLocation(Location mMyLocation){
        if(mMyLocation != null) {
            LocationProvider.getInstance().stopListeningLocation();
            myLocation = mMyLocation;
        }
    }

    /**
     * The branch follows the current districtCode: when it is non-null, the next district page is
     * requested, otherwise the location path is taken. The pre-increment means a lastPageNumber of
     * 0 requests page 1. Clearing the flag afterwards stops repeated calls from fetching again
     * until it is set once more.
     */
    private void onBottomReached(){
        if(isBottomReached){
            if(districtCode != null){
                getClickAndCollectSpesificStoreWithDistrictCode(++lastPageNumber);
            }else {
                getClickAndCollectSpesificStoreWithLocation(++lastPageNumber);
            }
            isBottomReached = false;

        }
    }
    /**
     * The positive button opens the system location settings and then reads the provider's last
     * known location at once. That read can happen before the user has changed anything, and a
     * null result is ignored by setMyLocation. The negative button only closes the dialog.
     */
    public void checkLocationDialog(){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage(getResources().getString(R.string.gps_network_not_enabled));
        builder.setPositiveButton(getResources().getString(R.string.open_location_settings),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                        setMyLocation(LocationProvider.getInstance().getLastLocation());
                    }
                });
        builder.setNegativeButton(context.getString(R.string.cancel),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    /**
     * This is the host's side of the view. jaldaToClicked fires from the nearby button,
     * provinceSelected from a real province pick, and showAlert from blocked searches and request
     * failures.
     */
    public interface ClickListener {
        void jaldaToClicked();
        void showStores(String title, String description);
        void provinceSelected(String provinceCode);
        void showAlert(String title, String message);
    }
}

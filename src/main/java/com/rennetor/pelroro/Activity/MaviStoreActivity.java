/*
 * Lets the user pick a province and then a district from two spinners filled by the store service,
 * and lists the stores in that district. onCreateFinished inflates the layout and requests the
 * provinces. Picking a province stores its code, clears the district, empties the town spinner and
 * requests that province's districts. Picking a town stores its code. The search button reads the
 * two codes kept in provincesCode and districtsCode: it either shows an alert and logs an
 * analytics form error, or calls getStoreByDistrict, which fills the RecyclerView with the
 * results.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Adapter.StoreListAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityMaviStoreBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaviStoreActivity extends BaseActivity {

    /**
     * Once filled, index 0 of each list holds a placeholder whose isocode and name are both
     * "Seçiniz", followed by the server entries in response order, so spinner position i maps
     * straight to get(i).
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    ActivityMaviStoreBinding binding;
    /**
     * Copies of the isocode and name of the last selected entry; they are overwritten only when
     * both values are non-empty, so a blank entry leaves the previous copy in place.
     */
    ProvincesModel provincesModel = new ProvincesModel();
    DistrictsModel districtsModel = new DistrictsModel();
    /**
     * Written by the spinner listeners and read by the search click; districtsCode stays null
     * until a town is picked and goes back to null on every province pick.
     */
    String provincesCode;
    String districtsCode;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromMaviStoreSecondActivity.setOnClickListener(v -> {
                    onBackPressed();
                }
        );

        // Three cases: districtsCode null or empty, for example a province just changed, gives the
        // alert; districtsCode "Seçiniz" (town spinner left on its placeholder) gives the alert;
        // any other code starts the store search.
        binding.rlBtnSearchStore.setOnClickListener(v -> {

            if (Utils.isNotNullAndNotEmpty(districtsCode)) {

                // Both inner branches show the same dialog and log the same event; provincesCode
                // is already set here, because a district list only loads after a province pick.
                if (districtsCode.equals("Seçiniz") || districtsCode == null) {
                    if (provincesCode.equals("Seçiniz")) {
                        showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this,"-","İl/İlçe","Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                    } else {
                        showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this,"-","İl/İlçe","Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                    }
                } else {

                    // Reached only with a real district isocode, never with null, empty or the
                    // placeholder.
                    getStoreByDistrict();
                }
            } else {
                showAlertDialog("İl/İlçe", "Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(this,"-","İl/İlçe","Lütfen arama yapmak istediğiniz il ve ilçe bilgilerini giriniz.");

            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Every other method and callback reads binding, so it is assigned before the provinces
        // request starts.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mavi_store);
        getProvincesData();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void getProvincesData() {
        String fields = "FULL";
        // Retrofit runs this callback on the Android main thread, so the spinner can be wired up
        // directly inside onResponse.
        RestControllerFactory.getInstance().getStoreFactory().getProvinces(fields).enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {

                // An unsuccessful or empty response leaves the city spinner without an adapter and
                // shows no message; only a transport failure reaches onFailure and its toast.
                if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {

                    provincesModels.clear();
                    // Adds the placeholder first so that the spinner opens on it rather than on a
                    // real province.
                    provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));

                    provincesModels.addAll(response.body().getProvinces());

                    LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(MaviStoreActivity.this, provincesModels);
                    Spinner spinner = binding.spnCity.getSpinner();
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                            // For position 0 the district request is skipped, but provincesCode
                            // still becomes "Seçiniz" and the town spinner is still cleared below.
                            if (!provincesModels.get(i).getIsocode().equals("Seçiniz")) {

                                getDistrictsData(provincesModels.get(i).getIsocode());
                            }

                            provincesCode = provincesModels.get(i).getIsocode();
                            // Clearing the district prevents a town from the previous province
                            // from being searched under the new one.
                            districtsCode = null;

                            // The town spinner stays empty until getDistrictsData installs a new
                            // adapter for this province.
                            binding.spnTown.getSpinner().setAdapter(null);

                            if (Utils.isNotNullAndNotEmpty(provincesModels.get(i).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(i).getName())) {
                                provincesModel.setIsocode(provincesModels.get(i).getIsocode());
                                provincesModel.setName(provincesModels.get(i).getName());
                            }

                        }


                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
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

    private void getDistrictsData(String provincesCode) {
        String fields = "FULL";
        // Shown before the request and hidden in onResponse or onFailure.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(provincesCode, fields).enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();

                if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {

                    districtsModels.clear();
                    // On the freshly cleared list this puts the placeholder first, so the new town
                    // spinner opens on it and districtsCode is "Seçiniz" until a real town is
                    // picked.
                    districtsModels.add(0, new DistrictsModel("Seçiniz", "Seçiniz"));

                    districtsModels.addAll(response.body().getDistricts());

                    LocationTownSpinnerAdapter adapter = new LocationTownSpinnerAdapter(MaviStoreActivity.this, districtsModels);
                    Spinner spinner = binding.spnTown.getSpinner();
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            // The placeholder's code is stored too; the search click treats
                            // "Seçiniz" as no selection.
                            districtsCode = districtsModels.get(i).getIsocode();

                            if (Utils.isNotNullAndNotEmpty(districtsModels.get(i).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(i).getName())) {

                                districtsModel.setIsocode(districtsModels.get(i).getIsocode());
                                districtsModel.setName(districtsModels.get(i).getName());
                            }
                        }


                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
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

    private void getStoreByDistrict() {
        String sort = "asc";
        showLoadingIndicator();

        // Uses the districtsCode current at click time; the literal arguments are passed through
        // as given, and each successful response replaces the list adapter.
        RestControllerFactory.getInstance().getStoreFactory().getStoresByAddressWithoutBarcode(districtsCode, "20", sort, "FULL").enqueue(new Callback<StoresByAddressModel>() {
            @Override
            public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {

                hideLoadingIndicator();

                if (response.isSuccessful() && response.body() != null) {

                    StoreListAdapter adapter = new StoreListAdapter(MaviStoreActivity.this, response.body());
                    binding.rvStoreList.setAdapter(adapter);
                    binding.rvStoreList.setLayoutManager(new LinearLayoutManager(MaviStoreActivity.this, RecyclerView.VERTICAL, false));
                } else {
                    // Reached only when the call was unsuccessful or had no body; Retrofit gives a
                    // null body for unsuccessful responses, so those always log the not-found
                    // event, and the existing list stays on screen.
                    if (response.body() == null || response.body().getStores() == null) {
                        AnalyticsHelper.getInstance().notfoundOnStoreEvent(MaviStoreActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }
}

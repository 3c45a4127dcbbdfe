/*
 * Collects a new delivery address from the user, posts it to the server and hands the created
 * address id back to the calling screen. onCreateFinished fills the location spinners in one of
 * three ways: from the return-at-door province list, from the full province list, or from a fixed
 * province, district and neighborhood read from client preferences. Each server-loaded list starts
 * with a placeholder row. Picking a real row stores a model in a field and fetches the next level,
 * so province, district and neighborhood are chosen in that order. The save button runs
 * checkAddressForm, copies the values into userAddressModel and sends it only when the street
 * address is longer than ten characters.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.LocationCountrySpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationNeighborhoodsSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.CountryModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityAddNewCustomerAddressBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared mutable state links the spinner callbacks to the save handler. Listeners write the
 * selected province, district and neighborhood models into fields, and checkAddressForm and the
 * save click read them back.
 */
public class AddNewCustomerAddressActivity extends BaseActivity {
    ActivityAddNewCustomerAddressBinding binding;
    boolean isValidAddressRecordName;
    boolean isValidName;
    String userName;
    /**
     * One instance is reused across save attempts. Each attempt overwrites its fields, and a field
     * the save handler skips keeps its value from an earlier attempt.
     */
    UserAddressModel userAddressModel = new UserAddressModel();
    boolean isValidSurname;
    String userLastName;
    boolean isValidOutDoorAddress;
    String userOutDoorAddress;
    boolean isValidProvince;
    boolean isValidDistrict;
    boolean isValidNeighbourhood;
    String userPostalCode;
    boolean isValidPostalCode;
    /**
     * Read from the launching intent's boolean extras, defaulting to false. It decides the loading
     * mode in onCreateFinished and the result sent by onBackPressed.
     */
    boolean isComeFromCheckOut;
    boolean isComeFromMyOrders;
    /**
     * These three lists back the spinner adapters, and listeners index them by spinner position,
     * so each list must stay the same list the current adapter was built from. After a server
     * load, index 0 is the placeholder row. In fixed mode each list holds one entry from
     * preferences.
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    List<NeighborhoodsModel> neighborhoodsModels = new ArrayList<>();
    /**
     * Holds the codes of the last chosen province and district rows. They are set before the
     * placeholder text check.
     */
    String provincesCode;
    /**
     * A null value means nothing valid is selected at that level, and checkAddressForm rejects the
     * form in that case. Listeners set these to null on the placeholder row or on
     * onNothingSelected.
     */
    NeighborhoodsModel neighborhoodsModel;
    CountryModel countryModelModel;
    DistrictsModel districtsModel;
    ProvincesModel provincesModel;
    /**
     * Holds the code of the chosen neighborhood, set alongside neighborhoodsModel in fixed mode
     * and in the neighborhood listeners.
     */
    String neighborhood;
    String userAddressRecordName;
    String districtsCode;

    @Override
    protected void initListeners() {

        // The int height in LinearLayout.LayoutParams is in pixels, so the street address field
        // gets full width and a fixed 140 px height, replacing the params set by the layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 140);
        binding.aetOutdoorAddress.setLayoutParams(layoutParams);
        binding.rlBtnSaveAddress.setOnClickListener(view -> {

            // On the first invalid field, checkAddressForm shows its own alert and returns false,
            // so nothing below runs and no request is sent.
            if (checkAddressForm()) {
                countryModelModel = new CountryModel();
                // The country sent is always the fixed ISO code "TR" with a null name. The country
                // spinner only displays its single entry and is never read.
                countryModelModel.setIsocode("TR");
                countryModelModel.setName(null);
                userAddressModel.setFirstName(userName);
                userAddressModel.setLastName(userLastName);
                // Re-reads the postal code field, which checkAddressForm has just confirmed is at
                // least 5 characters long.
                userPostalCode = String.valueOf(binding.aetPostalCode.getText());
                userAddressModel.setPostalCode(userPostalCode);

                userAddressModel.setAddressTitle(userAddressRecordName);
                userAddressModel.setProvince(provincesModel);
                userAddressModel.setDistrict(districtsModel);
                userAddressModel.setCountryModel(countryModelModel);

                // The neighborhood name is copied only when a model exists and its name is
                // non-empty. Otherwise userAddressModel keeps any neighborhood set by an earlier
                // attempt.
                if (neighborhoodsModel != null) {
                    if (Utils.isNotNullAndNotEmpty(neighborhoodsModel.getName())){
                        userAddressModel.setNeighborhood(neighborhoodsModel.getName());
                    }

                }
                // checkAddressForm has already filled userOutDoorAddress at this point. For
                // example, a 10-character address like "Main St 12" gets the alert, while an
                // 11-character one is stored in line1 and sent.
                if (userOutDoorAddress.length() > 10) {
                    userAddressModel.setLine1(userOutDoorAddress);
                    callCreateCustomerAddress();
                } else {
                    showAlertDialog("Uyarı", "Adres 10 karakterden daha fazla karakter içermelidir");
                }
            }

        });
        // The back button goes through onBackPressed so that checkout callers receive
        // RESULT_CANCELED.
        binding.rlBackButtonFromAddNewCustomerAddressSecondActivity.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initViews() {
        // The country spinner gets a single hard-coded entry and is left unselected, since the
        // saved country always comes from the save handler.
        List<String> countries = new ArrayList<>();
        countries.add("TÜRKİYE");
        LocationCountrySpinnerAdapter locationCountrySpinnerAdapter = new LocationCountrySpinnerAdapter(this, countries);
        binding.spnCountry.setAdapter(locationCountrySpinnerAdapter);
        binding.spnCountry.setSelected(false);
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Inflates the layout and keeps the binding that every other method in this class uses to
        // reach views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_customer_address);
        isComeFromCheckOut = getIntent().getBooleanExtra("isComeFromCheckOut", false);
        isComeFromMyOrders = getIntent().getBooleanExtra("isComeFromMyOrders", false);
        // If both extras are true, the my-orders path wins. Otherwise, a checkout caller with a
        // stored province code and name gets locked spinners and the fast-delivery text, and every
        // other case loads the full province list.
        if (isComeFromMyOrders) {
            getProvincesDataReturnAtDoor();
        } else {
            if (isComeFromCheckOut) {
                // Both the stored province code and name must be non-empty to use the fixed
                // location. The stored district and neighborhood values are used without their own
                // checks.
                if (MaviApplication.getClientPreferences().getProvinceCode().isEmpty() || MaviApplication.getClientPreferences().getProvinceName().isEmpty()) {
                    getProvincesData();
                    binding.tvFastDeliveryTime.setVisibility(View.GONE);
                } else {
                    initProvinceAdapter();
                    initDistrictsAdapter();
                    initNeighborhoodsAdapter();
                    binding.tvFastDeliveryTime.setVisibility(View.VISIBLE);
                }
            } else {
                getProvincesData();
            }
        }


    }

    /**
     * Builds a one-entry province list from preferences and disables the spinner so it cannot
     * change. provincesModel is filled directly here because no selection listener is attached in
     * this mode.
     */
    private void initProvinceAdapter() {
        provincesModels.clear();
        provincesModels.add(0, new ProvincesModel(MaviApplication.getClientPreferences().getProvinceCode(), MaviApplication.getClientPreferences().getProvinceName()));
        LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(this, provincesModels);
        provincesModel = new ProvincesModel();
        provincesModel.setIsocode(MaviApplication.getClientPreferences().getProvinceCode());
        provincesModel.setName(MaviApplication.getClientPreferences().getProvinceName());
        binding.spnCity.setAdapter(adapter);
        binding.spnCity.setEnabled(false);
        binding.spnCity.setClickable(false);
    }

    /**
     * Same pattern as initProvinceAdapter, for the neighborhood. It also sets the neighborhood
     * code field, and leaves the spinner locked with neighborhoodsModel prefilled so the form
     * check passes.
     */
    private void initNeighborhoodsAdapter() {
        neighborhoodsModels.clear();
        neighborhoodsModels.add(0, new NeighborhoodsModel(MaviApplication.getClientPreferences().getNeighborhoodCode(), MaviApplication.getClientPreferences().getNeighborhoodName()));
        LocationNeighborhoodsSpinnerAdapter neighborhoodsSpinnerAdapter = new LocationNeighborhoodsSpinnerAdapter(this, neighborhoodsModels);
        neighborhoodsModel = new NeighborhoodsModel();
        neighborhood = MaviApplication.getClientPreferences().getNeighborhoodCode();
        neighborhoodsModel.setIsocode(MaviApplication.getClientPreferences().getNeighborhoodCode());
        neighborhoodsModel.setName(MaviApplication.getClientPreferences().getNeighborhoodName());
        binding.spnNeighborhood.setAdapter(neighborhoodsSpinnerAdapter);
        binding.spnNeighborhood.setEnabled(false);
        binding.spnNeighborhood.setClickable(false);
    }

    /**
     * Same pattern as initProvinceAdapter, for the district. districtsModel is set directly so
     * checkAddressForm finds a non-null district.
     */
    private void initDistrictsAdapter() {
        districtsModels.clear();
        districtsModels.add(0, new DistrictsModel(MaviApplication.getClientPreferences().getDistrictCode(), MaviApplication.getClientPreferences().getDistrictName()));
        LocationTownSpinnerAdapter townSpinnerAdapter = new LocationTownSpinnerAdapter(this, districtsModels);
        districtsModel = new DistrictsModel();
        districtsModel.setIsocode(MaviApplication.getClientPreferences().getDistrictCode());
        districtsModel.setName(MaviApplication.getClientPreferences().getDistrictName());
        binding.spnTown.setAdapter(townSpinnerAdapter);
        binding.spnTown.setEnabled(false);
        binding.spnTown.setClickable(false);
    }

    /**
     * A checkout caller gets an explicit RESULT_CANCELED with an empty intent before finishing.
     * Any other caller uses the default back behavior.
     */
    @Override
    public void onBackPressed() {
        if (isComeFromCheckOut) {
            Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Requests the province list with the "FULL" argument. On success it rebuilds provincesModels
     * behind the placeholder and attaches the listener that chains into getDistrictsData.
     */
    private void getProvincesData() {

        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL").enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                // A null body, an unsuccessful response or a null province list leaves the spinner
                // unchanged and shows no message.
                if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {

                    provincesModels.clear();
                    // The placeholder uses the same text for code and name, so listeners can
                    // recognise it either by position 0 or by its code text.
                    provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                    provincesModels.addAll(response.body().getProvinces());
                    LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(AddNewCustomerAddressActivity.this, provincesModels);
                    binding.spnCity.setAdapter(adapter);
                    binding.spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the placeholder row, and choosing it clears
                            // provincesModel so the form check fails until a real province is
                            // picked.
                            if (position != 0) {
                                if (!provincesModels.get(position).getIsocode().equals("Seçiniz")) {
                                    // The district request is asynchronous and Retrofit on Android
                                    // delivers callbacks on the main thread later. The two lower
                                    // spinners are therefore emptied below before any new district
                                    // list arrives.
                                    getDistrictsData(provincesModels.get(position).getIsocode());

                                }
                                // Empties the town and neighborhood spinners so choices from the
                                // previous province are not shown under the new one.
                                binding.spnTown.setAdapter(null);
                                binding.spnNeighborhood.setAdapter(null);
                                provincesCode = provincesModels.get(position).getIsocode();
                                // The model is replaced only when the row has both a non-empty
                                // code and name. Otherwise provincesModel keeps its previous
                                // value.
                                if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                                    provincesModel = new ProvincesModel();
                                    provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                                    provincesModel.setName(provincesModels.get(position).getName());
                                }
                            } else {
                                provincesModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            provincesModel = null;
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ProvincesContainerModel> call, Throwable t) {
                // After a successful load, index 0 holds the placeholder, so the toast appears
                // only while no province list has been loaded yet.
                if (provincesModels.isEmpty() || !provincesModels.get(0).getIsocode().equals("Seçiniz")) {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }
        });
    }
    /**
     * Same flow as getProvincesData but against the return-at-door endpoint, with no "FULL"
     * argument. Its listener chains into the return-at-door district request.
     */
    private void getProvincesDataReturnAtDoor() {

        RestControllerFactory.getInstance().getStoreFactory().getProvincesReturnAtDoor().enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {

                    provincesModels.clear();
                    provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                    provincesModels.addAll(response.body().getProvinces());
                    LocationSpinnerAdapter adapter = new LocationSpinnerAdapter(AddNewCustomerAddressActivity.this, provincesModels);
                    binding.spnCity.setAdapter(adapter);
                    binding.spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                if (!provincesModels.get(position).getIsocode().equals("Seçiniz")) {
                                    // Stays on the return-at-door chain, so districts come from
                                    // the matching endpoint.
                                    getDistrictsDataReturnAtDoor(provincesModels.get(position).getIsocode());

                                }
                                binding.spnTown.setAdapter(null);
                                binding.spnNeighborhood.setAdapter(null);
                                provincesCode = provincesModels.get(position).getIsocode();
                                if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                                    provincesModel = new ProvincesModel();
                                    provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                                    provincesModel.setName(provincesModels.get(position).getName());
                                }
                            } else {
                                provincesModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            provincesModel = null;
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ProvincesContainerModel> call, Throwable t) {
                if (provincesModels.isEmpty() || !provincesModels.get(0).getIsocode().equals("Seçiniz")) {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }
        });
    }

    /**
     * Shows the loading indicator for the request. Both onResponse and onFailure hide it, so every
     * outcome clears it.
     */
    private void getDistrictsData(String provinceCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(provinceCode, "FULL").enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();
                // An unusable body still hides the indicator but leaves the town spinner untouched
                // and shows no message.
                if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {
                    districtsModels.clear();
                    districtsModels.add(new DistrictsModel("Seçiniz", "Seçiniz"));
                    districtsModels.addAll(response.body().getDistricts());
                    LocationTownSpinnerAdapter adapter = new LocationTownSpinnerAdapter(AddNewCustomerAddressActivity.this, districtsModels);
                    binding.spnTown.setAdapter(adapter);
                    // Picking a real district fetches its neighborhoods and fills districtsModel.
                    // Position 0 or no selection sets districtsModel to null.
                    binding.spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                districtsCode = districtsModels.get(position).getIsocode();
                                if (!districtsCode.equals("Seçiniz")) {
                                    getNeighborhood(districtsCode);
                                }
                                // Only the neighborhood spinner is emptied here. The province and
                                // district choices stay in place.
                                binding.spnNeighborhood.setAdapter(null);
                                if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                                    districtsModel = new DistrictsModel();
                                    districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                                    districtsModel.setName(districtsModels.get(position).getName());
                                }
                            } else {
                                districtsModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            districtsModel = null;

                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<DistrictsContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                // Unlike the province failure handler, a district failure always shows the
                // connection toast.
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Return-at-door counterpart of getDistrictsData. It has the same indicator handling and its
     * listener chains into getNeighborhoodReturnAtDoor.
     */
    private void getDistrictsDataReturnAtDoor(String provinceCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistrictsReturnAtDoor(provinceCode).enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {
                    districtsModels.clear();
                    districtsModels.add(new DistrictsModel("Seçiniz", "Seçiniz"));
                    districtsModels.addAll(response.body().getDistricts());
                    LocationTownSpinnerAdapter adapter = new LocationTownSpinnerAdapter(AddNewCustomerAddressActivity.this, districtsModels);
                    binding.spnTown.setAdapter(adapter);
                    binding.spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                districtsCode = districtsModels.get(position).getIsocode();
                                if (!districtsCode.equals("Seçiniz")) {
                                    // Keeps the neighborhood request on the return-at-door
                                    // endpoint.
                                    getNeighborhoodReturnAtDoor(districtsCode);
                                }
                                binding.spnNeighborhood.setAdapter(null);
                                if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) && Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                                    districtsModel = new DistrictsModel();
                                    districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                                    districtsModel.setName(districtsModels.get(position).getName());
                                }
                            } else {
                                districtsModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            districtsModel = null;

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

    /**
     * Last level of the full-list chain. It fills the neighborhood spinner for the chosen district
     * code with the "FULL" argument.
     */
    private void getNeighborhood(String districtCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getNeighborhoods(districtCode, "FULL").enqueue(new Callback<NeighborhoodsContainerModel>() {
            @Override
            public void onResponse(Call<NeighborhoodsContainerModel> call, Response<NeighborhoodsContainerModel> response) {
                hideLoadingIndicator();
                // Like the province and district handlers, this one checks the inner list for
                // null before addAll.
                if (response.isSuccessful() && response.body() != null && response.body().getNeighborhoods() != null) {
                    neighborhoodsModels.clear();
                    neighborhoodsModels.add(new NeighborhoodsModel("Seçiniz", "Seçiniz"));
                    neighborhoodsModels.addAll(response.body().getNeighborhoods());
                    LocationNeighborhoodsSpinnerAdapter adapter = new LocationNeighborhoodsSpinnerAdapter(AddNewCustomerAddressActivity.this, neighborhoodsModels);
                    binding.spnNeighborhood.setAdapter(adapter);
                    binding.spnNeighborhood.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Unlike the province and district listeners, the model is rebuilt
                            // from any non-placeholder row without checking that its code or name
                            // is non-empty.
                            if (position != 0) {
                                neighborhoodsModel = new NeighborhoodsModel();
                                // The neighborhood code is also kept in its own field, separate
                                // from the model.
                                neighborhood = neighborhoodsModels.get(position).getIsocode();
                                neighborhoodsModel.setIsocode(neighborhoodsModels.get(position).getIsocode());
                                neighborhoodsModel.setName(neighborhoodsModels.get(position).getName());
                            } else {
                                neighborhoodsModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            neighborhoodsModel = null;
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<NeighborhoodsContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Return-at-door counterpart of getNeighborhood, with the same list rebuild and selection
     * handling.
     */
    private void getNeighborhoodReturnAtDoor(String districtCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getNeighborhoodsReturnAtDoor(districtCode).enqueue(new Callback<NeighborhoodsContainerModel>() {
            @Override
            public void onResponse(Call<NeighborhoodsContainerModel> call, Response<NeighborhoodsContainerModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null && response.body().getNeighborhoods() != null) {
                    neighborhoodsModels.clear();
                    neighborhoodsModels.add(new NeighborhoodsModel("Seçiniz", "Seçiniz"));
                    neighborhoodsModels.addAll(response.body().getNeighborhoods());
                    LocationNeighborhoodsSpinnerAdapter adapter = new LocationNeighborhoodsSpinnerAdapter(AddNewCustomerAddressActivity.this, neighborhoodsModels);
                    binding.spnNeighborhood.setAdapter(adapter);
                    binding.spnNeighborhood.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                neighborhoodsModel = new NeighborhoodsModel();
                                neighborhood = neighborhoodsModels.get(position).getIsocode();
                                neighborhoodsModel.setIsocode(neighborhoodsModels.get(position).getIsocode());
                                neighborhoodsModel.setName(neighborhoodsModels.get(position).getName());
                            } else {
                                neighborhoodsModel = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            neighborhoodsModel = null;
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<NeighborhoodsContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Sends userAddressModel with the stored user mail and token from client preferences. On
     * success it returns the created address id to the caller as the "addressId" extra.
     */
    private void callCreateCustomerAddress() {
        RestControllerFactory.getInstance().getGetUserFactory().createAddress(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), userAddressModel).enqueue(new Callback<UserAddressModel>() {
            @Override
            public void onResponse(Call<UserAddressModel> call, Response<UserAddressModel> response) {
                // An unsuccessful response or a null body does nothing: the screen stays open and
                // no message appears.
                if (response.isSuccessful() && response.body() != null) {
                    // Both branches put the created id into the result with RESULT_OK and finish.
                    // The second branch also shows a toast first.
                    if (userOutDoorAddress.length() > 10) {
                        Intent data = new Intent();
                        data.putExtra("addressId", response.body().getId());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        showToast("Adres 10 karakterden daha fazla karakter içermelidir");
                        Intent data = new Intent();
                        data.putExtra("addressId", response.body().getId());
                        setResult(RESULT_OK, data);
                        finish();
                    }

                }
            }

            @Override
            public void onFailure(Call<UserAddressModel> call, Throwable t) {
                // A network failure only shows the connection toast, and the screen stays open so
                // the user can press save again.
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Checks fields in a fixed order: record name, first name, last name, street address,
     * province, district, neighborhood, postal code. The first failure shows an alert and returns
     * false, and each valid text is copied into its field for the save handler.
     */
    private boolean checkAddressForm() {
        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetAddressRecordName.getText()))) {
            userAddressRecordName = String.valueOf(binding.aetAddressRecordName.getText());
            isValidAddressRecordName = true;
        } else {
            isValidAddressRecordName = false;
            showAlertDialog("Uyarı", "Lütfen geçerli bir adres kayıt ismi giriniz.");
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetCustomerName.getText()))) {
            userName = String.valueOf(binding.aetCustomerName.getText());
            isValidName = true;
        } else {
            isValidName = false;
            showAlertDialog("Uyarı", "Lütfen geçerli bir ad giriniz.");
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetCustomerLastName.getText()))) {
            userLastName = String.valueOf(binding.aetCustomerLastName.getText());
            isValidSurname = true;
        } else {
            isValidSurname = false;
            showAlertDialog("Uyarı", "Lütfen geçerli bir soyad giriniz.");
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetOutdoorAddress.getText()))) {
            userOutDoorAddress = String.valueOf(binding.aetOutdoorAddress.getText());
            isValidOutDoorAddress = true;
        } else {
            isValidOutDoorAddress = false;
            showAlertDialog("Uyarı", "Lütfen geçerli bir açık adres giriniz.");
            return false;
        }

        // These three checks rely on models set either by the spinner listeners or by the
        // init*Adapter methods in fixed mode.
        if (provincesModel != null) {
            isValidProvince = true;
        } else {
            isValidProvince = false;
            showAlertDialog("Uyarı", "Lütfen il bilgisi seçiniz.");
            return false;
        }
        if (districtsModel != null) {
            isValidDistrict = true;
        } else {
            isValidDistrict = false;
            showAlertDialog("Uyarı", "Lütfen ilçe bilgisi seçiniz.");
            return false;
        }
        if (neighborhoodsModel != null) {
            isValidNeighbourhood = true;
        } else {
            isValidNeighbourhood = false;
            showAlertDialog("Uyarı", "Lütfen semt bilgisi seçiniz.");
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetPostalCode.getText()))) {
            // Only a minimum length is enforced: "3400" is rejected, while "34000" and "340000"
            // both pass.
            if (binding.aetPostalCode.getText().length() < 5) {
                showAlertDialog("Uyarı", "Posta kodu 5 hane olmalıdır");
                isValidPostalCode = false;
                return false;
            } else {
                userPostalCode = String.valueOf(binding.aetPostalCode.getText());
                isValidPostalCode = true;
            }
        } else {
            showAlertDialog("Uyarı", "Lütfen posta kodunuzu doldurunuz.");
            isValidPostalCode = false;
            return false;
        }

        // Every failing check above has already returned false, so this expression is true
        // whenever it is reached.
        return isValidName && isValidSurname && isValidOutDoorAddress && isValidAddressRecordName && isValidProvince && isValidDistrict && isValidNeighbourhood && true;
    }

    /**
     * Returns null, so no toolbar binding is supplied from this screen.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }


}

/*
 * Lets the user edit a saved address and send the changes to the server. The address passed in the
 * intent fills the text fields. Location choices come from one of two sources: stored client
 * preferences, shown as fixed one-item spinners, or a chain of network calls in which picking a
 * province loads its districts and picking a district loads its neighborhoods. Each spinner
 * listener writes its current pick into a shared model field, or null for the placeholder row, and
 * checkAddressForm later reads those fields. On update, the checked values are copied into
 * userAddressModel and sent, and on success the caller name from the intent decides where the
 * screen goes next.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Adapter.LocationCountrySpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationNeighborhoodsSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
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
import com.rennetor.pelroro.databinding.ActivityEditCustomerAddressBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCustomerAddressActivity extends BaseActivity {
    /**
     * Assigned in onCreateFinished. Every method here reaches the views through it.
     */
    ActivityEditCustomerAddressBinding binding;

    //region  --- Models ---
    CountryModel countryModelModel = new CountryModel();
    /**
     * Holds the current province pick. Listeners replace it or set it to null, and
     * checkAddressForm rejects null. It starts as an empty model, not null.
     */
    ProvincesModel provincesModel = new ProvincesModel();
    /**
     * Holds the current district pick, handled the same way as provincesModel.
     */
    DistrictsModel districtsModel = new DistrictsModel();
    /**
     * Holds the current neighborhood pick, handled the same way as provincesModel. Only its name
     * reaches the request.
     */
    NeighborhoodsModel neighborhoodsModel = new NeighborhoodsModel();
    /**
     * Replaced by the "userAddress" intent extra when one is given. Its id addresses the update
     * request, and its stored province code, district code and neighborhood name pick the spinner
     * rows to preselect.
     */
    UserAddressModel userAddressModel = new UserAddressModel();
    //endregion

    //region --- Variables ---
    String userName;
    /**
     * userName, userLastName, userOutDoorAddress, userPostalCode and userAddressRecordName are
     * filled from the edit texts by checkAddressForm, just before the update button copies them
     * into userAddressModel.
     */
    String userLastName;
    String userOutDoorAddress;
    String userPostalCode;
    String userAddressRecordName;
    /**
     * Comes from the "activityName" intent extra. It chooses the location source in
     * onCreateFinished and the exit path after a successful update.
     */
    String activityName;
    /**
     * Isocode of the selected neighborhood, set in both fixed and network modes.
     */
    String neighborhood;
    /**
     * Isocode of the last selected district. It is also what getNeighborhood is called with.
     */
    String districtsCode;
    String provincesCode;
    //endregion

    //region --- Validations Form ---
    boolean isValidName;
    /**
     * Each flag records the result of its step in checkAddressForm and is set again on every
     * check.
     */
    boolean isValidSurname;
    boolean isValidOutDoorAddress;
    boolean isValidPostalCode;
    boolean isValidAddressRecordName;
    boolean isValidProvince;
    boolean isValidDistrict;
    boolean isValidNeighbourhood;
    //endregion

    //region --- Variables ListViews ---
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    List<NeighborhoodsModel> neighborhoodsModels = new ArrayList<>();
    //endregion

    @Override
    protected void onCreateFinished(Bundle saveInstanceState) {
        // The binding must exist before getIntentValues, because setAddressDataIntoField writes
        // into its text fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_customer_address);
        if (getIntent() != null) {
            getIntentValues(getIntent());
        }
        if (activityName.equals("CheckoutAddressFragment")) {
            // A stored delivery location is shown as a fixed, non-editable selection
            if (!MaviApplication.getClientPreferences().getProvinceCode().isEmpty() && !MaviApplication.getClientPreferences().getProvinceName().isEmpty()) {
                // Each init call fills its spinner with the single stored entry and also builds
                // the matching model. That lets the form pass validation without any user
                // selection.
                initProvinceAdapter();
                initDistrictsAdapter();
                initNeighborhoodsAdapter();
                // The fast delivery time label is shown only when the stored location is used.
                binding.tvFastDeliveryTime.setVisibility(View.VISIBLE);
            } else {
                // With no stored location, the full chain starts: provinces, then districts, then
                // neighborhoods.
                getProvincesData();
                binding.tvFastDeliveryTime.setVisibility(View.GONE);
            }
        } else {
            getProvincesData();
        }
    }

    /**
     * Shows the stored neighborhood as the only spinner entry. The spinner is disabled, so no
     * listener is attached. neighborhoodsModel is built from the same preference code and name, so
     * checkAddressForm finds it non-null and the update sends the stored name.
     */
    private void initNeighborhoodsAdapter() {
        neighborhoodsModels.clear();
        neighborhoodsModels.add(0, new NeighborhoodsModel(MaviApplication.getClientPreferences().getNeighborhoodCode(), MaviApplication.getClientPreferences().getNeighborhoodName()));
        neighborhoodsModel = new NeighborhoodsModel();
        LocationNeighborhoodsSpinnerAdapter locationNeighborhoodsSpinnerAdapter = new LocationNeighborhoodsSpinnerAdapter(this, neighborhoodsModels);
        neighborhood = MaviApplication.getClientPreferences().getNeighborhoodCode();
        neighborhoodsModel.setIsocode(MaviApplication.getClientPreferences().getNeighborhoodCode());
        neighborhoodsModel.setName(MaviApplication.getClientPreferences().getNeighborhoodName());
        binding.spnNeighborhood.setAdapter(locationNeighborhoodsSpinnerAdapter);
        binding.spnNeighborhood.setEnabled(false);
        binding.spnNeighborhood.setClickable(false);

    }

    /**
     * Works like initNeighborhoodsAdapter, but for the district spinner and districtsModel.
     */
    private void initDistrictsAdapter() {
        districtsModels.clear();
        districtsModels.add(0, new DistrictsModel(MaviApplication.getClientPreferences().getDistrictCode(), MaviApplication.getClientPreferences().getDistrictName()));
        LocationTownSpinnerAdapter locationTownSpinnerAdapter = new LocationTownSpinnerAdapter(this, districtsModels);
        districtsModel = new DistrictsModel();
        districtsModel.setIsocode(MaviApplication.getClientPreferences().getDistrictCode());
        districtsModel.setName(MaviApplication.getClientPreferences().getDistrictName());
        binding.spnTown.setAdapter(locationTownSpinnerAdapter);
        binding.spnTown.setEnabled(false);
        binding.spnTown.setClickable(false);

    }

    /**
     * Works like initNeighborhoodsAdapter, but for the province spinner and provincesModel.
     */
    private void initProvinceAdapter() {
        provincesModels.clear();
        provincesModels.add(0, new ProvincesModel(MaviApplication.getClientPreferences().getProvinceCode(), MaviApplication.getClientPreferences().getProvinceName()));
        LocationSpinnerAdapter locationSpinnerAdapter = new LocationSpinnerAdapter(this, provincesModels);
        provincesModel = new ProvincesModel();
        provincesModel.setIsocode(MaviApplication.getClientPreferences().getProvinceCode());
        provincesModel.setName(MaviApplication.getClientPreferences().getProvinceName());
        binding.spnCity.setAdapter(locationSpinnerAdapter);
        binding.spnCity.setEnabled(false);
        binding.spnCity.setClickable(false);
    }


    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No toolbar binding is supplied. The layout's own back button handles navigation.
        return null;
    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromEditCustomerAddressSecondActivity.setOnClickListener(v -> {
            onBackPressed();
        });

        // checkAddressForm must run first, because it copies the edit-text values into the user
        // fields used below. It returns false after showing its own alert.
        binding.rlBtnUpdateAddress.setOnClickListener(v -> {
            if (checkAddressForm()) {
                // The country is always sent as "TR" with a null name, matching the single entry
                // in the country spinner.
                countryModelModel.setIsocode("TR");
                countryModelModel.setName(null);
                userAddressModel.setFirstName(userName);
                userAddressModel.setLastName(userLastName);
                userAddressModel.setPostalCode(userPostalCode);
                userAddressModel.setAddressTitle(userAddressRecordName);
                userAddressModel.setProvince(provincesModel);
                userAddressModel.setDistrict(districtsModel);
                userAddressModel.setCountryModel(countryModelModel);
                // The neighborhood is stored as its name, not its code. That is why
                // getNeighborhood matches the preselected row by name.
                userAddressModel.setNeighborhood(neighborhoodsModel.getName());

                // Strictly more than 10 characters is required. A 10-character address gets the
                // alert; an 11-character one is set as line1 and sent.
                if (userOutDoorAddress.length() > 10) {
                    userAddressModel.setLine1(userOutDoorAddress);
                    callUpdateCustomerAddress();
                } else {
                    showAlertDialog("Uyarı", "Adres 10 karakterden daha fazla karakter içermelidir");
                }
            }
        });

    }

    @Override
    protected void initViews() {
        // The country spinner holds one fixed entry and is never loaded from the network.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("TÜRKİYE");
        LocationCountrySpinnerAdapter locationCountrySpinnerAdapter = new LocationCountrySpinnerAdapter(this, spinnerArray);
        binding.spnCountry.setAdapter(locationCountrySpinnerAdapter);
        binding.spnCountry.setSelected(false);
    }

    /**
     * An address extra replaces the default empty model and fills the text fields. activityName is
     * set only when its extra is present.
     */
    private void getIntentValues(Intent data) {
        if (data.getParcelableExtra("userAddress") != null) {
            userAddressModel = data.getParcelableExtra("userAddress");
            setAddressDataIntoField(userAddressModel);
        }
        if (data.getStringExtra("activityName") != null) {
            activityName = data.getStringExtra("activityName");
        }
    }

    /**
     * Copies the five text values of the given address into their edit texts. The spinners are
     * filled later by the load methods.
     */
    private void setAddressDataIntoField(UserAddressModel userAddressModel) {
        binding.aetCustomerName.setText(userAddressModel.getFirstName());
        binding.aetCustomerLastName.setText(userAddressModel.getLastName());
        binding.aetOutdoorAddress.setText(userAddressModel.getLine1());
        binding.aetPostalCode.setText(userAddressModel.getPostalCode());
        binding.aetAddressRecordName.setText(userAddressModel.getAddressTitle());
        for (int i = 0; i < provincesModels.size(); i++) {
            provincesModels.get(i).getIsocode().equals(userAddressModel.getProvince().getIsocode());
        }
    }

    /**
     * Sends the user's mail, the address id, the token and the edited model. The callback branches
     * on the HTTP status code.
     */
    private void callUpdateCustomerAddress() {

        RestControllerFactory.getInstance().getUpdateAddressFactory().updateAddress(getClientPreferences().getUserMail(), userAddressModel.getId(),
                getClientPreferences().getUserToken(), userAddressModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // On 200, the caller name picks the exit. The checkout caller just finishes. The
                // address list caller restarts the address information screen, then finishes. The
                // register caller opens the second registered-address screen with true and false,
                // then finishes. Any other caller name stays on this screen after the toast.
                if (response.code() == 200) {
                    changeServiceState(false);
                    showToast(getResources().getString(R.string.edit_address_successful));
                    if (activityName.equals("CheckoutAddressFragment")) {
                        if (userOutDoorAddress.length() > 10) {
                            finish();
                        } else {
                            showToast("Adres 10 karakterden daha fazla karakter içermelidir");
                        }
                    } else if (activityName.equals("AddressInformationActivity")) {
                        if (userOutDoorAddress.length() > 10) {
                            NavigationHelper.getInstance().startAddressInformationsActivity(EditCustomerAddressActivity.this);
                            finish();
                        } else {
                            showToast("Adres 10 karakterden daha fazla karakter içermelidir");
                        }
                    } else if (activityName.equals("RegisterAddressActivity")) {
                        if (userOutDoorAddress.length() > 10) {
                            NavigationHelper.getInstance().startSecondRegisteredAddressInformationActivity(EditCustomerAddressActivity.this, true, false);
                            finish();
                        } else {
                            showToast("Adres 10 karakterden daha fazla karakter içermelidir");
                        }
                    }
                } else if (response.code() == 400) {
                    // On 400, the error body is parsed into ErrorContainerModel, and
                    // decodeErrorBody is called once for each listed error. Any exception here,
                    // such as a null body or unreadable JSON, is swallowed, and no toast follows.
                    try {
                        Type type = new TypeToken<ErrorContainerModel>() {
                        }.getType();
                        ErrorContainerModel errorModels = new Gson().fromJson(response.errorBody().charStream(), type);
                        for (int i = 0; i < errorModels.getErrors().size(); i++) {
                            decodeErrorBody(response.errorBody());
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // Other codes go through the same parse, and the connection toast is always
                    // shown afterwards.
                    try {
                        Type type = new TypeToken<ErrorContainerModel>() {
                        }.getType();
                        ErrorContainerModel errorModels = new Gson().fromJson(response.errorBody().charStream(), type);
                        for (int i = 0; i < errorModels.getErrors().size(); i++) {
                            decodeErrorBody(response.errorBody());
                        }
                    } catch (Exception ignored) {
                    }
                    showToast(getResources().getString(R.string.please_check_connection));
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure only shows the connection toast. Nothing on the form is
                // changed.
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });

    }

    private void getProvincesData() {
        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL").enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                // If the body or its province list is null, the spinner is left as it was and no
                // message is shown.
                if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {
                    provincesModels.clear();
                    // Index 0 is the "please choose" placeholder
                    provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                    provincesModels.addAll(response.body().getProvinces());
                    LocationSpinnerAdapter locationSpinnerAdapter = new LocationSpinnerAdapter(EditCustomerAddressActivity.this, provincesModels);
                    binding.spnCity.setAdapter(locationSpinnerAdapter);
                    // Selects the row whose isocode matches the address being edited; the last
                    // match wins. For example, with rows [Seçiniz, 01, 06, 34] and a stored code
                    // of 06, row 2 is selected.
                    for (int i = 0; i < provincesModels.size(); i++) {
                        if (provincesModels.get(i).getIsocode().equals(userAddressModel.getProvince().getIsocode())) {
                            binding.spnCity.setSelection(i);
                        }
                    }
                    binding.spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Row 0 is the placeholder. Choosing it sets provincesModel to null,
                            // so the form asks for a province.
                            if (position != 0) {
                                if (!provincesModels.get(position).getIsocode().equals("Seçiniz")) {
                                    getDistrictsData(provincesModels.get(position).getIsocode());
                                }
                                // Clearing the town and neighborhood spinners removes rows that
                                // belong to the previous province while the new district list
                                // loads.
                                binding.spnTown.setAdapter(null);
                                binding.spnNeighborhood.setAdapter(null);
                                provincesCode = provincesModels.get(position).getIsocode();
                                // provincesModel is replaced only when the row has both a
                                // non-empty code and a non-empty name. Otherwise the previous
                                // value stays.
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
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    private void getDistrictsData(String isocode) {
        // The loading indicator is hidden again in both onResponse and onFailure.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(isocode, "FULL").enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                hideLoadingIndicator();
                // A null body or district list leaves the town spinner as it was.
                if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {
                    districtsModels.clear();
                    districtsModels.add(new DistrictsModel("Seçiniz", "Seçiniz"));
                    districtsModels.addAll(response.body().getDistricts());
                    LocationTownSpinnerAdapter locationTownSpinnerAdapter = new LocationTownSpinnerAdapter(EditCustomerAddressActivity.this, districtsModels);
                    binding.spnTown.setAdapter(locationTownSpinnerAdapter);
                    // Preselects the district by isocode, the same way provinces are preselected.
                    for (int i = 0; i < districtsModels.size(); i++) {
                        if (districtsModels.get(i).getIsocode().equals(userAddressModel.getDistrict().getIsocode())) {
                            binding.spnTown.setSelection(i);
                        }
                    }
                    binding.spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A real district row stores its code, loads that district's
                            // neighborhoods and clears the neighborhood spinner. The placeholder
                            // row sets districtsModel to null.
                            if (position != 0) {
                                districtsCode = districtsModels.get(position).getIsocode();
                                if (!districtsCode.equals("Seçiniz")) {
                                    getNeighborhood(districtsCode);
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

    private void getNeighborhood(String isocode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getNeighborhoods(isocode, "FULL").enqueue(new Callback<NeighborhoodsContainerModel>() {
            @Override
            public void onResponse(Call<NeighborhoodsContainerModel> call, Response<NeighborhoodsContainerModel> response) {
                hideLoadingIndicator();
                // Unlike the other two loads, an unsuccessful or empty response here shows the
                // connection toast.
                if (response.isSuccessful() && response.body() != null && response.body().getNeighborhoods() != null) {
                    neighborhoodsModels.clear();
                    neighborhoodsModels.add(new NeighborhoodsModel("Seçiniz", "Seçiniz"));
                    neighborhoodsModels.addAll(response.body().getNeighborhoods());
                    LocationNeighborhoodsSpinnerAdapter locationNeighborhoodsSpinnerAdapter = new LocationNeighborhoodsSpinnerAdapter(EditCustomerAddressActivity.this, neighborhoodsModels);
                    binding.spnNeighborhood.setAdapter(locationNeighborhoodsSpinnerAdapter);
                    for (int i = 0; i < neighborhoodsModels.size(); i++) {
                        // Matched by name, because the neighborhood is stored on userAddressModel
                        // as a name string.
                        if (neighborhoodsModels.get(i).getName().equals(userAddressModel.getNeighborhood())) {
                            binding.spnNeighborhood.setSelection(i);
                        }
                    }
                    binding.spnNeighborhood.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A real row gets a fresh model with that row's code and name. Row 0
                            // or no selection leaves null, which checkAddressForm rejects.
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
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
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
     * Checks the fields in a fixed order: name, surname, address, province, district,
     * neighborhood, postal code, record name. It stops at the first failure with a single alert
     * and returns false. While passing, it copies each text value into its user field.
     */
    private boolean checkAddressForm() {

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetCustomerName.getText()))) {
            userName = String.valueOf(binding.aetCustomerName.getText());
            isValidName = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen geçerli bir ad giriniz.");
            isValidName = false;
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetCustomerLastName.getText()))) {
            userLastName = String.valueOf(binding.aetCustomerLastName.getText());
            isValidSurname = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen geçerli bir soyad giriniz.");
            isValidSurname = false;
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetOutdoorAddress.getText()))) {
            userOutDoorAddress = String.valueOf(binding.aetOutdoorAddress.getText());
            isValidOutDoorAddress = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen geçerli açık adres giriniz.");
            isValidOutDoorAddress = false;
            return false;
        }
        // In fixed mode, the init methods set this model. Otherwise the spinner listener sets it,
        // to null for the placeholder row.
        if (provincesModel != null) {
            isValidProvince = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen il bilgisi seçiniz.");
            isValidProvince = false;
            return false;
        }

        if (districtsModel != null) {
            isValidDistrict = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen ilçe bilgisi seçiniz.");
            isValidDistrict = false;
            return false;
        }

        if (neighborhoodsModel != null) {
            isValidNeighbourhood = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen semt bilgisi seçiniz.");
            isValidNeighbourhood = false;
            return false;
        }

        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetPostalCode.getText()))) {
            // Only lengths under 5 are rejected. For example, "3400" fails and "34000" passes.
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
        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetAddressRecordName.getText()))) {
            userAddressRecordName = String.valueOf(binding.aetAddressRecordName.getText());
            isValidAddressRecordName = true;
        } else {
            showAlertDialog("Uyarı", "Lütfen geçerli adres kayıt ismi giriniz.");
            isValidAddressRecordName = false;
            return false;
        }

        // Every failing step has already returned, so reaching this line means all eight flags are
        // true.
        return isValidName && isValidSurname && isValidOutDoorAddress && isValidAddressRecordName &&
                isValidPostalCode && isValidProvince && isValidDistrict && isValidNeighbourhood;
    }


}

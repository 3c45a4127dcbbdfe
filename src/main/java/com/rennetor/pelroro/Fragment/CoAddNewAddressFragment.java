/*
 * Runs the address step of checkout. It loads the user's cart first, then the saved addresses, and
 * then shows one of two layouts. If saved addresses exist, the first one is preselected as both
 * delivery and billing address. If there are none, a new-address form appears with cascading
 * province, district and neighbourhood spinners, each filled from a store endpoint. The save
 * button follows the same split: with saved addresses it posts the delivery address and then the
 * billing address to the cart, one after the other; without them it validates the form, creates
 * the address and reloads the list so the new entry becomes the delivery address. The callbacks
 * coordinate through shared fields: shippingAddress, billAddress, isBillAndShippingSame and
 * hasAddress.
 */
package com.rennetor.pelroro.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Activity.NewCheckOutActivity;
import com.rennetor.pelroro.Adapter.LocationCountrySpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationNeighborhoodsSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.CountryModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.SameAddressType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.FragmentCoAddNewAddressBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the whole state of the address step in fields that the network callbacks and click
 * listeners read and write. No method here is synchronized, so the code relies on Retrofit
 * delivering enqueue callbacks on the main thread alongside the UI listeners.
 */
public class CoAddNewAddressFragment extends BaseFragment {

    /**
     * Recreated on every addNewAddress call with the fixed iso code TR, so no value carries over
     * between submissions.
     */
    CountryModel countryModelModel;
    Context context;
    FragmentCoAddNewAddressBinding binding;
    /**
     * Built by addNewAddress just before callCreateCustomerAddress reads it, so it must be
     * assigned before that request is sent.
     */
    UserAddressModel newAddressModel;

    /**
     * Address list from the most recent successful getUserAddresses response; searched by id when
     * a freshly created or picked address has to be resolved.
     */
    List<UserAddressModel> userAddress;
    /**
     * The three selection models are null whenever the matching spinner sits on its placeholder or
     * on nothing; checkAddressForm treats null as a missing selection.
     */
    NeighborhoodsModel neighborhoodsModel;
    DistrictsModel districtsModel;
    ProvincesModel provincesModel;
    String country;
    /**
     * Iso codes of the most recently chosen province and district; the district code is also what
     * getNeighborhood is queried with.
     */
    String provincesCode;
    String districtsCode;
    /**
     * Form values copied in by checkAddressForm, and only for fields that pass their check.
     */
    String userName;
    String userLastName;
    String userOutDoorAddress;
    String userPostalCode;
    String userAddressRecordName;
    /**
     * Current billing choice; while the same-address option is on it is the very same object as
     * shippingAddress, not a copy.
     */
    UserAddressModel billAddress;
    /**
     * Cart loaded by getUserCart; sendAddressToCard dereferences it, so the address cannot be
     * saved unless that load succeeded with at least one entry.
     */
    UserCardContainerModel userCards;
    UserAddressModel shippingAddress;
    /**
     * Each list keeps a placeholder at index 0 ahead of the server entries, so a spinner position
     * can be used directly as a list index.
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    List<NeighborhoodsModel> neighborhoodsModels = new ArrayList<>();

    /**
     * Cart code captured after the cart loads.
     */
    String cardCode;
    /**
     * Chooses what the save button does: true posts the chosen addresses to the cart, false
     * validates and submits the new-address form.
     */
    boolean hasAddress = false;
    /**
     * Filled from the Intent extras in getUserAddresses and used to find the chosen address and
     * decide whether it is the delivery or the billing one.
     */
    String addressId;
    int addressPosition;
    String addressTitle;
    boolean isShippingAddress;
    /**
     * Flipped in place by the checkbox listeners with ^= true, and forced to true when the first
     * saved address is preselected.
     */
    boolean isBillAndShippingSame;
    /**
     * Recomputed on every checkAddressForm call; the form is valid only when all eight are true.
     */
    boolean isValidName, isValidSurname, isValidOutDoorAddress, isValidPostalCode, isValidAddressRecordName, isValidProvince, isValidDistrict, isValidNeighbourhood;

    @Override
    protected int getViewId() {
        // The layout is inflated through data binding in onCreateViewFinished, so no layout id is
        // returned here.
        return 0;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_co_add_new_address, container, false);
        // Cached so the network callbacks can reach resources and start activities; after the
        // fragment detaches it is still the old context.
        context = getContext();

        // Starts the load chain: the cart response calls getUserAddresses, and the rest of the
        // screen is driven from there.
        getUserCart();
        return binding.getRoot();
    }

    @Override
    protected void initListeners() {

        // onclick for shipping address open the page for registered addresses
        setShippingAddressOnClicks();

        // onclick for bill address open the page for registered addresses
        setBillAddressOnClicks();
        setBillAndShippingSameButton();

        // The save tap branches on hasAddress, which the address load has set by the time the user
        // can act.
        binding.rlBtnSaveAddress.setOnClickListener(view -> {
            // The checkout analytics event for step 3 is logged on every tap, before any
            // validation, and with userCards as it currently stands.
            AnalyticsHelper.getInstance().checkoutEventForInbound(getParent(), "Checkout - Address", userCards, 3);
            if (hasAddress) {
                if (shippingAddress != null && billAddress != null) {
                    // If either chosen address has an empty title, the tap does nothing and shows
                    // no message.
                    if (Utils.isNotNullAndNotEmpty(shippingAddress.getAddressTitle()) && Utils.isNotNullAndNotEmpty(billAddress.getAddressTitle())) {
                        sendAddressToCard();
                    }
                } else {
                    // Only one address is missing here, because the enclosing condition already
                    // failed; the message names whichever one is null.
                    if (shippingAddress == null) {
                        showToast("Lütfen teslimat adresi seçiniz.");
                    } else if (billAddress == null) {
                        showToast("Lütfen fatura adresi seçiniz.");
                    } else {
                        showToast("Lütfen teslimat ve fatura adreslerini seçiniz.");
                    }
                }
            } else {
                // With no saved addresses the form below the button is the only source of an
                // address.
                addNewAddress();
            }
        });
    }

    /**
     * Loads the saved addresses in one of two modes. With isComeFromSelectedAddress true, it
     * resolves the address whose id came in the Intent and places it into the delivery or billing
     * slot. With it false, it either preselects the first saved address or, if the list is empty,
     * switches to the new-address form and starts the province load.
     */
    public void getUserAddresses(boolean isComeFromSelectedAddress, Intent addressModel) {

        // The initial load passes null, so these fields keep their previous values; only a
        // selection or a newly created address supplies them.
        if (addressModel != null) {

            addressPosition = addressModel.getIntExtra("addressPosition", 0);
            addressTitle = addressModel.getStringExtra("addressTitle");
            isShippingAddress = addressModel.getBooleanExtra("isShippingAddress", false);
            addressId = addressModel.getStringExtra("addressId");
        }
        // Hidden on every path of onResponse; on failure it is hidden only when the resources
        // lookup succeeds.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().getUserAddresses(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), false).enqueue(new Callback<UserAddressContainer>() {
            @Override
            public void onResponse(Call<UserAddressContainer> call, Response<UserAddressContainer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (isComeFromSelectedAddress) {
                        if (response.body().getAddresses() != null && response.body().getAddresses().size() > 0) {
                            userAddress = response.body().getAddresses();

                            // The loop keeps the last address whose id equals addressId. If none
                            // matches, the freshly created empty model is used instead. addressId
                            // must not be null here, or the equals call on the server id fails for
                            // a null server id only; a null addressId just never matches.
                            hasAddress = true;
                            UserAddressModel userAddressModel = new UserAddressModel();
                            for (int i = 0; i < userAddress.size(); i++) {
                                if (userAddress.get(i).getId().equals(addressId)) {
                                    userAddressModel = userAddress.get(i);
                                }
                            }

                            // For example, a new address created from the form arrives with
                            // isShippingAddress true, so it lands in the delivery slot and, while
                            // the same-address option is on, in the billing slot as well.
                            if (isShippingAddress) {
                                binding.aptSelectRecordAddressDelivery.setText(addressModel.getStringExtra("addressTitle"));

                                shippingAddress = userAddressModel;
                                // The billing card is refreshed from the same object, so both
                                // slots keep pointing to one instance.
                                if (isBillAndShippingSame) {
                                    billAddress = shippingAddress;
                                    binding.llSelectRecordedAddress.setVisibility(View.VISIBLE);
                                    showSelectedBillingAddress(billAddress);
                                }
                                // Switches from the before-selection checkbox to the
                                // after-selection one, because a delivery address now exists.
                                binding.cbSameAddressBeforeSelection.setVisibility(View.GONE);
                                binding.rlBtnDeliveryAddress.setVisibility(View.GONE);
                                binding.viewLine.setVisibility(View.VISIBLE);
                                binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
                                showSelectedDeliveryAddress(shippingAddress);
                            } else {
                                // The billing path changes only the billing views and leaves the
                                // delivery selection and the same-address flag as they are.
                                binding.aptSelectRecordAddressBill.setText(addressModel.getStringExtra("addressTitle"));

                                billAddress = userAddressModel;
                                binding.rlBtnBillAddress.setVisibility(View.GONE);
                                showSelectedBillingAddress(billAddress);

                            }
                        }
                    } else {
                        // The initial load. Any delivery and billing addresses taken from the cart
                        // in getUserCart are replaced here by the first saved address.
                        if (response.body().getAddresses() != null && response.body().getAddresses().size() > 0) {
                            userAddress = response.body().getAddresses();

                            hasAddress = true;
                            binding.llSelectRecordedAddress.setVisibility(View.VISIBLE);
                            binding.llAddNewAddress.setVisibility(View.GONE);
                            shippingAddress = userAddress.get(0);
                            billAddress = userAddress.get(0);
                            // Forced to true so that the following call marks all three
                            // same-address checkboxes as checked.
                            isBillAndShippingSame = true;
                            showSelectedDeliveryAddress(shippingAddress);
                            showSelectedBillingAddress(billAddress);
                            setbillAndShippingSameButtons(isBillAndShippingSame, SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP);

                        } else {
                            // No saved addresses: only now are provinces requested, so the
                            // province spinner stays empty until this branch runs.
                            hasAddress = false;
                            getProvincesData();
                            List<String> countryName = new ArrayList<>();
                            // The country spinner holds this one fixed entry, which matches the TR
                            // iso code that addNewAddress sets on the new address.
                            countryName.add("TÜRKİYE");
                            LocationCountrySpinnerAdapter provincesSpinnerAdapter =
                                    new LocationCountrySpinnerAdapter(context, countryName);

                            binding.spnCountry.getSpinner().setAdapter(provincesSpinnerAdapter);
                            binding.spnCountry.getSpinner().setSelected(false);
                            binding.llAddNewAddress.setVisibility(View.VISIBLE);
                            binding.llSelectRecordedAddress.setVisibility(View.GONE);
                            binding.viewLine.setVisibility(View.GONE);
                            binding.cbSameAddressAfterSelection.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An unsuccessful response or an empty body is reported as a connection
                    // problem whatever the HTTP status.
                    if (context.getResources() != null) {
                        showToast(context.getResources().getString(R.string.please_check_connection));
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserAddressContainer> call, Throwable t) {
                if (context.getResources() != null) {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            }
        });
    }

    /**
     * Fills the province spinner and attaches the listener that drives the district request. It
     * shows no loading indicator, so its failure handler has nothing to hide.
     */
    private void getProvincesData() {
        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL").enqueue(new Callback<ProvincesContainerModel>() {
            @Override
            public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getProvinces() != null) {
                        // The list is cleared before refilling, so a repeated load replaces the
                        // entries instead of appending them; the placeholder goes back to index 0.
                        provincesModels.clear();
                        // first entry is the "please select" placeholder
                        provincesModels.add(new ProvincesModel("Seçiniz", "Seçiniz"));
                        provincesModels.addAll(response.body().getProvinces());
                        LocationSpinnerAdapter provincesSpinnerAdapter =
                                new LocationSpinnerAdapter(context, provincesModels);

                        Spinner spnCity = binding.spnCity.getSpinner();
                        spnCity.setAdapter(provincesSpinnerAdapter);

                        spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 is the placeholder, so it clears the province
                                // selection instead of requesting districts.
                                if (position != 0) {
                                    if (!provincesModels.get(position).getIsocode().equals("Seçiniz")) {
                                        getDistrictsData(provincesModels.get(position).getIsocode());
                                    }
                                    // The dependent spinners are emptied at once so their old
                                    // entries are not shown while the new districts load.
                                    binding.spnTown.getSpinner().setAdapter(null);
                                    binding.spnNeighborhood.getSpinner().setAdapter(null);
                                    provincesCode = provincesModels.get(position).getIsocode();
                                    // A copy is stored only when both iso code and name are
                                    // non-empty; otherwise provincesModel keeps whatever it held
                                    // before.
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
                                // Also fires when the adapter changes in a way that leaves no
                                // selection, which counts as no province.
                                provincesModel = null;
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailure(Call<ProvincesContainerModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
            }
        });

    }

    /**
     * Loads the districts of the chosen province into the town spinner, with the same
     * placeholder-at-0 pattern, and attaches the listener that drives the neighbourhood request.
     */
    private void getDistrictsData(String provinceCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(provinceCode, "FULL").enqueue(new Callback<DistrictsContainerModel>() {
            @Override
            public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getDistricts() != null) {
                        districtsModels.clear();
                        districtsModels.add(new DistrictsModel("Seçiniz", "Seçiniz"));
                        districtsModels.addAll(response.body().getDistricts());

                        LocationTownSpinnerAdapter districtsSpinnerAdapter =
                                new LocationTownSpinnerAdapter(context, districtsModels);

                        // The local is named after the city spinner but holds the town spinner.
                        Spinner spnCity = binding.spnTown.getSpinner();
                        spnCity.setAdapter(districtsSpinnerAdapter);

                        spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position != 0) {
                                    // districtsCode is updated before the placeholder check. Since
                                    // position 0 is excluded above, it always holds a real entry's
                                    // code here.
                                    districtsCode = districtsModels.get(position).getIsocode();
                                    if (!districtsCode.equals("Seçiniz")) {
                                        getNeighborhood(districtsCode);
                                    }
                                    // Clears the neighbourhood list from a previously chosen
                                    // district while the new one loads.
                                    binding.spnNeighborhood.getSpinner().setAdapter(null);

                                    // As with provinces, an entry with an empty code or name
                                    // leaves districtsModel unchanged.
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
                // Hidden on every response path, including a body without districts, which leaves
                // the town spinner unchanged.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<DistrictsContainerModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });

    }

    /**
     * Loads the neighbourhoods of the chosen district. Unlike the other two loaders, it shows a
     * toast when the response is unsuccessful.
     */
    private void getNeighborhood(String districtCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getNeighborhoods(districtCode, "FULL").enqueue(new Callback<NeighborhoodsContainerModel>() {
            @Override
            public void onResponse(Call<NeighborhoodsContainerModel> call, Response<NeighborhoodsContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Same index scheme as the other lists: placeholder at 0 and server entries
                    // from 1.
                    neighborhoodsModels.clear();
                    neighborhoodsModels.add(new NeighborhoodsModel("Seçiniz", "Seçiniz"));
                    neighborhoodsModels.addAll(response.body().getNeighborhoods());


                    LocationNeighborhoodsSpinnerAdapter neighborhoodsSpinnerAdapter =
                            new LocationNeighborhoodsSpinnerAdapter(context, neighborhoodsModels);

                    Spinner spnCity = binding.spnNeighborhood.getSpinner();
                    spnCity.setAdapter(neighborhoodsSpinnerAdapter);

                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Copies iso code and name without checking them for emptiness, so any
                            // non-placeholder row counts as a valid neighbourhood.
                            if (position != 0) {
                                neighborhoodsModel = new NeighborhoodsModel();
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
                    showToast(context.getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<NeighborhoodsContainerModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Redisplays the delivery address only when isShipping is true and one is set. When a billing
     * address with the same id also exists, it turns on the same-address state and refreshes both
     * cards. Differing ids leave everything as it is.
     */
    private void showSelectedShippingAddress(boolean isShipping) {
        if (shippingAddress != null && isShipping) {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
            if (billAddress != null) {
                // Compares ids rather than references, so an address picked twice from separate
                // lookups still counts as the same.
                if (shippingAddress.getId().equals(billAddress.getId())) {
                    isBillAndShippingSame = true;
                    showSelectedDeliveryAddress(shippingAddress);
                    showSelectedBillingAddress(billAddress);
                    setbillAndShippingSameButtons(isBillAndShippingSame, SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP);
                }
            } else {
                showSelectedDeliveryAddress(shippingAddress);
            }
        }
    }

    /**
     * Fills the delivery card from the given address and hides the select button. For title, name
     * and street line, empty values keep the previous text. Postal code, neighbourhood, district,
     * province and phone are hidden instead when empty.
     */
    private void showSelectedDeliveryAddress(UserAddressModel deliveryAddress) {
        if (deliveryAddress != null) {
            binding.llShowSelectedShippingAddress.setVisibility(View.VISIBLE);
            binding.rlBtnDeliveryAddress.setVisibility(View.GONE);
            // Re-registered on every call. It reopens the saved-address picker with true in the
            // delivery position, the same arguments the delivery select buttons use.
            binding.aptChangeDeliveryAddress.setOnClickListener(view -> {
                NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, true, false);
            });

            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getAddressTitle())) {
                binding.aptDeliveryAddressTitle.setText(deliveryAddress.getAddressTitle());
            }

            // The name is shown only when both parts are present, joined by a single space, for
            // example first "Ada" and last "Kaya" give "Ada Kaya".
            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getFirstName()) && Utils.isNotNullAndNotEmpty(deliveryAddress.getLastName())) {
                binding.aptDeliveryAddressCustomerName.setText(deliveryAddress.getFirstName() + " " + deliveryAddress.getLastName());
            }

            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getLine1())) {
                binding.aptDeliveryAddressCustomerSelectedAddress.setText(deliveryAddress.getLine1());
            }

            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getPostalCode())) {
                binding.aptDeliveryAddressCustomerSelectedPostCode.setText(deliveryAddress.getPostalCode());
                binding.aptDeliveryAddressCustomerSelectedPostCode.setVisibility(View.VISIBLE);
            } else {
                binding.aptDeliveryAddressCustomerSelectedPostCode.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getNeighborhood())) {
                binding.aptDeliveryAddressCustomerSelectedAddressNeighbourhood.setText(deliveryAddress.getNeighborhood());
                binding.aptDeliveryAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.VISIBLE);
            } else {
                binding.aptDeliveryAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.GONE);
            }

            // District and province are nested models, so both a null model and an empty name hide
            // the row.
            if (deliveryAddress.getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(deliveryAddress.getDistrict().getName())) {
                    binding.aptDeliveryAddressCustomerSelectedAddressDistrict.setText(deliveryAddress.getDistrict().getName());
                    binding.aptDeliveryAddressCustomerSelectedAddressDistrict.setVisibility(View.VISIBLE);
                } else {
                    binding.aptDeliveryAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);
                }
            } else {
                binding.aptDeliveryAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);
            }

            if (deliveryAddress.getProvince() != null) {
                if (Utils.isNotNullAndNotEmpty(deliveryAddress.getProvince().getName())) {
                    binding.aptDeliveryAddressCustomerSelectedAddressProvinces.setText(deliveryAddress.getProvince().getName());
                    binding.aptDeliveryAddressCustomerSelectedAddressProvinces.setVisibility(View.VISIBLE);
                } else {
                    binding.aptDeliveryAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);
                }
            } else {
                binding.aptDeliveryAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(deliveryAddress.getPhone())) {
                binding.aptDeliveryAddressCustomerPhone.setText(deliveryAddress.getPhone());
                binding.aptDeliveryAddressCustomerPhone.setVisibility(View.VISIBLE);
            } else {
                binding.aptDeliveryAddressCustomerPhone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the billing card the same way as the delivery card. The card itself stays hidden while
     * the same-address option is on, because the delivery card then stands for both.
     */
    private void showSelectedBillingAddress(UserAddressModel billingAddress) {
        if (billingAddress != null) {
            // Reads the field, not the method's argument, so the field must already be updated by
            // the time this runs.
            if (!isBillAndShippingSame) {
                binding.llShowSelectedBillingAddress.setVisibility(View.VISIBLE);
            } else {
                binding.llShowSelectedBillingAddress.setVisibility(View.GONE);
            }
            binding.rlBtnBillAddress.setVisibility(View.GONE);
            // false in the delivery position sends the picker's result to the billing slot,
            // matching the billing select buttons.
            binding.aptChangeBillingAddress.setOnClickListener(view -> {
                NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, false, false);
            });

            if (Utils.isNotNullAndNotEmpty(billingAddress.getAddressTitle())) {
                binding.aptBillingAddressTitle.setText(billingAddress.getAddressTitle());
            }

            if (Utils.isNotNullAndNotEmpty(billingAddress.getFirstName()) && Utils.isNotNullAndNotEmpty(billingAddress.getLastName())) {
                binding.aptBillingAddressCustomerName.setText(billingAddress.getFirstName() + " " + billingAddress.getLastName());
            }

            if (Utils.isNotNullAndNotEmpty(billingAddress.getLine1())) {
                binding.aptBillingAddressCustomerSelectedAddress.setText(billingAddress.getLine1());
            }

            if (Utils.isNotNullAndNotEmpty(billingAddress.getPostalCode())) {
                binding.aptBillingAddressCustomerSelectedPostCode.setText(billingAddress.getPostalCode());
                binding.aptBillingAddressCustomerSelectedPostCode.setVisibility(View.VISIBLE);
            } else {
                binding.aptBillingAddressCustomerSelectedPostCode.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(billingAddress.getNeighborhood())) {
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setText(billingAddress.getNeighborhood());
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.VISIBLE);
            } else {
                binding.aptBillingAddressCustomerSelectedAddressNeighbourhood.setVisibility(View.GONE);
            }

            if (billingAddress.getDistrict() != null) {
                if (Utils.isNotNullAndNotEmpty(billingAddress.getDistrict().getName())) {
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setText(billingAddress.getDistrict().getName());
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.VISIBLE);
                } else {
                    binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);
                }
            } else {
                binding.aptBillingAddressCustomerSelectedAddressDistrict.setVisibility(View.GONE);
            }

            if (billingAddress.getProvince() != null) {
                if (Utils.isNotNullAndNotEmpty(billingAddress.getProvince().getName())) {
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setText(billingAddress.getProvince().getName());
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.VISIBLE);
                } else {
                    binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);
                }
            } else {
                binding.aptBillingAddressCustomerSelectedAddressProvinces.setVisibility(View.GONE);
            }

            if (Utils.isNotNullAndNotEmpty(billingAddress.getPhone())) {
                binding.aptBillingAddressCustomerPhone.setText(billingAddress.getPhone());
                binding.aptBillingAddressCustomerPhone.setVisibility(View.VISIBLE);
            } else {
                binding.aptBillingAddressCustomerPhone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Six views toggle the same flag: two on the new-address form, two before a delivery address
     * is chosen and two after. The ^= true flips the field and passes the new value on; for
     * example false becomes true, and the call links billing to delivery.
     */
    private void setBillAndShippingSameButton() {
        binding.rlSameBillAddress.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS);
        });
        binding.imgCheckBoxSameBillAddress.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS);
        });
        binding.cbSameAddressBeforeSelection.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_SELECTED);
        });
        binding.imgRecordedCheckBoxSameBillAddress.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_SELECTED);
        });
        binding.cbSameAddressAfterSelection.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP);
        });
        binding.imgRegisteredAddressCheckBoxSameBillAddress.setOnClickListener(view -> {
            setbillAndShippingSameButtons(isBillAndShippingSame ^= true, SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP);
        });
    }

    /**
     * The argument, not the field, decides the branch. The SameAddressType value only picks which
     * checkbox row and buttons become visible; SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS matches
     * neither inner branch, so only the drawables and addresses change.
     */
    private void setbillAndShippingSameButtons(boolean isBillAndShippingSame, SameAddressType sameAddressFrom) {
        if (isBillAndShippingSame) {
            // Billing becomes the same instance as delivery; if delivery is still null, billing
            // becomes null too and both show calls do nothing.
            billAddress = shippingAddress;
            showSelectedDeliveryAddress(billAddress);
            showSelectedBillingAddress(billAddress);
            // getContext() returns null once the fragment is detached; the exception is caught and
            // logged, so only the checkbox images are skipped.
            try {
                binding.imgCheckBoxSameBillAddress.setImageDrawable(getContext().getDrawable(R.drawable.rectangular_checkbox_checked));
                binding.imgRecordedCheckBoxSameBillAddress.setImageDrawable(getContext().getDrawable(R.drawable.rectangular_checkbox_checked));
                binding.imgRegisteredAddressCheckBoxSameBillAddress.setImageDrawable(getContext().getDrawable(R.drawable.rectangular_checkbox_checked));
            } catch (Exception e) {
                Log.i("Context", "There is no context");
            }
            // Before a delivery address is chosen, the billing select button is hidden and the
            // delivery select button is shown.
            if (sameAddressFrom == SameAddressType.SAME_ADDRESS_COME_FROM_SELECTED) {
                binding.rlBtnBillAddress.setVisibility(View.GONE);
                binding.rlBtnDeliveryAddress.setVisibility(View.VISIBLE);
                binding.cbSameAddressBeforeSelection.setVisibility(View.VISIBLE);
                binding.cbSameAddressAfterSelection.setVisibility(View.GONE);
            } else if (sameAddressFrom == SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP) {
                binding.rlBtnBillAddress.setVisibility(View.GONE);

                binding.cbSameAddressBeforeSelection.setVisibility(View.GONE);

                binding.viewLine.setVisibility(View.VISIBLE);
                binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
            }
        } else {
            // Turning the option off drops the billing choice entirely, so a separate billing
            // address has to be picked before saving.
            billAddress = null;
            binding.llShowSelectedBillingAddress.setVisibility(View.GONE);
            // Unlike the checked branch, this one has no try/catch around resource access.
            binding.imgCheckBoxSameBillAddress.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
            binding.imgRecordedCheckBoxSameBillAddress.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
            binding.imgRegisteredAddressCheckBoxSameBillAddress.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
            if (sameAddressFrom == SameAddressType.SAME_ADDRESS_COME_FROM_SELECTED) {
                binding.llSelectRecordedAddress.setVisibility(View.VISIBLE);
                binding.rlBtnBillAddress.setVisibility(View.VISIBLE);
                if (context.getResources() != null) {
                    // Resets the billing button label, because it may still show the title of an
                    // earlier pick.
                    binding.aptSelectRecordAddressBill.setText(context.getResources().getString(R.string.select_record_address));
                }
                binding.cbSameAddressBeforeSelection.setVisibility(View.VISIBLE);
                binding.cbSameAddressAfterSelection.setVisibility(View.GONE);

            } else if (sameAddressFrom == SameAddressType.SAME_ADDRESS_COME_FROM_LAST_STEP) {
                binding.llSelectRecordedAddress.setVisibility(View.VISIBLE);
                binding.rlBtnBillAddress.setVisibility(View.VISIBLE);
                if (context.getResources() != null) {
                    binding.aptSelectRecordAddressBill.setText(context.getResources().getString(R.string.select_record_address));
                }
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
                binding.cbSameAddressBeforeSelection.setVisibility(View.GONE);
            }
        }
        showSelectedShippingAddress(false);
    }

    /**
     * The second argument true sends the picker result to the delivery slot; all three delivery
     * views open the same picker.
     */
    private void setShippingAddressOnClicks() {
        binding.rlBtnDeliveryAddress.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, true, false));
        binding.btnDeliveryAddress.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, true, false));
        binding.aptSelectRecordAddressDelivery.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, true, false));
    }

    /**
     * The same picker with false, so the chosen address fills the billing slot.
     */
    private void setBillAddressOnClicks() {
        binding.rlBtnBillAddress.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, false, false));
        binding.btnBillAddress.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, false, false));
        binding.aptSelectRecordAddressBill.setOnClickListener(view -> NavigationHelper.getInstance().startRegisteredAddressInformationActivity(context, false, false));
    }

    /**
     * Drops the delivery or billing choice, shows its select button again and removes one child
     * view from llContainer, then asks the host activity to refresh cargo information. The host
     * must be a NewCheckOutActivity, and llContainer must have at least one child, or the cast or
     * the remove fails.
     */
    public void clearShippingAddress(boolean isShipping) {
        if (isShipping == true) {
            shippingAddress = null;
            binding.rlBtnDeliveryAddress.setVisibility(View.VISIBLE);
            binding.aptSelectRecordAddressDelivery.setText(getResources().getString(R.string.select_record_address));
            binding.cbSameAddressBeforeSelection.setVisibility(View.VISIBLE);
            binding.cbSameAddressAfterSelection.setVisibility(View.GONE);
            binding.rlBtnSaveAddress.setVisibility(View.VISIBLE);
            // The delivery entry is taken to be the first child of the container.
            binding.llContainer.removeViewAt(0);
        } else {
            billAddress = null;
            binding.rlBtnBillAddress.setVisibility(View.VISIBLE);
            binding.aptSelectRecordAddressBill.setText(getResources().getString(R.string.select_record_address));
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
            binding.rlBtnSaveAddress.setVisibility(View.VISIBLE);
            // With two children, the billing entry is the second one. With only one left, that one
            // is removed, and the after-selection checkbox row is hidden because there is nothing
            // to match against.
            if (binding.llContainer.getChildAt(1) != null) {
                binding.llContainer.removeViewAt(1);
            } else {
                binding.llContainer.removeViewAt(0);
                binding.viewLine.setVisibility(View.GONE);
                binding.cbSameAddressAfterSelection.setVisibility(View.GONE);
            }
        }

        ((NewCheckOutActivity) getActivity()).changeCargoInformtions();
    }

    /**
     * Runs only when the form validates. It copies the validated fields into a fresh address model
     * and submits it; the server's reply decides how the screen changes next.
     */
    private void addNewAddress() {
        {
            if (checkAddressForm()) {
                newAddressModel = new UserAddressModel();
                countryModelModel = new CountryModel();
                // Country is fixed to iso code TR with no name, matching the single country entry
                // in the spinner.
                countryModelModel.setIsocode("TR");
                countryModelModel.setName(null);

                newAddressModel.setFirstName(userName);
                newAddressModel.setLastName(userLastName);
                newAddressModel.setLine1(userOutDoorAddress);
                newAddressModel.setPostalCode(userPostalCode);
                newAddressModel.setAddressTitle(userAddressRecordName);
                newAddressModel.setProvince(provincesModel);
                newAddressModel.setDistrict(districtsModel);
                newAddressModel.setCountryModel(countryModelModel);
                // Neighbourhood is sent as a plain name string, while province and district go as
                // models. checkAddressForm has already ensured neighborhoodsModel is not null.
                newAddressModel.setNeighborhood(neighborhoodsModel.getName());

                callCreateCustomerAddress();
            }
        }
    }

    /**
     * Every check runs even after an earlier one fails, so one submission can queue several
     * toasts. The result is the AND of all eight flags.
     */
    private boolean checkAddressForm() {
        if (Utils.isNotNullAndNotEmpty(binding.aetCustomerName.getText())) {
            userName = binding.aetCustomerName.getText();
            isValidName = true;
        } else {
            showToast("Lütfen geçerli bir ad giriniz.");
            isValidName = false;
        }
        if (Utils.isNotNullAndNotEmpty(binding.aetCustomerLastName.getText())) {
            userLastName = binding.aetCustomerLastName.getText();
            isValidSurname = true;
        } else {
            showToast("Lütfen geçerli bir soyad giriniz.");
            isValidSurname = false;
        }
        if (Utils.isNotNullAndNotEmpty(binding.aetOutdoorAddress.getText())) {
            userOutDoorAddress = binding.aetOutdoorAddress.getText();
            isValidOutDoorAddress = true;
        } else {
            showToast("Lütfen geçerli bir açık adres giriniz.");
            isValidOutDoorAddress = false;
        }
        // postal code is optional, but must have 5 digits when entered
        if(Utils.isNotNullAndNotEmpty(binding.aetPostalCode.getText())){
            if(binding.aetPostalCode.getText().length()<5){
                showToast("Posta kodu 5 hane olmalıdır");
                isValidPostalCode =false;
            }else {
                userPostalCode=binding.aetPostalCode.getText();
                isValidPostalCode =true;
            }
        }else {
            // An empty postal code is valid and leaves userPostalCode as it was.
            isValidPostalCode =true;
        }
        if (Utils.isNotNullAndNotEmpty(binding.aetAddressRecordName.getText())) {
            userAddressRecordName = binding.aetAddressRecordName.getText();
            isValidAddressRecordName = true;
        } else {
            showToast("Lütfen geçerli bir adres kayıt ismi giriniz.");
            isValidAddressRecordName = false;
        }
        // The location checks depend only on the spinner listeners having stored a model; the text
        // in the fields plays no part.
        if (provincesModel != null) {
            isValidProvince = true;
        } else {
            isValidProvince = false;
            showToast("Lütfen il bilgisi seçiniz.");
        }
        if (districtsModel != null) {
            isValidDistrict = true;
        } else {
            isValidDistrict = false;
            showToast("Lütfen ilçe bilgisi seçiniz.");
        }
        if (neighborhoodsModel != null) {
            isValidNeighbourhood = true;
        } else {
            isValidNeighbourhood = false;
            showToast("Lütfen semt bilgisi seçiniz.");
        }
        if (isValidName && isValidSurname && isValidOutDoorAddress && isValidAddressRecordName && isValidProvince && isValidDistrict && isValidNeighbourhood && isValidPostalCode) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Loads the cart before anything else. An empty cart sends the user to the empty-basket
     * screen; a non-empty one stores the cart and loads the addresses; a failed request takes one
     * of two error paths depending on the status code.
     */
    private void getUserCart() {
        Log.i("Mavi Cart Hatası", "6");
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(
                        getClientPreferences().getUserMail(),
                        getClientPreferences().getUserToken(),
                        "FULL",
                        false)
                .enqueue(new Callback<UserCardContainerModel>() {
                    @Override
                    public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // Wrapped so that a failure while telling the parent screen about
                                // the service state cannot stop the cart from being handled.
                                if (getParent() != null) {
                                    getParent().changeServiceState(false);
                                }
                            } catch (Exception e) {
                                Log.i("MAVİ", "changeServiceState is Null");
                            }
                            // A cart without entries cannot be checked out, so the user is
                            // redirected instead of being shown addresses.
                            if (response.body().getEntries() != null && response.body().getEntries().size() > 0) {
                                userCards = response.body();
                                // Cart addresses are taken only when both are set, but the address
                                // load runs in both branches and its initial mode then replaces
                                // them with the first saved address.
                                if (userCards.getDeliveryAddress() != null && userCards.getBillingAddress() != null) {
                                    shippingAddress = userCards.getDeliveryAddress();
                                    billAddress = userCards.getBillingAddress();
                                    getUserAddresses(false, null);
                                } else {
                                    getUserAddresses(false, null);
                                }
                                cardCode = userCards.getCode();

                                getParent().checkCartModificationErrorMessage(response.body());
                            }else {
                                NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                            }

                        } else {
                            // A 400 response goes to the cart error decoder; any other
                            // unsuccessful status clears the stored client data and returns to the
                            // main page.
                            if (response.code() == 400) {
                                Log.d("Clear Client", "Logout 10");
                                decodeCardError(response.errorBody());
                            } else {
                                Log.d("Clear Client", "8");
                                clearClientPreferencesAndReturnMainPage();
                            }
                        }
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                        showToast(context.getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();
                    }
                });
    }

    /**
     * Needs a cart code; without one, the stored credentials are cleared and the app restarts at
     * its main activity, closing the activities above it.
     */
    private void sendAddressToCard() {
        if (Utils.isNotNullAndNotEmpty(userCards.getCode())) {
            // Both addresses are non-null here, because the save handler checks them before
            // calling.
            setShippingAddressToCard(userCards.getCode(), shippingAddress.getId(), billAddress.getId());
        } else {
            showToast("Lütfen üye girişi yapınız.");
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
        }
    }

    /**
     * Submits newAddressModel. On success it builds an Intent carrying the same extras
     * getUserAddresses reads and marks it as a delivery address, so the reload resolves the new
     * address by id into the delivery slot. No loading indicator is shown for this request.
     */
    private void callCreateCustomerAddress() {
        RestControllerFactory.getInstance().getGetUserFactory().createAddress(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(),
                newAddressModel).enqueue(new Callback<UserAddressModel>() {
            @Override
            public void onResponse(Call<UserAddressModel> call, Response<UserAddressModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Intent addressModel = new Intent();
                    addressModel.putExtra("addressTitle", response.body().getAddressTitle());
                    addressModel.putExtra("isShippingAddress", true);
                    addressModel.putExtra("addressId", response.body().getId());
                    // The reload also sets hasAddress to true, so the next save tap posts
                    // addresses instead of submitting the form again.
                    getUserAddresses(true, addressModel);
                    binding.llSelectRecordedAddress.setVisibility(View.VISIBLE);
                    binding.llAddNewAddress.setVisibility(View.GONE);
                } else {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<UserAddressModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Posts the delivery address to the cart. Only a response whose success flag is true chains on
     * to the billing request, so a refused delivery address never reaches billing.
     */
    private void setShippingAddressToCard(String userCardId, String shippingAddressId, String billAddressId) {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getSetDeliveryAndBillingAddress().setDeliveryAddress(
                    getClientPreferences().getUserMail(),
                    userCardId,
                    getClientPreferences().getUserToken(),
                    shippingAddressId).enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getSuccess()) {
                            // The billing request starts before this callback hides the loader
                            // below.
                            setBillingAddressToCard(userCardId, billAddressId);
                        } else {
                            showToast("Lütfen teslimat adresinizi kontrol ediniz.");
                        }

                    } else {
                        showToast(context.getResources().getString(R.string.please_check_connection));
                    }
                    hideLoadingIndicator();

                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();

                }
            });
        } else {
            showToast("Lütfen üye girişi yapınız.");
            clearClientPreferences();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
        }
    }

    /**
     * Posts the billing address. On success it locks the step, hiding the save button and the
     * change links, and asks the host activity to reload the cart and update the address bar.
     */
    private void setBillingAddressToCard(String userCardId, String billAddressId) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getSetDeliveryAndBillingAddress().setBillingAddress(
                getClientPreferences().getUserMail(),
                userCardId,
                getClientPreferences().getUserToken(),
                billAddressId).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        // Shows the billing card even while the same-address option is on, because
                        // the step is now finished and both addresses stay on screen.
                        binding.cbSameAddressAfterSelection.setVisibility(View.GONE);
                        binding.rlBtnSaveAddress.setVisibility(View.GONE);
                        binding.aptChangeDeliveryAddress.setVisibility(View.GONE);
                        binding.aptChangeBillingAddress.setVisibility(View.GONE);
                        showSelectedBillingAddress(billAddress);
                        // The two activity calls that follow cast the host to NewCheckOutActivity,
                        // so this fragment must be hosted by that activity.
                        binding.llShowSelectedBillingAddress.setVisibility(View.VISIBLE);
                        ((NewCheckOutActivity) getActivity()).getUserCart(false, 1, false, false);
                        ((NewCheckOutActivity) getActivity()).setAddressBarTextVisibilities(false);
                    } else {
                        showToast("Lütfen fatura adresinizi kontrol ediniz.");
                    }

                } else {
                    showToast(context.getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Undoes the lock applied after a successful billing save, so both addresses can be changed
     * and saved again.
     */
    public void setEnableChangeAddressButtons() {
        binding.rlBtnSaveAddress.setVisibility(View.VISIBLE);
        binding.aptChangeDeliveryAddress.setVisibility(View.VISIBLE);
        binding.aptChangeBillingAddress.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.cbSameAddressAfterSelection.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the new-address form. Selecting position 0 puts the city spinner back on its
     * placeholder, and the town and neighbourhood spinners lose their adapters until a province is
     * chosen again.
     */
    public void clearAddingNewAddressViews() {
        binding.aetAddressRecordName.setText("");
        binding.aetCustomerName.setText("");
        binding.aetCustomerLastName.setText("");
        binding.spnCity.getSpinner().setSelection(0);
        binding.spnTown.getSpinner().setAdapter(null);
        binding.spnNeighborhood.getSpinner().setAdapter(null);
        binding.aetOutdoorAddress.setText("");
        binding.aetPostalCode.setText("");
        // Passes false directly without flipping the field, so only the billing choice, the
        // checkbox images and the views change; with SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS no
        // layout branch is taken.
        setbillAndShippingSameButtons(false, SameAddressType.SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS);
    }
}

/*
 * Lets the user find stores that stock a chosen variant of a product passed in the Intent extra
 * "product", either by picking a province and a district in two spinners or by the device's
 * current location. On creation, getIntentValues turns the product's variant options into
 * sizeAndLengthModelList and into deduplicated size and length chip lists, and builds two chip
 * grids whose tap handlers rebuild each other. initViews loads the provinces, and picking a
 * province loads its districts. The search button checks that the needed chips and both spinners
 * are set, resolves the variant code with getSelectedCombinationProductCode and calls
 * getStoresByAddress; the nearby button asks for fine location, then getCurrentLocation and
 * checkSizeLenghtForNear run the same chip checks before calling getStoresByGeoPointSecond. Each
 * search opens the store listing screen when stores come back, and otherwise shows a not-found
 * dialog or a connection toast.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter;
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Model.LengthModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.Model.SizeAndLengthModel;
import com.rennetor.pelroro.Model.SizeModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.LocationProvider;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityAlriNiaBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.rennetor.pelroro.ui.product_details_store.ProductHeightChipAdapter;
import com.rennetor.pelroro.ui.product_details_store.ProductSizeChipAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields hold selection state that is shared by the chip handlers, the spinner listeners and
 * both searches. initViews and initListeners both use binding, so they depend on onCreateFinished
 * having set it first.
 */
public class AlriNiaActivity extends BaseActivity {

    /**
     * Inflated from R.layout.activity_find_in_store in onCreateFinished; every view access in this
     * class goes through it.
     */
    ActivityAlriNiaBinding binding;

    /**
     * Isocode of the current province and district spinner rows. They stay null until a spinner
     * fires, and they hold "İl" or "İlçe" while the placeholder row is selected, which the search
     * checks reject.
     */
    String provincesCode;
    String districtsCode;
    /**
     * Set only through setMyLocation with a non-null fix, and cleared to null in onPause, onStop
     * and onDestroy, so every return to the screen needs a new fix.
     */
    private Location myLocation;
    /**
     * Positions of the size and length qualifiers inside each variant's qualifier list, read from
     * the first variant only. A kind that is not found keeps the default 0, so size and length can
     * then both read qualifier 0.
     */
    int sizeIndex;
    int lengthIndex;
    int styleIndex;
    /**
     * Value of the selected size or length chip. It is null before any tap and "" after a chip is
     * tapped again to deselect it; the checks below test both states.
     */
    String selectedSize;
    String selectedLength;
    String productCode;
    String imageUrl;
    /**
     * Parcelable read from the Intent; its variant options feed every chip list and the one-size
     * search path.
     */
    private ProductModel product;
    /**
     * Distinct size and length values in the order they first appear across the variants.
     */
    ArrayList<String> resultSize = new ArrayList<>();
    /**
     * Chip models carrying the selected flag. They stay null when the Intent has no product, and
     * then both searches silently do nothing.
     */
    ArrayList<SizeModel> sizeModels;
    ArrayList<LengthModel> lengthModels;
    ArrayList<String> resultLength = new ArrayList<>();
    /**
     * One entry per variant holding its size, length, code and stock level; every variant-code
     * lookup scans this list.
     */
    ArrayList<SizeAndLengthModel> sizeAndLengthModelList;
    String productSkuCode;
    /**
     * Display names of the chosen province and district, sent to analytics. districtName also
     * decides when the search button is enabled.
     */
    String provinceName = "";
    String districtName = "";
    String fitName;
    String productName;

    /**
     * Backing lists for the two spinners, each with a placeholder row at index 0 that is added
     * when the response arrives.
     */
    List<ProvincesModel> provincesModels = new ArrayList<>();
    List<DistrictsModel> districtsModels = new ArrayList<>();
    /**
     * Copy of the latest province or district selection, updated only when both the code and the
     * name are non-empty.
     */
    ProvincesModel provincesModel = new ProvincesModel();
    DistrictsModel districtsModel = new DistrictsModel();



    /**
     * The adapters and listeners are replaced each time a chip is tapped, because the handlers
     * call the init methods again.
     */
    private ProductSizeChipAdapter productSizeChipAdapter;
    private OnClickInterface onClickListenerSize;
    private ProductHeightChipAdapter productHeightChipAdapter;
    private OnClickInterface onClickListenerLength;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding must exist before getIntentValues runs, since that method hides views and
        // attaches chip adapters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_in_store);
        if (getIntent() != null) {
            getIntentValues(getIntent());
        }
    }

    @Override
    protected void initViews() {

        // Asynchronous; the province spinner gets its adapter and listener only when the response
        // arrives.
        getProvincesData();

        // Checks depend on which chip lists are non-empty: with both, a size and a length are
        // needed; with only one list, that value is needed; with neither, the one-size path runs.
        // After that a real province and then a real district are needed. If both lists are null
        // the tap does nothing.
        binding.rlSearchStore.setOnClickListener(v -> {
            if (sizeModels != null && lengthModels != null) {
                if (sizeModels.size() > 0 && lengthModels.size() > 0) {

                    // Example: with sizes {S, M} and lengths {32}, choosing M and 32, plus a
                    // province and a district, sends the code of the M/32 variant.
                    if (Utils.isNotNullAndNotEmpty(selectedLength) && Utils.isNotNullAndNotEmpty(selectedSize)) {

                        if (!selectedLength.equals("") && !selectedSize.equals("")) {

                            if (Utils.isNotNullAndNotEmpty(provincesCode) && !provincesCode.equals("İl")) {

                                if (Utils.isNotNullAndNotEmpty(districtsCode) && !districtsCode.equals("İlçe")) {

                                    productSkuCode = getSelectedCombinationProductCode();
                                    getStoresByAddress(productSkuCode);

                                }else{
                                    showAlertDialog("İlçe", "Lütfen İlçe Seçiniz.");
                                    // Every validation failure shows the prompt and also logs the
                                    // same title and message as a form error event.
                                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İlçe", "Lütfen İlçe Seçiniz.");

                                }
                            }else{
                                showAlertDialog("İl", "Lütfen İl Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İl", "Lütfen İl Seçiniz.");

                            }

                        }else {

                            // Reached when one value is "". A non-empty size means the length is
                            // missing, so the "Boy" prompt is shown, and the reverse case gives
                            // "Beden".
                            if (!selectedSize.equals("")) {
                                showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                            }else if (!selectedLength.equals("")) {
                                showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                            } else {
                                showAlertDialog("Boy/Beden", "Lütfen Boy Beden Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy/Beden", "Lütfen Boy Beden Seçiniz.");

                            }
                        }

                    }else{
                        showAlertDialog("Boy/Beden", "Lütfen Boy Beden Seçiniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy/Beden", "Lütfen Boy Beden Seçiniz.");

                    }

                }else if (sizeModels.size() > 0 && lengthModels.size() <= 0) {

                    if (Utils.isNotNullAndNotEmpty(selectedSize)) {

                        if (!selectedSize.equals("")) {

                            if (Utils.isNotNullAndNotEmpty(provincesCode) && !provincesCode.equals("İl")) {

                                if (Utils.isNotNullAndNotEmpty(districtsCode) && !districtsCode.equals("İlçe")) {

                                    productSkuCode = getSelectedCombinationProductCode();
                                    getStoresByAddress(productSkuCode);

                                }else{
                                    showAlertDialog("İlçe", "Lütfen İlçe Seçiniz.");
                                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İlçe", "Lütfen İlçe Seçiniz.");

                                }
                            }else{
                                showAlertDialog("İl", "Lütfen İl Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İl", "Lütfen İl Seçiniz.");

                            }

                        }else{
                            showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                        }
                    }else{
                        showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                    }
                }else if (sizeModels.size() <= 0 && lengthModels.size() > 0) {

                    if (Utils.isNotNullAndNotEmpty(selectedLength)) {

                        if (!selectedLength.equals("")) {

                            if (Utils.isNotNullAndNotEmpty(provincesCode) && !provincesCode.equals("İl")) {

                                if (Utils.isNotNullAndNotEmpty(districtsCode) && !districtsCode.equals("İlçe")) {

                                    productSkuCode = getSelectedCombinationProductCode();
                                    getStoresByAddress(productSkuCode);

                                }else{
                                    showAlertDialog("İlçe", "Lütfen İlçe Seçiniz.");
                                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İlçe", "Lütfen İlçe Seçiniz.");

                                }
                            }else{
                                showAlertDialog("İl", "Lütfen İl Seçiniz.");
                                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İl", "Lütfen İl Seçiniz.");

                            }

                        }else{
                            showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                        }
                    }else{
                        showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                    }
                }else{ //One Size Options Gİrmeli

                    // The product has neither list, so only the first variant's qualifiers are
                    // inspected. A search starts only when one of them has an empty value, and the
                    // break limits it to one request.
                    if (product.getVariantOptions().get(0) != null) {

                        VariantOptionModel variantOptionModel = product.getVariantOptions().get(0);

                        for (int i = 0; i < variantOptionModel.getVariantOptionQualifiers().size(); i++) {

                            if (variantOptionModel.getVariantOptionQualifiers().get(i).getValue().equals("")) {
                                if (Utils.isNotNullAndNotEmpty(provincesCode) && !provincesCode.equals("İl")) {

                                    if (Utils.isNotNullAndNotEmpty(districtsCode) && !districtsCode.equals("İlçe")) {

                                        productSkuCode = getSelectedCombinationProductCode();
                                        // With no size or length selected, the code resolution
                                        // falls through to getStandartSizeProduct, which picks the
                                        // variant whose size and length are both empty.
                                        getStoresByAddress(productSkuCode);

                                    }else{
                                        showAlertDialog("İlçe", "Lütfen İlçe Seçiniz.");
                                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İlçe", "Lütfen İlçe Seçiniz.");

                                    }
                                }else{
                                    showAlertDialog("İl", "Lütfen İl Seçiniz.");
                                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "İl", "Lütfen İl Seçiniz.");

                                }
                                break;
                            }

                        }

                    } else {
                        showAlertDialog("Mağaza", "Mağaza Bilgisine Ulaşılamıyor.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Mağaza", "Mağaza Bilgisine Ulaşılamıyor.");

                    }
                }
            }

        });
    }

    @Override
    protected void initListeners() {
        // The layout's own back row handles navigation, because getToolBarBinding supplies no
        // toolbar.
        binding.rlBackButtonFromAlriNiaSecondActivity.setOnClickListener(v -> onBackPressed());


        // Dexter asks for ACCESS_FINE_LOCATION on every tap. A grant, whether new or already
        // given, leads to getCurrentLocation.
        binding.btnSearchNearly.setOnClickListener(view -> Dexter.withActivity(AlriNiaActivity.this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        getCurrentLocation();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial shows Dexter's settings dialog; an ordinary
                        // denial ends silently.
                        if (response.isPermanentlyDenied()) {
                            DialogOnDeniedPermissionListener dialogOnDeniedPermissionListener = DialogOnDeniedPermissionListener.Builder
                                    .withContext(AlriNiaActivity.this)
                                    .withTitle("Konum İzni")
                                    .withMessage("Konum izini vermeniz gerekmektedir.")
                                    .withButtonText(android.R.string.ok)
                                    .withIcon(R.drawable.mavi_icon)
                                    .build();
                            dialogOnDeniedPermissionListener.onPermissionDenied(response);

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the token lets the system permission prompt appear without a
                        // custom rationale screen.
                        token.continuePermissionRequest();
                    }
                }).check());

    }


    private void getStoresByAddress(String productCode) {

        // Both analytics calls run before the request. A failure in the product event is only
        // logged, so the search still proceeds.
        AnalyticsHelper.getInstance().findOnStoreForFirebase(this);

        try {
            AnalyticsHelper.getInstance().findOnStoreEvent(this,product, selectedSize,selectedLength);
        } catch (Exception e) {
            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
        }

        showLoadingIndicator();
        // Searches by the selected district code and the resolved variant code; the other
        // arguments are passed as fixed literals.
        RestControllerFactory.getInstance().getStoreFactory().getStoresByAddress(districtsCode, productCode, "20", "asc", "FULL")
                .enqueue(new Callback<StoresByAddressModel>() {
                    @Override
                    public void onResponse
                            (Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                        // Only a null body is treated as an error here. Retrofit gives a null body
                        // for non-2xx responses, so those responses end in the connection toast.
                        if (response.body() != null) {
                            // A null or empty store list counts as not found and shows
                            // storeNotExitsDialog instead of opening the listing.
                            if (response.body().getStores() != null && response.body().getStores().size() != 0) {
                                hideLoadingIndicator();

                                AnalyticsHelper.getInstance().findOnStoreSuccessResultForFirebase(AlriNiaActivity.this);

                                AnalyticsHelper.getInstance().alriNiaEventForInbound(AlriNiaActivity.this,"Ürün Detay Sayfası", "1",product,provinceName,districtName,"-");

                                // The listing screen gets the whole response body along with the
                                // chosen size and length.
                                NavigationHelper.getInstance().startNearMaviStoreListingActivity(AlriNiaActivity.this, response.body(), "AlriNiaActivity", selectedSize, selectedLength);

                            } else {
                                hideLoadingIndicator();
                                storeNotExitsDialog();

                            }

                        } else {
                            hideLoadingIndicator();
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                    }

                    @Override
                    public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showToast(getString(R.string.please_check_connection));
                    }
                });
    }


    /**
     * Coordinates are sent as strings made by Double.toString. Unlike getStoresByAddress, this
     * method also checks isSuccessful before reading the body.
     */
    private void getStoresByGeoPointSecond(Double latitude, Double longitude, String productCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getStoresByGeoPointSecond(latitude.toString(), longitude.toString(), "FULL", productCode)
                .enqueue(new Callback<StoresByAddressModel>() {
                    @Override
                    public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStores() != null && response.body().getStores().size() != 0) {
                                hideLoadingIndicator();


                                AnalyticsHelper.getInstance().findOnStoreSuccessResultForFirebase(AlriNiaActivity.this);


                                NavigationHelper.getInstance().startNearMaviStoreListingActivity(AlriNiaActivity.this, response.body(), "AlriNiaActivity", selectedSize, selectedLength);


                            } else {
                                hideLoadingIndicator();
                                storeNotExitsDialog();


                                // A not-found analytics event is logged on this path after the
                                // dialog is shown.
                                AnalyticsHelper.getInstance().notfoundOnStoreEvent(AlriNiaActivity.this);
                            }

                        } else {
                            hideLoadingIndicator();
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                    }

                    @Override
                    public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                });
    }

    /**
     * A fix is saved before searching, because checkSizeLenghtForNear reads myLocation for its
     * coordinates.
     */
    final void getCurrentLocation() {
        LocationAppManager.getInstance().getCurrentLocation(AlriNiaActivity.this, new OnLocationListener() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    // A fix with latitude or longitude exactly 0 is treated as unusable and opens
                    // the location-settings prompt.
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        setMyLocation(location);
                        checkSizeLenghtForNear();
                    } else {
                        checkLocationDialog();
                    }
                } else {
                    // With no new fix, the cached myLocation is used directly. This path resolves
                    // the code and searches without the chip checks in checkSizeLenghtForNear.
                    if (myLocation != null) {
                        setMyLocation(myLocation);
                        productSkuCode = getSelectedCombinationProductCode();
                        getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), productSkuCode);
                    } else {
                        checkLocationDialog();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // The manager's failure message is shown to the user as it is.
                showToast(message);
            }
        });
    }

    /**
     * Uses the same branch structure as the search button, without the province and district
     * checks, and sends the current fix to getStoresByGeoPointSecond. When both chip lists are
     * null nothing happens.
     */
    private void checkSizeLenghtForNear() {
        if (sizeModels != null && lengthModels != null) {
            if (sizeModels.size() > 0 && lengthModels.size() > 0) {

                if (Utils.isNotNullAndNotEmpty(selectedLength) && Utils.isNotNullAndNotEmpty(selectedSize)) {

                    // Example: with size S and length 34 chosen, the S/34 variant code is searched
                    // around myLocation.
                    if (!selectedLength.equals("") && !selectedSize.equals("")) {

                        productSkuCode = getSelectedCombinationProductCode();
                        productSkuCode = getSelectedCombinationProductCode();
                        getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), productSkuCode);

                    }else {

                        // As with the search button, a non-empty size means the length is missing
                        // and the "Boy" prompt appears.
                        if (!selectedSize.equals("")) {
                            showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                        }else if (!selectedLength.equals("")) {
                            showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                        } else {
                            showAlertDialog("Boy/Beden", "Lütfen Boy Beden Seçiniz.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy/Beden", "Lütfen Boy Beden Seçiniz.");

                        }
                    }

                }else{
                    showAlertDialog("Boy/Beden", "Lütfen Boy Beden Seçiniz.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy/Beden", "Lütfen Boy Beden Seçiniz.");

                }
            } else if (sizeModels.size() > 0 && lengthModels.size() <= 0) {

                if (Utils.isNotNullAndNotEmpty(selectedSize)) {

                    if (!selectedSize.equals("")) {

                        productSkuCode = getSelectedCombinationProductCode();
                        getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), productSkuCode);

                    }else{
                        showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                    }
                }else{
                    showAlertDialog("Beden", "Lütfen Beden Seçiniz.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Beden", "Lütfen Beden Seçiniz.");

                }
            } else if (sizeModels.size() <= 0 && lengthModels.size() > 0) {

                if (Utils.isNotNullAndNotEmpty(selectedLength)) {

                    if (!selectedLength.equals("")) {

                        productSkuCode = getSelectedCombinationProductCode();
                        getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), productSkuCode);

                    }else{
                        showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                    }
                }else{
                    showAlertDialog("Boy", "Lütfen Boy Seçiniz.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Boy", "Lütfen Boy Seçiniz.");

                }
            }else { //One Size Options Gİrmeli

                // Neither list: at most one search, and only when a qualifier of the first variant
                // has an empty value.
                if (product.getVariantOptions().get(0) != null) {

                    VariantOptionModel variantOptionModel = product.getVariantOptions().get(0);

                    for (int i = 0; i < variantOptionModel.getVariantOptionQualifiers().size(); i++) {

                        if (variantOptionModel.getVariantOptionQualifiers().get(i).getValue().equals("")) {
                            productSkuCode = getSelectedCombinationProductCode();
                            getStoresByGeoPointSecond(myLocation.getLatitude(), myLocation.getLongitude(), productSkuCode);
                            break;
                        }

                    }

                } else {
                    showAlertDialog("Mağaza", "Mağaza Bilgisine Ulaşılamıyor.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Mağaza", "Mağaza Bilgisine Ulaşılamıyor.");

                }
            }
        }


    }

    /**
     * The positive button opens the system location settings and then at once reads
     * LocationProvider's last fix. setMyLocation ignores a null fix, and no search starts from
     * here, so the user has to tap the nearby button again.
     */
    public void checkLocationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.gps_network_not_enabled));
        builder.setPositiveButton(getString(R.string.open_location_settings), (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);

            Location location = LocationProvider.getInstance().getLastLocation();
            setMyLocation(location);

        });

        // The cancel button only closes the dialog.
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

        });

        builder.show();
    }

    /**
     * Keeping a non-null fix also stops LocationProvider's listening. A null fix leaves both the
     * field and the listener unchanged.
     */
    private void setMyLocation(Location location) {
        if (location != null) {
            LocationProvider.getInstance().stopListeningLocation();
            this.myLocation = location;
        }
    }


    /**
     * Shows a dialog without a title bar, which its OK row closes.
     */
    public void storeNotExitsDialog() {


        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_store_not_exits);

        LinearLayout llOkey = dialog.findViewById(R.id.llOkey);


        llOkey.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Network callbacks can arrive after the activity starts finishing, and showing a dialog
        // then can fail on a window that is no longer valid.
        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Example: if the first variant's qualifiers are [size, length], then sizeIndex is 0 and
     * lengthIndex is 1. Variants (S,32), (M,32) and (S,34) give sizeModels S, M and lengthModels
     * 32, 34, and three entries in sizeAndLengthModelList.
     */
    private void getIntentValues(Intent intent) {
        if (intent.getParcelableExtra("product") != null) {
            product = intent.getParcelableExtra("product");
            sizeAndLengthModelList = new ArrayList<>();
            sizeModels = new ArrayList<>();
            lengthModels = new ArrayList<>();
            HashSet<String> hashSetSize = new HashSet<>();
            HashSet<String> hashSetLength = new HashSet<>();

            ArrayList<String> tempLength = new ArrayList<>();
            ArrayList<String> tempSize = new ArrayList<>();

            try {

                // Reads the qualifier kinds from the first three entries of the first variant, as
                // far as it has them. A null qualifier name throws into the catch, which leaves
                // the screen.
                if (product.getVariantOptions().get(0) != null) {
                    VariantOptionModel variantOptionModel = product.getVariantOptions().get(0);
                    for (int i = 0; i < Math.min(3, variantOptionModel.getVariantOptionQualifiers().size()); i++) {
                        switch (variantOptionModel.getVariantOptionQualifiers().get(i).getQualifier()) {
                            case "length":
                                lengthIndex = i;
                                break;
                            case "size":
                                sizeIndex = i;
                                break;
                            case "style":
                                styleIndex = i;
                                break;
                        }

                    }
                }
            } catch (Exception e) {
                // On failure the screen is left; the variant loop below still runs with whatever
                // indexes were set before the exception.
                showToast("Beden seçim işlemleri yapılamamaktadır.");
                onBackPressed();
            }

            // Every variant is read at the indexes found on the first one, so every variant is
            // expected to have at least that many qualifiers.
            for (int i = 0; i < product.getVariantOptions().size(); i++) {
                VariantOptionModel variantOptionModel = product.getVariantOptions().get(i);

                SizeAndLengthModel sizeAndLengthModel = new SizeAndLengthModel();
                sizeAndLengthModel.setLength(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue());
                sizeAndLengthModel.setSize(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue());
                sizeAndLengthModel.setProductCode(variantOptionModel.getCode());
                sizeAndLengthModel.setStockLevel(variantOptionModel.getStock().getStockLevel());


                // Empty or null values are left out of the chip lists, but the variant still goes
                // into sizeAndLengthModelList, so getStandartSizeProduct can find a variant with
                // no size and no length.
                if (Utils.isNotNullAndNotEmpty(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue())) {
                    tempLength.add(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue());
                }
                if (Utils.isNotNullAndNotEmpty(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue())) {
                    tempSize.add(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue());
                }
                sizeAndLengthModelList.add(sizeAndLengthModel);
            }

            // The HashSet removes repeats while the list keeps the order in which values first
            // appear, so the chips follow the variant order.
            for (String sLength : tempLength) {
                if (!hashSetLength.contains(sLength)) {
                    resultLength.add(sLength);
                    hashSetLength.add(sLength);

                    LengthModel lengthModel = new LengthModel();
                    lengthModel.setLengthNo(sLength);
                    lengthModels.add(lengthModel);
                }
            }

            for (String sSize : tempSize) {
                if (!hashSetSize.contains(sSize)) {
                    resultSize.add(sSize);
                    hashSetSize.add(sSize);

                    SizeModel sizeModel = new SizeModel();
                    sizeModel.setSizeNo(sSize);
                    sizeModels.add(sizeModel);
                }
            }

            // A product without sizes or lengths hides the whole chip section; the one-size path
            // in the searches then applies.
            if (sizeModels.isEmpty() && lengthModels.isEmpty()) {
                binding.llSizeAndLength.setVisibility(View.GONE);
            }

            // Both grids are first built with no value from the other list.
            initProductSizeChipAdapter(null);
            initProductHeightChipAdapter(null);

            // A first size value of "ONESIZE" or "ONE SIZE" is toggled the same way a tap toggles
            // it, so an unselected chip becomes selected and selectedSize takes its value. The
            // length grid and size grid are then rebuilt around it.
            if (sizeModels != null && !sizeModels.isEmpty()) {
                if (sizeModels.get(0).getSizeNo().equals("ONESIZE") || sizeModels.get(0).getSizeNo().equals("ONE SIZE")) {
                    if (sizeModels.get(0).isSelected()) {
                        sizeModels.get(0).setSelected(false);
                        selectedSize = "";
                    }else {
                        for (int j = 0; j < sizeModels.size(); j++) {
                            sizeModels.get(j).setSelected(false);
                        }
                        sizeModels.get(0).setSelected(true);
                        selectedSize = sizeModels.get(0).getSizeNo();
                    }

                    initProductHeightChipAdapter(sizeModels.get(0).getSizeNo());
                    productSizeChipAdapter.notifyDataSetChanged();
                    initSizeAdapter(selectedLength);
                }
            }
        }
    }

    /**
     * Builds the tap handler for length chips and then the length grid for sizeNo. The handler
     * calls initProductSizeChipAdapter, which builds the size handler that calls back here, so
     * each tap rebuilds the other grid. The recursion stays one level deep because the lambdas run
     * only on taps.
     */
    private void initProductHeightChipAdapter(String sizeNo) {
        onClickListenerLength = (v, position) -> {
            // Tapping the selected chip clears it to "". Tapping another chip clears every flag
            // first, so at most one length is selected.
            if (lengthModels.get(position).isSelected()) {
                lengthModels.get(position).setSelected(false);
                selectedLength = "";
            }else {

                for (int i = 0; i < lengthModels.size(); i++) {
                    lengthModels.get(i).setSelected(false);
                }
                lengthModels.get(position).setSelected(true);
                selectedLength = lengthModels.get(position).getLengthNo();

            }

            // The size grid is rebuilt for the tapped length even when that tap deselected it, and
            // the length grid is rebuilt for the current selectedSize.
            initProductSizeChipAdapter(lengthModels.get(position).getLengthNo());
            productHeightChipAdapter.notifyDataSetChanged();

            initHeightAdapter(selectedSize);

        };
        initHeightAdapter(sizeNo);
    }

    /**
     * Mirrors initProductHeightChipAdapter for size chips. Example: tapping M with length 32
     * chosen sets selectedSize to "M", rebuilds the length grid for M and rebuilds the size grid
     * for the lengthNo captured when this handler was made.
     */
    private void initProductSizeChipAdapter(String lengthNo) {
        onClickListenerSize = (v, position) -> {

            // Same toggle rule as the length chips: a second tap clears the value to "", and any
            // other tap makes the chip the only one selected.
            if (sizeModels.get(position).isSelected()) {
                sizeModels.get(position).setSelected(false);
                selectedSize = "";
            } else {
                for (int j = 0; j < sizeModels.size(); j++) {
                    sizeModels.get(j).setSelected(false);
                }
                sizeModels.get(position).setSelected(true);
                selectedSize = sizeModels.get(position).getSizeNo();
            }

            initProductHeightChipAdapter(sizeModels.get(position).getSizeNo());
            productSizeChipAdapter.notifyDataSetChanged();
            initSizeAdapter(lengthNo);
        };
        initSizeAdapter(lengthNo);
    }

    /**
     * Creates a new adapter on each call and lays the chips out six per row. With no sizes the
     * size row is hidden instead.
     */
    private void initSizeAdapter(String lengthNo) {
        if (sizeModels != null && sizeModels.size() > 0) {
            productSizeChipAdapter = new ProductSizeChipAdapter(this, sizeModels, sizeAndLengthModelList, lengthModels, lengthNo, onClickListenerSize, true, false);
            binding.rvChooseSize.setHasFixedSize(true);
            binding.rvChooseSize.setLayoutManager(new GridLayoutManager(AlriNiaActivity.this, 6));
            binding.rvChooseSize.setAdapter(productSizeChipAdapter);
        } else {
            binding.llSize.setVisibility(View.GONE);
        }
    }

    /**
     * Length counterpart of initSizeAdapter. With no lengths the length row is hidden.
     */
    private void initHeightAdapter(String sizeNo) {
        if (lengthModels != null && lengthModels.size() > 0) {
            productHeightChipAdapter = new ProductHeightChipAdapter(this, lengthModels, sizeAndLengthModelList, onClickListenerLength, sizeModels, sizeNo, true, false);
            binding.rvChooseHeight.setHasFixedSize(true);
            binding.rvChooseHeight.setLayoutManager(new GridLayoutManager(AlriNiaActivity.this, 6));
            binding.rvChooseHeight.setAdapter(productHeightChipAdapter);
        } else {
            binding.llHeight.setVisibility(View.GONE);
        }
    }

    /**
     * The placeholder row at index 0 makes "İl" the first selection, so provincesCode starts as
     * the rejected placeholder. An unsuccessful response leaves the spinner empty without a
     * message.
     */
    private void getProvincesData() {
        RestControllerFactory.getInstance().getStoreFactory().getProvinces("FULL")
                .enqueue(new Callback<ProvincesContainerModel>() {
                    @Override
                    public void onResponse(Call<ProvincesContainerModel> call, Response<ProvincesContainerModel> response) {
                        if (response.body() != null && response.isSuccessful() && response.body().getProvinces() != null) {
                            provincesModels.clear();
                            provincesModels.add(new ProvincesModel("İl", "İl"));
                            provincesModels.addAll(response.body().getProvinces());
                            LocationSpinnerAdapter spinnerAdapter = new LocationSpinnerAdapter(AlriNiaActivity.this,
                                    provincesModels);
                            binding.spnCity.setAdapter(spinnerAdapter);
                            binding.spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    // The placeholder row does not request districts; any other
                                    // row loads that province's districts.
                                    if (!provincesModels.get(position).getIsocode().equals("İl")) {
                                        getDistrictsData(provincesModels.get(position).getIsocode());
                                    }
                                    // The district spinner is cleared on every province change, so
                                    // a district list from another province is not shown.
                                    binding.spnTown.setAdapter(null);
                                    provincesCode = provincesModels.get(position).getIsocode();
                                    provinceName = provincesModels.get(position).getName();

                                    if (Utils.isNotNullAndNotEmpty(provincesModels.get(position).getIsocode()) &&
                                            Utils.isNotNullAndNotEmpty(provincesModels.get(position).getName())) {
                                        provincesModel.setIsocode(provincesModels.get(position).getIsocode());
                                        provincesModel.setName(provincesModels.get(position).getName());
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                    binding.spnTown.setAdapter(null);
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

    /**
     * Shows the loading indicator, and both callbacks hide it. Each successful response replaces
     * the district list and its listener.
     */
    private void getDistrictsData(String isoCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getStoreFactory().getDistricts(isoCode, "FULL")
                .enqueue(new Callback<DistrictsContainerModel>() {
                    @Override
                    public void onResponse(Call<DistrictsContainerModel> call, Response<DistrictsContainerModel> response) {
                        hideLoadingIndicator();
                        if (response.body() != null && response.isSuccessful() && response.body().getDistricts() != null) {
                            districtsModels.clear();
                            // The placeholder is placed at index 0 so that "İlçe" is the first
                            // selection and fails the search check until a real district is
                            // picked.
                            districtsModels.add(0, new DistrictsModel("İlçe", "İlçe"));
                            districtsModels.addAll(response.body().getDistricts());
                            LocationTownSpinnerAdapter spinnerAdapterTown = new LocationTownSpinnerAdapter(AlriNiaActivity.this,
                                    districtsModels);
                            binding.spnTown.setAdapter(spinnerAdapterTown);
                            binding.spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    districtsCode = districtsModels.get(position).getIsocode();
                                    districtName = districtsModels.get(position).getName();


                                    if (Utils.isNotNullAndNotEmpty(districtsModels.get(position).getIsocode()) &&
                                            Utils.isNotNullAndNotEmpty(districtsModels.get(position).getName())) {
                                        districtsModel.setIsocode(districtsModels.get(position).getIsocode());
                                        districtsModel.setName(districtsModels.get(position).getName());
                                    }

                                    // Picking a real district enables the search button and makes
                                    // it fully opaque; this listener does not disable it again.
                                    if (!districtName.equals("İlçe")) {
                                        binding.rlSearchStore.setEnabled(true);
                                        binding.rlSearchStore.setAlpha(1.0f);
                                    }


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                    binding.spnTown.setAdapter(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<DistrictsContainerModel> call, Throwable t) {
                        // A failed district request only hides the indicator, and the district
                        // spinner stays as it was.
                        hideLoadingIndicator();
                    }
                });
    }


    /**
     * Resolves a variant code in this order: both values set gives the exact pair, only a size
     * gives a size match, only a length gives a length match, and neither gives the variant with
     * empty size and length. It returns "" when no variant matches.
     */
    private String getSelectedCombinationProductCode() {
        String code = "";
        if (Utils.isNotNullAndNotEmpty(selectedSize) && Utils.isNotNullAndNotEmpty(selectedLength)) {
            if (!selectedSize.equals("") && !selectedLength.equals("")) {
                code = getSizeAndLengthProduct(selectedSize, selectedLength);
            } else {
                if (Utils.isNotNullAndNotEmpty(selectedSize)) { // sadece beden var
                    code = getSizeProduct(selectedSize);

                } else if (Utils.isNotNullAndNotEmpty(selectedLength)) { // sadece boy var
                    code = getLengthProduct(selectedLength);

                } else {
                    code = getStandartSizeProduct();
                }
            }
        } else {
            if (Utils.isNotNullAndNotEmpty(selectedSize)) { // sadece beden var
                code = getSizeProduct(selectedSize);

            } else if (Utils.isNotNullAndNotEmpty(selectedLength)) { // sadece boy var
                code = getLengthProduct(selectedLength);
            } else {
                code = getStandartSizeProduct();
            }
        }

        return code;
    }

    /**
     * Scans the whole list, so the last matching entry wins. Example: a (S,34) entry with code c3
     * is returned for S and 34.
     */
    private String getSizeAndLengthProduct(String sSize, String sLength) {
        String productCode = "";
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals(sLength) && sizeAndLengthModelList.get(i).getSize().equals(sSize)) {
                productCode = sizeAndLengthModelList.get(i).getProductCode();
            }
        }
        return productCode;
    }

    /**
     * Ignores length, so with (S,32) as c1 and (S,34) as c3 it returns c3, the last match.
     */
    private String getSizeProduct(String sSize) {
        String productCode = "";
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getSize().equals(sSize)) {
                productCode = sizeAndLengthModelList.get(i).getProductCode();

            }
        }
        return productCode;
    }

    /**
     * Ignores size, and the last variant with this length wins.
     */
    private String getLengthProduct(String sLength) {
        String productCode = "";
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals(sLength)) {
                productCode = sizeAndLengthModelList.get(i).getProductCode();

            }
        }
        return productCode;
    }

    /**
     * Matches only variants whose stored size and length are both empty strings; the last such
     * variant wins.
     */
    private String getStandartSizeProduct() {
        String productCode = "";
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals("") && sizeAndLengthModelList.get(i).getSize().equals("")) {
                productCode = sizeAndLengthModelList.get(i).getProductCode();

            }
        }
        return productCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are removed and the cached fix is dropped at pause, stop and destroy,
        // so a fix taken before leaving the screen is not reused.
        LocationAppManager.getInstance().removeLocationUpdates();
        myLocation = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocationAppManager.getInstance().removeLocationUpdates();
        myLocation = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationAppManager.getInstance().removeLocationUpdates();
        myLocation = null;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No shared toolbar binding is supplied for this screen.
        return null;
    }
}

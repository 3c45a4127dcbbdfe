/*
 * Runs a multi-step checkout in which a CheckoutStep value decides which fragment NavigationHelper
 * shows and which of three step headers is drawn in black rather than faded. The fragments share
 * state through this activity's getters and setters: addresses, store, cargo code, payment type,
 * MasterPass card, bank, order request model and cart. Entering delivery or payment reloads the
 * cart with getUserCard, and entering agreement or summary reloads it with
 * getUserCartWithCartPoint; a reload whose cart has entries posts a CallBasketUpdated event. Going
 * back walks the steps in reverse, and from payment the target depends on whether the cargo code
 * marked click-and-collect. On creation a remote-config fetch copies the non-empty texts it
 * returns into client preferences.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.data.MasterPassCard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallBasketUpdated;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutPaymentFragment;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityCheckoutBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends BaseActivity {


    /**
     * Assigned in onCreateFinished by setContentView; setStep and initListeners dereference it, so
     * both must run after that assignment.
     */
    private ActivityCheckoutBinding mBinding;

    /**
     * Boxed flags that start as null: isClickAndCollect stays null until setCargoCode runs, and
     * isCartPoint is sent unchanged, possibly null, as the last argument of
     * getUserCartWithCartPoint.
     */
    private Boolean isClickAndCollect, isNeedCVVMasterPass,isCartPoint;
    private UserAddressModel selectedBillingAddress;
    private UserAddressModel selectedShippingAddress;
    private ClickAndCollectStoresModel selectedStore;
    private String cargoCode;
    private DeliveryModesModelDetail selectedCargo;
    private CheckoutPaymentFragment.PaymentType paymentType;
    /**
     * Written by both setSelectedMasterPassCard and setMasterPassEvents, so whichever of the two
     * ran last decides the value.
     */
    private MasterPassCard selectedMasterPassCard = null;
    private PlaceOrderRequestModel placeOrderRequestModel;
    /**
     * Starts as an empty map, so the getter returns null only if setPaymentHashMap was given null.
     */
    private HashMap<String, String> paymentHashMap = new HashMap<>();
    private BanksItemModel selectedBank;
    private MasterPassEditText cvvEditText;

    /**
     * Returns the cart passed in the intent or from the latest successful reload, or null if
     * neither has happened.
     */
    public UserCardContainerModel getUserCartModel() {
        return userCards;
    }

    /**
     * Replaced only when a reload returns at least one entry; an empty or failed reload leaves the
     * previous cart in place.
     */
    private UserCardContainerModel userCards;

    /**
     * SUMMARY and ONLINEGIFTCARD have no header of their own: ONLINEGIFTCARD reuses the payment
     * header and fragment, and SUMMARY starts no fragment.
     */
    public enum CheckoutStep {
        ADDRESS, DELIVERY, PAYMENT, AGREEMENT, SUMMARY, ONLINEGIFTCARD
    }

    /**
     * Null until the first setStep; onBackPressed treats null as ADDRESS.
     */
    private CheckoutStep currentStep;

    private FirebaseRemoteConfig firebaseRemoteConfig;


    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The fetch callback writes only to client preferences and never to views, so starting it
        // before the layout is set is harmless.
        initFirebaseRemoteConfig();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        // The cart extra is optional; without it userCards stays null until a reload with entries
        // fills it.
        if (getIntent().getParcelableExtra("userCards") != null) {
            userCards = (UserCardContainerModel) getIntent().getParcelableExtra("userCards");
        }

        // The first step is always ADDRESS, so pressing back right away finishes the activity.
        setStep(CheckoutStep.ADDRESS);
    }

    @Override
    protected void initListeners() {
        // The on-screen back button goes through onBackPressed, so it follows the same
        // step-by-step reverse route as the system back key.
        mBinding.rlBtnBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void initViews() {

    }

    public CheckoutStep getStep() {
        return currentStep;
    }

    public android.app.ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public void setFragmentTitle(int index) {
    }

    /**
     * Stores the step before the switch, so fragments that call getStep while they start already
     * see the new value.
     */
    public void setStep(CheckoutStep step) {
        this.currentStep = step;

        switch (currentStep) {
            case ADDRESS:
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.original_black));
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                startAddressFragment();
                break;
            // DELIVERY lights the same first header as ADDRESS; the three headers group address
            // and delivery, then payment and gift card, then agreement.
            case DELIVERY:
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.original_black));
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                startDeliveryFragment();
                break;
            case PAYMENT:
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.original_black));
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                startPaymentFragment();
                break;
            case ONLINEGIFTCARD:
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.original_black));
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                startPaymentFragment();
                break;
            case AGREEMENT:
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.original_black));
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.black_35_opacity_percent));
                startAgreementFragment();
                break;
            // SUMMARY uses lightGrey and black instead of the 35%-opacity tone, and
            // startSummaryFragment only reloads the cart, so the fragment already shown stays in
            // the container.
            case SUMMARY:
                mBinding.aptDeliveryInformation.setTextColor(getResources().getColor(R.color.lightGrey));
                mBinding.aptPaymentInformation.setTextColor(getResources().getColor(R.color.lightGrey));
                mBinding.aptOrderInformation.setTextColor(getResources().getColor(R.color.black));
                startSummaryFragment();
                break;
        }
    }

    /**
     * @desc Fetches the user's cart.
     * @api getUserCart
     */
    public void getUserCart() {
        // Each exit path hides the indicator exactly once: the error-message branch hides it and
        // returns before the shared call at the end of onResponse.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(),
                "FULL",
                false).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Server error messages take priority over the cart: only the first one is
                    // shown, and its code decides what closing the dialog does.
                    if (response.body().getErrorMessages() != null && !response.body().getErrorMessages().isEmpty()){
                        showAlertDialog("",response.body().getErrorMessages().get(0).getMessage(),
                                response.body().getErrorMessages().get(0).getCode());
                        hideLoadingIndicator();
                        return;
                    }else {
                        // An empty entries list changes nothing here; only a cart with entries
                        // saves its code to preferences, replaces userCards and tells EventBus
                        // subscribers about the new basket.
                        if (response.body().getEntries() != null && response.body().getEntries().size() > 0) {
                            getClientPreferences().setUserCard(response.body().getCode());
                            userCards = response.body();
                            CallBasketUpdated callBasketUpdated = new CallBasketUpdated(userCards);
                            EventBus.getDefault().post(callBasketUpdated);
                        }
                    }
                }else if(response.code() == 400){
                    decodeCardError(response.errorBody());
                } else {
                    Log.d("Clear Client", "1");
                    clearClientPreferencesAndReturnMainPage();
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                // A network failure only shows a toast, and the checkout keeps its current step
                // and cart.
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * code must not be null, because the close handler calls code.equals. For example, "1" opens
     * profile information, "2" finishes the checkout, and any other code only closes the dialog.
     */
    public void showAlertDialog(String title, String message, String code) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);

        LinearLayout close = dialog.findViewById(R.id.llCloseBtn);
        ApTextView errorText = dialog.findViewById(R.id.textError);
        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        ApTextView textTitle = dialog.findViewById(R.id.titleText);

        errorText.setText(message);
        // An empty or null title hides the whole title row, so getUserCart's "" title shows only
        // the message.
        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        } else {
            llTitle.setVisibility(View.GONE);
        }

        close.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
            if (code.equals("1")){
                NavigationHelper.getInstance().startProfileInformationsActivity(CheckoutActivity.this);
            }else if (code.equals("2")){
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Unlike getUserCart, also sends the stored cart code and the cart-point flag, ignores
     * errorMessages in the body, and leaves the stored cart code untouched.
     */
    public void getUserCartWithCartPoint() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().getUserCartWithCartPoint(getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                getClientPreferences().getUserToken(),
                "FULL",
                false,
                getCartPoint()).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An empty cart keeps the previous userCards and posts no event, so
                    // subscribers keep the basket they last received.
                    if (response.body().getEntries() != null && response.body().getEntries().size() > 0) {
                        userCards = response.body();
                        CallBasketUpdated callBasketUpdated = new CallBasketUpdated(userCards);
                        EventBus.getDefault().post(callBasketUpdated);
                    }
                }else if(response.code() == 400){
                    decodeCardError(response.errorBody());
                } else {
                    Log.d("Clear Client", "1");
                    clearClientPreferencesAndReturnMainPage();
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment in flCheckoutContainer, so a fragment must be in
        // that container when a result arrives.
        getSupportFragmentManager().findFragmentById(R.id.flCheckoutContainer).onActivityResult(requestCode, resultCode, data);
    }

    private void startAddressFragment() {
        NavigationHelper.getInstance().startCheckoutAddressFragment(getSupportFragmentManager());
    }

    private void startDeliveryFragment() {
        // The reload is asynchronous and the fragment transaction starts at once, so the new
        // fragment can appear before the cart arrives; the CallBasketUpdated event delivers it
        // later.
        getUserCart();
        NavigationHelper.getInstance().startCheckoutDeliveryFragment(getSupportFragmentManager());
    }

    private void startPaymentFragment() {
        getUserCart();
        NavigationHelper.getInstance().startCheckoutPaymentFragment(getSupportFragmentManager());
    }

    private void startAgreementFragment() {
        // Agreement needs the cart-point totals, so it reloads with getCartPoint() instead of the
        // plain cart call.
        getUserCartWithCartPoint();
        NavigationHelper.getInstance().startCheckoutAgreementFragment(getSupportFragmentManager());
        Log.i("Tag", "start agreement");
    }

    private void startSummaryFragment() {
        getUserCartWithCartPoint();
        Log.i("Tag", "start summary");
    }

    @Override
    public void onBackPressed() {
        // Guards against a back press before any step was set, which then finishes like ADDRESS.
        if (currentStep == null)
            currentStep = CheckoutStep.ADDRESS;

        switch (currentStep) {
            case ADDRESS:
                finish();
                break;
            case DELIVERY:
                setStep(CheckoutStep.ADDRESS);
                break;
            // The cargo code decides the target. For example, "clickAndCollect-kargo" has no
            // delivery step, so back goes to ADDRESS, while any other code goes to DELIVERY; a
            // null flag, meaning no cargo code was set, also goes to ADDRESS.
            case PAYMENT:
                if (isClickAndCollect == null)
                    setStep(CheckoutStep.ADDRESS);
                else if (isClickAndCollect)
                    setStep(CheckoutStep.ADDRESS);
                else
                    setStep(CheckoutStep.DELIVERY);
                break;
            case ONLINEGIFTCARD:
                setStep(CheckoutStep.ADDRESS);
                break;
            // SUMMARY has no case, so a back press on that step does nothing.
            case AGREEMENT:
                setStep(CheckoutStep.PAYMENT);
                break;
        }
    }

    private void initFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Builds config settings with developer mode off, then loads local defaults from
        // R.xml.remote_config_defaults before fetching, so reads still return those defaults if
        // the fetch fails.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        // fetch(0) allows no cached result, and the listener runs on success or failure. On
        // failure, activateFetched has no new values to apply, so reads keep returning the values
        // already active.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(Task<Void> task) {

                firebaseRemoteConfig.activateFetched();
                setClientFromRemoteConfig();
            }
        });
    }

    /**
     * Reads six string keys; each value overwrites its preference only when non-empty, so an empty
     * remote value keeps the text already stored.
     */
    private void setClientFromRemoteConfig() {
        String checkoutAddressText = firebaseRemoteConfig.getString("checkout_adres");
        String checkoutDeliveryText = firebaseRemoteConfig.getString("checkout_kargo");
        String checkoutPaymentText = firebaseRemoteConfig.getString("checkout_odeme");
        String checkoutAgreementText = firebaseRemoteConfig.getString("checkout_siparisozeti");
        String checkoutChangePopUpText = firebaseRemoteConfig.getString("siparisozeti_degistirme_hatamesaji");
        String showCreditCardPoint = firebaseRemoteConfig.getString("ccpointshow");

        if (Utils.isNotNullAndNotEmpty(checkoutAddressText))
            MaviApplication.getClientPreferences().setCheckoutAddressButton(checkoutAddressText);
        if (Utils.isNotNullAndNotEmpty(checkoutDeliveryText))
            MaviApplication.getClientPreferences().setCheckoutDeliveyButton(checkoutDeliveryText);
        if (Utils.isNotNullAndNotEmpty(checkoutPaymentText))
            MaviApplication.getClientPreferences().setCheckoutPaymentButton(checkoutPaymentText);
        if (Utils.isNotNullAndNotEmpty(checkoutAgreementText))
            MaviApplication.getClientPreferences().setCheckoutAgreementButton(checkoutAgreementText);
        if (Utils.isNotNullAndNotEmpty(checkoutChangePopUpText))
            MaviApplication.getClientPreferences().setCheckoutChangePopUp(checkoutChangePopUpText);
        if (Utils.isNotNullAndNotEmpty(showCreditCardPoint))
            MaviApplication.getClientPreferences().setShowCreditCardPoint(showCreditCardPoint);

    }

    /**
     * Replaces the whole order request model with a new gift-box one, so anything set earlier on
     * the old model is lost.
     */
    public void setGiftMessage(String message) {
        PlaceOrderRequestModel model = new PlaceOrderRequestModel();
        model.setGiftBox(true);
        model.setGiftMessage(message);
        setPlaceOrderRequestModel(model);
    }

    /**
     * Substring match on a non-null code, for example "std-clickAndCollect-kargo" gives true and
     * "standard" gives false; this flag steers onBackPressed from PAYMENT.
     */
    public void setCargoCode(String code) {
        cargoCode = code;
        if (code.contains("clickAndCollect-kargo"))
            isClickAndCollect = true;
        else isClickAndCollect = false;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setSelectedBillingAddress(UserAddressModel selectedBillingAddress) {
        this.selectedBillingAddress = selectedBillingAddress;
    }

    public void setSelectedShippingAddress(UserAddressModel selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    public UserAddressModel getSelectedBillingAddress() {
        return selectedBillingAddress;
    }

    public UserAddressModel getSelectedShippingAddress() {
        return selectedShippingAddress;
    }

    public void setSelectedStore(ClickAndCollectStoresModel selectedStore) {
        this.selectedStore = selectedStore;
    }

    public ClickAndCollectStoresModel getSelectedStore() {
        return selectedStore;
    }

    public DeliveryModesModelDetail getSelectedCargo() {
        return selectedCargo;
    }

    public void setSelectedCargo(DeliveryModesModelDetail selectedCargo) {
        this.selectedCargo = selectedCargo;
    }

    public CheckoutPaymentFragment.PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(CheckoutPaymentFragment.PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public MasterPassCard getSelectedMasterPassCard() {
        return selectedMasterPassCard;
    }

    public void setSelectedMasterPassCard(MasterPassCard selectedMasterPassCard) {
        this.selectedMasterPassCard = selectedMasterPassCard;
    }

    public PlaceOrderRequestModel getPlaceOrderRequestModel() {
        return placeOrderRequestModel;
    }

    public void setPlaceOrderRequestModel(PlaceOrderRequestModel placeOrderRequestModel) {
        this.placeOrderRequestModel = placeOrderRequestModel;
    }

    public HashMap<String, String> getPaymentHashMap() {
        return paymentHashMap;
    }

    public void setPaymentHashMap(HashMap<String, String> paymentHashMap) {
        this.paymentHashMap = paymentHashMap;
    }

    public BanksItemModel getSelectedBank() {
        return selectedBank;
    }

    public void setSelectedBank(BanksItemModel selectedBank) {
        this.selectedBank = selectedBank;
    }

    /**
     * Stays null until setMasterPassEvents runs, which sets the card, this flag and the CVV field
     * together.
     */
    public Boolean getNeedCVVMasterPass() {
        return isNeedCVVMasterPass;
    }

    public MasterPassEditText getCvvEditText() {
        return cvvEditText;
    }

    public void setMasterPassEvents(MasterPassCard selectedMasterPassCard, boolean isNeedCVVMasterPass, MasterPassEditText cvvEditText) {
        this.selectedMasterPassCard = selectedMasterPassCard;
        this.isNeedCVVMasterPass = isNeedCVVMasterPass;
        this.cvvEditText = cvvEditText;
    }

    public Boolean getCartPoint() {
        return isCartPoint;
    }

    /**
     * The value is read only when the agreement or summary reload builds its request, so it must
     * be set before those steps are entered.
     */
    public void setCartPoint(Boolean cartPoint) {
        isCartPoint = cartPoint;
    }

    /**
     * Returns null, so this activity supplies no toolbar binding and uses its own back button in
     * the layout.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    // The agreement step's sales-person name and its change buttons (back to the step they name).
    private String spName;

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    /**
     * Both address edits return to ADDRESS, where billing and shipping are chosen again, and then
     * the normal forward flow follows.
     */
    public void billingAddressEdit() {
        setStep(CheckoutStep.ADDRESS);
    }

    public void deliveryAddressEdit() {
        setStep(CheckoutStep.ADDRESS);
    }

    /**
     * Goes straight to PAYMENT and reloads the cart; the selections already stored in this
     * activity remain.
     */
    public void paymentMethodEdit() {
        setStep(CheckoutStep.PAYMENT);
    }

    /** The basket is no checkout step: the checkout closes. */
    public void basketEdit() {
        finish();
    }
}

/*
 * Shows and edits the signed-in customer's loyalty profile. On start it requests the agreements,
 * refreshes the remote config values used for the permission texts, and looks up the customer
 * record by phone, first fetching a client-credentials token when the token preference asks for
 * it. The lookup result fills the name, phone, e-mail, birth date, gender and the two permission
 * checkboxes. Save validates the form, settles the mail permission and opens the SMS confirmation
 * screen. When that screen returns RESULT_OK under request code 811, the form is checked again,
 * the local request models are filled and an RSA-encrypted save request is sent. A response code
 * of 1200 marks success on both calls, after which stored profile preferences are updated and the
 * screen finishes with RESULT_OK.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityPelroroProfileBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile screen that loads the Pelroro customer record, lets the user edit name, phone, e-mail,
 * birth date, gender and permissions, and saves after SMS confirmation.
 */
public class PelroroProfileActivity extends BaseActivity {
    /**
     * Data-binding handle for the layout, set in onCreateFinished; every view access in this class
     * goes through it, so it must be set before any of that code runs.
     */
    ActivityPelroroProfileBinding binding;
    /**
     * Request models reused across the save flow: createSetUserModel fills the address and
     * additional models and links them, with the permission model, into pelroroUserRequestModel,
     * and the save callbacks store the user and address models in preferences.
     */
    PelroroUserRequestModel pelroroUserRequestModel;
    /**
     * Holds mail and SMS permission as 1 or 0; written by fillCustomerFields, the checkbox
     * listeners and the save button, and read back as booleans by
     * createVeriparkSaveCustomerRequest.
     */
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAddressModel pelroroAddressModel;
    PelroroAdditionalModel pelroroAdditionalModel;

    /**
     * userPhoneNumber is the 10-digit number with a leading 5 rebuilt by the phone mask, e.g.
     * typing 532 123 45 67 gives "5321234567"; it is also preset from stored account data before
     * the lookup. userBirthDate is kept as dd.MM.yyyy, and userGender is "", "FEMALE" or "MALE"
     * from the spinner.
     */
    String userName, userSurname, userMail, userPhoneNumber, userBirthDate, userGender, agreementVersion, pelroroCardNumber;
    /**
     * Only when true does createSetUserModel send userPhoneNumber as the new phone number;
     * onCreateFinished sets it false.
     */
    boolean changePhoneNumber;

    /**
     * Mirror the two checkbox images; each tap flips them, and fillCustomerFields sets them from
     * the server record.
     */
    boolean emailPermission;
    boolean smsPermission;
    /**
     * Validity flags written by checkRegistrationForm, all of which must be true for it to return
     * true; isValidEmail starts false and changes only in the account-type branches of that
     * method.
     */
    boolean isValidEmail = false;
    boolean isValidName;
    boolean isValidSurname;
    boolean isValidPhoneNumber;
    boolean isValidGender;

    /**
     * Sent as contractVersion by createSetUserModel; stays "1.0" unless the customer record
     * carries a non-empty form version.
     */
    String contractAgreedVersion = "1.0";
    /**
     * Created in onCreateFinished; hideLayout posts its delayed animation to it.
     */
    private Handler handler;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Set only when the agreements response has a membership agreement; while it is null,
     * openAgreementFromSpan does nothing.
     */
    private RegisterAgreementsResponseModel agreementsModel;
    /**
     * Builds the clickable permission texts; created in initViews and needed by
     * setAgreementString, which runs from the remote config callback.
     */
    private APSpannableTextBuilder apSpannableTextBuilder;
    /**
     * Filled from the remote config key pelroro_agreement_view in checkForUpdate.
     */
    String pelroroAgreementView="";

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_pelroro_profile);
        handler = new Handler();
        // The request models are created before the lookups start because fillCustomerFields, run
        // from the lookup callback, writes into the permission model.
        pelroroUserRequestModel     = new PelroroUserRequestModel();
        pelroroPermissionModel      = new PelroroPermissionModel();
        pelroroAdditionalModel      = new PelroroAdditionalModel();
        pelroroAddressModel         = new PelroroAddressModel();
        changePhoneNumber          = false;
        emailPermission            = false;
        // Three independent asynchronous starts (agreements, remote config and the customer
        // lookup), whose callbacks can complete in any order.
        getRegisterAgreement();
        getRemoteConfigSmsEmailPermissionContainer();
        getPelroroUserInformations();
        hideSoftKeyboard();
    }
    private void getRemoteConfigSmsEmailPermissionContainer(){
        // Fetches with a cache expiry of 0 seconds, so values are requested anew each time the
        // screen opens. The callback activates them and redraws the permission texts whether or
        // not the fetch succeeded. In that case it uses previously activated values or the XML
        // defaults set just before.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                firebaseRemoteConfig.activateFetched();
                checkForUpdate();
            }
        });
    }
    private void checkForUpdate() {
        firebaseRemoteConfig.getBoolean("pelroro_permission_option_default");
        this.pelroroAgreementView = firebaseRemoteConfig.getString("pelroro_agreement_view");
        setAgreementString();
    }
    private void setAgreementString() {
        // LinkMovementMethod is what lets the clickable spans built by apSpannableTextBuilder
        // receive taps; a tap reaches openAgreementFromSpan through the listener registered in
        // initViews.
        binding.tvEmailPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvEmailPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.user_permission_mail_new)),
                TextView.BufferType.SPANNABLE);

        binding.tvSmsPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSmsPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.user_permission_sms_new)),
                TextView.BufferType.SPANNABLE);

    }
    /**
     * Chooses the phone for the lookup: a signed-in account user model wins; otherwise both a
     * stored card number and a stored phone are required. With neither, no lookup runs and the
     * fields stay empty.
     */
    private void getPelroroUserInformations(){
        if(getClientPreferences().getMaviUserModel() != null){
            userPhoneNumber = getClientPreferences().getMaviUserModel().getContactPhone();
            getCustomerData(userPhoneNumber);
        }
        else if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroPhoneNumber())){
            // The lookup is asynchronous, so userPhoneNumber and pelroroCardNumber below are
            // assigned before its callback reads them in fillCustomerFields.
            getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber());
            // The lookup uses the local phone saved by createVeriparkSaveCustomerRequest, while
            // userPhoneNumber takes the stored Pelroro phone that the save callbacks update.
            userPhoneNumber = getClientPreferences().getPelroroPhoneNumber();
            pelroroCardNumber = getClientPreferences().getPelroroCardNumber();
        }

    }
    /**
     * Shows the loading indicator, then either fetches a token first or calls the lookup directly,
     * depending on the new-token preference; both routes end in the same response handling.
     */
    private void getCustomerData(String userContactPhone){
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            veriparkCreateTokenRequest(userContactPhone);
        }
        else {
            RestControllerFactory.getInstance().getVeriparkFactory()
                    .getCustomer(createGetCustomerRequestModel(userContactPhone))
                    .enqueue(new Callback<CustomerResponseModel>() {
                        @Override
                        public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                            hideLoadingIndicator();
                            if (response != null && response.body() != null) {
                                // 1200 is the success code: the customer code is stored for the
                                // later save request and the form is filled. Any other code only
                                // shows the server's message and leaves the screen open.
                                if (response.body().getResponseCode() == 1200){
                                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                                    fillCustomerFields(response.body());
                                }else{
                                    showToast(response.body().getResponseMessage());
                                }
                            }
                            else {
                                // With no response body, a fixed message is shown and the screen
                                // closes.
                                showToast("Servis 503 döndü.");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                            hideLoadingIndicator();
                            // A transport failure goes to clearPrefAndShowPelroroLoginError rather
                            // than showing a toast.
                            clearPrefAndShowPelroroLoginError();
                        }
                    });
        }
    }
    /**
     * Requests a client-credentials access token and passes it to getCustomerDataWithToken. If the
     * token call fails or returns no usable body, only the loading indicator is hidden and no
     * message is shown.
     */
    private void veriparkCreateTokenRequest(String userContactPhone){
        RestControllerFactory.getInstance().getCreateTokenFactory()
                .createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials")
                .enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if(response != null && response.body() != null && response.isSuccessful()){
                            String token = response.body().getAccess_token();
                            getCustomerDataWithToken(token,userContactPhone);
                        } else {
                            hideLoadingIndicator();
                        }

                    }
                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
    }
    /**
     * Same lookup as the direct branch of getCustomerData, with the token passed along, and the
     * same handling for 1200, a missing body and a transport failure.
     */
    private void getCustomerDataWithToken(String token,String userContactPhone){
        RestControllerFactory.getInstance().getVeriparkFactory()
                .getCustomerWithNewToken(token, createGetCustomerRequestModel(userContactPhone))
                .enqueue(new Callback<CustomerResponseModel>() {
                    @Override
                    public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                        hideLoadingIndicator();
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode() == 1200){
                                getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                                fillCustomerFields(response.body());
                            }else{
                                showToast(response.body().getResponseMessage());
                            }
                        }
                        else {
                            showToast("Servis 503 döndü.");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                        clearPrefAndShowPelroroLoginError();
                    }
                });
    }
    /**
     * Builds the lookup request with request id, channel and store code in plain form, while the
     * phone and a Unix timestamp in seconds are RSA-encrypted, e.g. 1234567890123 ms becomes
     * "1234567890" before encryption.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String userContactPhone){
        CustomerRequestModel customer = new CustomerRequestModel();
        customer.setRequestId(Utils.getRequestId());
        customer.setChannel(Utils.getChannel());
        customer.setStoreCode(Utils.getStoreCode());
        customer.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(userContactPhone));
        customer.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return customer;
    }
    @Override
    protected void initViews() {
        setBirthDatePicker();
        setSpinnerItem();
        apSpannableTextBuilder = new APSpannableTextBuilder();
        // Span taps log their tag and are routed to openAgreementFromSpan; setAgreementString
        // relies on this builder and listener already existing.
        apSpannableTextBuilder.setOnClickListener(tagValue -> {
            Log.i("APSpannableBuilder", tagValue);
            openAgreementFromSpan(tagValue);
        });
    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromPelroroProfileActivity.setOnClickListener(view -> onBackPressed());
        setPermissionListeners();
        setOnFocusChangedListenerForAllEditTexts();
        // This button does not send anything itself: after validation it settles the mail
        // permission and opens the SMS confirmation screen, and the actual save runs in
        // onActivityResult.
        binding.rlBtnSave.setOnClickListener(view -> {
       if (checkRegistrationForm()){
             // Mail permission is sent as 1 only when the box is checked and an e-mail is present;
             // a checked box with an empty field gives 0.
             if (emailPermission && !userMail.isEmpty()) { pelroroPermissionModel.setMailPermission(1); }
             else { pelroroPermissionModel.setMailPermission(0); }
            NavigationHelper.getInstance().startSMSConfirmationUpdatePelroroPhone(PelroroProfileActivity.this, userPhoneNumber);
       }
        });

        final EditText aetUserPhoneNumber = binding.aetUserPhoneNumber;
        // The mask fixes a leading 5 followed by up to nine digits. The listener receives only the
        // digits typed into the brackets, so the 5 is prepended to rebuild the number. Each edit
        // also resets the field background to white.
        MaskedTextChangedListener listener = new MaskedTextChangedListener("(5[00]) [000][00][00]", true, aetUserPhoneNumber, null, (maskFilled, extractedValue) -> {
            aetUserPhoneNumber.setBackgroundColor(getResources().getColor(R.color.white));
            userPhoneNumber = "5" + extractedValue; });
        aetUserPhoneNumber.addTextChangedListener(listener);
        // This replaces the focus listener set in setOnFocusChangedListenerForAllEditTexts, since
        // a view holds one focus listener, so focus changes on the phone field do not upper-case
        // the names.
        aetUserPhoneNumber.setOnFocusChangeListener(listener);
    }
    /**
     * Only the tag "burada" is handled: it opens the membership agreement text under a fixed
     * title, and does nothing until agreementsModel has been loaded.
     */
    private void  openAgreementFromSpan(String tagValue){
        switch (tagValue){
            case "burada":
                if (agreementsModel == null) break;
                String modelMembershipAgreement = agreementsModel.getMembershipAgreement().getText();
                NavigationHelper.getInstance().startMembershipConditionsActivity(PelroroProfileActivity.this, "Ticari Elektronik İleti Onayı", modelMembershipAgreement, true);
                break;
        }
    }
    /**
     * agreementVersion comes from the Pelroro agreement when present and falls back to "1.0" on an
     * unsuccessful response; a transport failure leaves it unchanged. The indicator is hidden on
     * every outcome.
     */
    private void getRegisterAgreement() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getRegisterAgreementFactory().getRegisterAgreements().
                enqueue(new Callback<RegisterAgreementsResponseModel>() {
                    @Override
                    public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body() != null && response.body().getPelroroAgreement() != null) {
                                agreementVersion = response.body().getPelroroAgreement().getVersion();
                            }
                            if (response.body() != null && response.body().getMembershipAgreement() != null) {
                                agreementsModel = response.body();
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_check_connection));
                            agreementVersion = "1.0";
                        }
                        hideLoadingIndicator();
                    }
                    @Override
                    public void onFailure(Call<RegisterAgreementsResponseModel> call, Throwable t) {
                        showToast(getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();
                    }
                });
    }
    /**
     * A focus change on any of these fields upper-cases the name and surname.
     */
    private void setOnFocusChangedListenerForAllEditTexts() {
        binding.aetUserName.setOnFocusChangeListener((view, isTextFocused) -> setAllCapsForAllEditTexts());
        binding.aetUserSurname.setOnFocusChangeListener((view, isTextFocused) -> setAllCapsForAllEditTexts());
        binding.aetUserPhoneNumber.setOnFocusChangeListener((view, isTextFocused) -> setAllCapsForAllEditTexts());
        binding.aetUserMail.setOnFocusChangeListener((view, isTextFocused) -> setAllCapsForAllEditTexts());
    }
    /**
     * Only name and surname are upper-cased, using the default locale. Besides focus changes, it
     * runs on checkbox taps, spinner selection, opening the date picker and after the form is
     * filled.
     */
    private void setAllCapsForAllEditTexts() {
        binding.aetUserName.setText(binding.aetUserName.getText().toString().toUpperCase());
        binding.aetUserSurname.setText(binding.aetUserSurname.getText().toString().toUpperCase());
    }
    /**
     * Copies the looked-up record into the form. The save area is enabled only when the record has
     * a mobile phone.
     */
    private void fillCustomerFields(CustomerResponseModel customer){
        if (Utils.isNotNullAndNotEmpty(customer.getMobilePhone())) {
            makeUpdateInfoButtonActive();
        }
        if (Utils.isNotNullAndNotEmpty(customer.getMobilePhone())) {
            // userPhoneNumber here is the value preset by getPelroroUserInformations; with 10
            // digits, the field's key listener is also removed. Both branches show the server
            // phone through phoneNumberFormatter.
            if (userPhoneNumber.length() == 10){
                binding.aetUserPhoneNumber.setText(phoneNumberFormatter(customer.getMobilePhone()));
                binding.aetUserPhoneNumber.setOnKeyListener(null);
            }else{
                binding.aetUserPhoneNumber.setText(phoneNumberFormatter(customer.getMobilePhone()));
            }
        }
        if (Utils.isNotNullAndNotEmpty(customer.getFirstName())) {
            binding.aetUserName.setText(customer.getFirstName());
        }
        if (Utils.isNotNullAndNotEmpty(customer.getLastName())) {
            binding.aetUserSurname.setText(customer.getLastName());
        }
        // The e-mail field stays editable; userMail is set only when the record has an address.
        binding.aetUserMail.setEnabled(true);
        if (Utils.isNotNullAndNotEmpty(customer.getEmail())){
            binding.aetUserMail.setText(customer.getEmail());
            userMail = customer.getEmail();
        }
        if (Utils.isNotNullAndNotEmpty(customer.getBirthDate())) {
            // The server date is read at fixed positions (year 0–4, month 5–7, day 8–10), e.g.
            // "1990-04-23T00:00:00" gives "23.04.1990". A shorter string throws, the raw value is
            // shown instead, and userBirthDate is left as it was.
            try
            {
                String date  = customer.getBirthDate();
                String day   = date.substring(8, 10);
                String month = date.substring(5, 7);
                String year  = date.substring(0, 4);
                userBirthDate = day + "." + month + "." + year;
                binding.btnUserBirthDate.setText(userBirthDate);
                binding.btnUserBirthDate.setTextColor(getResources().getColor(R.color.original_black));

            }
            catch (Exception e){
                binding.btnUserBirthDate.setText(customer.getBirthDate());
            }

        }
        // Server gender 1 selects spinner position 2 and gender 2 selects position 1; null, -1 or
        // any other value selects position 0, the empty choice that fails validation.
        if (customer.getGender()  != null){
            if (customer.getGender() != -1 ){
                if (customer.getGender() == 1){
                    binding.spnUserGender.setSelection(2);
                }else if (customer.getGender() == 2){
                    binding.spnUserGender.setSelection(1);
                }else{
                    binding.spnUserGender.setSelection(0);
                }
            } else { binding.spnUserGender.setSelection(0); }
        }else {
            binding.spnUserGender.setSelection(0);
        }
        // Each permission's flag, checkbox image and model value are set together, so taps, the
        // form and the saved request start from the same state.
        if (customer.getEmailPermitted()){
            emailPermission = true;
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            pelroroPermissionModel.setMailPermission(1);
        }else{
            emailPermission = false;
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            pelroroPermissionModel.setMailPermission(0);
        }
        if (customer.getSmsPermitted()){
            smsPermission = true;
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            pelroroPermissionModel.setSmsPermission(1);
        }else{
            smsPermission = false;
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            pelroroPermissionModel.setSmsPermission(0);
        }

        if(Utils.isNotNullAndNotEmpty(customer.getPelroroFormVersion())){
            contractAgreedVersion = customer.getPelroroFormVersion();
        }
        setAllCapsForAllEditTexts();
        hideSoftKeyboard();
    }
    /**
     * Fills the reused request models from the form and device data. Spinner position 1 maps to
     * gender 2 and position 2 to gender 1; position 0 leaves the previous gender. The user model
     * carries the stored phone number, not the edited one; the edited number is added as
     * newPhoneNumber only when changePhoneNumber is set.
     */
    private PelroroUserRequestModel createSetUserModel(){
        pelroroAddressModel.setName(String.valueOf(binding.aetUserName.getText()));
        pelroroAddressModel.setSurname(String.valueOf(binding.aetUserSurname.getText()));
        pelroroAddressModel.setEmail(String.valueOf(binding.aetUserMail.getText()));
        pelroroAddressModel.setBirthDate(userBirthDate);
        pelroroAddressModel.setModifyUser("maviapp");
        if (changePhoneNumber) {
            pelroroAddressModel.setNewPhoneNumber(userPhoneNumber);
        }
        if (binding.spnUserGender.getSelectedItemPosition() == 1){
            pelroroAddressModel.setGender(2);
        }else if (binding.spnUserGender.getSelectedItemPosition() == 2){
            pelroroAddressModel.setGender(1);
        }
        // The device id is set only when one is available; city and place are sent empty.
        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel.setDeviceID(Utils.deviceUDID(this));
        }
        pelroroAdditionalModel.setPhoneBrand(Build.MANUFACTURER);
        pelroroAdditionalModel.setPhoneModel(Build.MODEL);
        pelroroAdditionalModel.setAppVersion(Utils.appVersion(this));
        pelroroAdditionalModel.setWifiAddress(Utils.getWifiMacAddress());
        pelroroAdditionalModel.setInhabitCity("");
        pelroroAdditionalModel.setInhabitPlace("");
        pelroroAdditionalModel.setContractVersion(contractAgreedVersion);
        pelroroAdditionalModel.setUserIP(Utils.getIpAddress(this));
        pelroroAdditionalModel.setOs(Utils.getOperationgSystem());
        pelroroUserRequestModel.setName(String.valueOf(binding.aetUserName.getText()));
        pelroroUserRequestModel.setSurname(String.valueOf(binding.aetUserSurname.getText()));
        pelroroUserRequestModel.setChannel("2");
        pelroroUserRequestModel.setPhoneNumber(getClientPreferences().getPelroroPhoneNumber());
        // pelroroCardNumber is null unless the card branch of getPelroroUserInformations ran.
        pelroroUserRequestModel.setCardNumber(pelroroCardNumber);
        pelroroUserRequestModel.setAdditional(pelroroAdditionalModel);
        pelroroUserRequestModel.setPermissions(pelroroPermissionModel);
        pelroroUserRequestModel.setAddress(pelroroAddressModel);
        return pelroroUserRequestModel;
    }
    /**
     * Picks the token or direct save route using the same preference as getCustomerData; whichever
     * callback ends the route hides the loading indicator shown here.
     */
    private void callSaveCustomerMethod(SaveCustomerRequestModel requestModel) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            veriparkCreateTokenRequestForUserUpdate(requestModel);
        }else {
            RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerData(requestModel).
                    enqueue(new Callback<SaveCustomerResponseModel>() {
                        @Override
                        public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                            hideLoadingIndicator();
                            // A missing body shows a connection message. Only code
                            // 1200 is treated as success.
                            if (response.body() != null) {
                                if (response.body().getResponseCode() == 1200) {
                                    // The analytics call is wrapped so that a failure there only
                                    // logs, and the preferences are still updated and the screen
                                    // still finishes.
                                    setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                                    try {
                                        AnalyticsHelper.getInstance().setProfileUpdated(null, getCurrentDateFormatting(), getClientPreferences().getPelroroPhoneNumber());
                                    } catch (Exception e) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                    }
                                    // Stored Pelroro data is refreshed only when a Pelroro user
                                    // model already exists. In both cases the screen returns
                                    // RESULT_OK.
                                    if (getClientPreferences().getPelroroUserModel() != null){
                                        getClientPreferences().setPelroroMail(String.valueOf(binding.aetUserMail.getText()));
                                        // The stored phone becomes the edited userPhoneNumber, so
                                        // the next createSetUserModel and the card branch of
                                        // getPelroroUserInformations read the new number.
                                        getClientPreferences().setPelroroPhoneNumber(userPhoneNumber);
                                        getClientPreferences().setPelroroOwnerInfo(String.valueOf(binding.aetUserName.getText()) + " " + String.valueOf(binding.aetUserSurname.getText()));
                                        getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                                        getClientPreferences().setPelroroAddressModel(pelroroAddressModel);
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                    else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                } else {
                                    showToast(response.body().getResponseMessage());
                                }
                            } else {
                                showToast(getResources().getString(R.string.please_check_connection));
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                            hideLoadingIndicator();
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                    });
        }
    }
    /**
     * Same token request as veriparkCreateTokenRequest, followed by
     * callSaveCustomerMethodWithToken; if the token call fails, only the indicator is hidden.
     */
    private void veriparkCreateTokenRequestForUserUpdate(SaveCustomerRequestModel requestModel){
        RestControllerFactory.getInstance().getCreateTokenFactory()
                .createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials")
                .enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if(response != null && response.body() != null && response.isSuccessful()){
                            String token = response.body().getAccess_token();
                            callSaveCustomerMethodWithToken(token, requestModel);
                        } else {
                            hideLoadingIndicator();
                        }

                    }
                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
    }

    private void callSaveCustomerMethodWithToken(String token, SaveCustomerRequestModel requestModel) {
        RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerDataWithToken(token, requestModel).
                enqueue(new Callback<SaveCustomerResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                        hideLoadingIndicator();
                        // Same handling as the plain save path: a missing body shows a message and
                        // code 1200 is success.
                        if (response.body() != null) {
                            if (response.body().getResponseCode() == 1200) {
                                setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                                try {
                                    AnalyticsHelper.getInstance().setProfileUpdated(null, getCurrentDateFormatting(), getClientPreferences().getPelroroPhoneNumber());
                                } catch (Exception e) {
                                    Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                }
                                if (getClientPreferences().getPelroroUserModel() != null){
                                    getClientPreferences().setPelroroMail(String.valueOf(binding.aetUserMail.getText()));
                                    getClientPreferences().setPelroroPhoneNumber(userPhoneNumber);
                                    getClientPreferences().setPelroroOwnerInfo(String.valueOf(binding.aetUserName.getText()) + " " + String.valueOf(binding.aetUserSurname.getText()));
                                    getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                                    getClientPreferences().setPelroroAddressModel(pelroroAddressModel);
                                    setResult(RESULT_OK);
                                    finish();
                                }
                                else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                showToast(response.body().getResponseMessage());
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                    }

                    @Override
                    public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                });
    }
    /**
     * Writes the typed mail, phone and names to local preferences before building the request, so
     * they are stored even if the save call later fails. Names, phone and e-mail are
     * RSA-encrypted; birth date and gender are sent in plain form.
     */
    private SaveCustomerRequestModel createVeriparkSaveCustomerRequest() {
        SaveCustomerRequestModel saveCustomerRequestModel = new SaveCustomerRequestModel();
        getClientPreferences().setPelroroLocalMail(String.valueOf(binding.aetUserMail.getText()));
        getClientPreferences().setPelroroLocalPhoneNumber(userPhoneNumber);
        getClientPreferences().setPelroroLocalFirstName(String.valueOf(binding.aetUserName.getText()));
        getClientPreferences().setPelroroLocalLasttName(String.valueOf(binding.aetUserSurname.getText()));

        saveCustomerRequestModel.setFirstName(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(binding.aetUserName.getText())));
        saveCustomerRequestModel.setLastName(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(binding.aetUserSurname.getText())));
        saveCustomerRequestModel.setGiveVirtualCard(false);
        saveCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(userPhoneNumber));
        saveCustomerRequestModel.setEmail(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(binding.aetUserMail.getText())));

        // An empty date sends null. Otherwise, e.g. "23.04.1990" becomes "23-04-1990", from which
        // year "1990", month "04" and day "23" give "1990-04-23". A string too short for these
        // offsets throws and leaves the birth date unset.
        if (Utils.isNotNullAndNotEmpty(userBirthDate)) {
            try {
                // dd.MM.yyyy -> yyyy-MM-dd
                String finalUserBirthDate = userBirthDate.replace(".","-");
                String year  = finalUserBirthDate.substring(6);
                String month = finalUserBirthDate.substring(3, 5);
                String day   = finalUserBirthDate.substring(0, 2);
                String birthDate = year + "-"  + month + "-" + day;
                saveCustomerRequestModel.setBirthDate(birthDate);
            } catch (Exception e){}
        }else{
            saveCustomerRequestModel.setBirthDate(null);
        }

        saveCustomerRequestModel.setGender(getGender());
        // Device id, IP, app version and form version pass through isNotNullAndNotEmptyReturn; the
        // form version comes from preferences, not from contractAgreedVersion.
        saveCustomerRequestModel.setDeviceID(Utils.isNotNullAndNotEmptyReturn(Utils.deviceUDID(this)));
        saveCustomerRequestModel.setUserIP(Utils.isNotNullAndNotEmptyReturn(Utils.getIpAddress(this)));
        saveCustomerRequestModel.setAppVersion(Utils.isNotNullAndNotEmptyReturn(Utils.appVersion(this)));
        saveCustomerRequestModel.setPelroroFormVersion(Utils.isNotNullAndNotEmptyReturn(getClientPreferences().getPelroroAgreementVersion()));
        saveCustomerRequestModel.setPhoneModel(Build.MODEL);
        saveCustomerRequestModel.setPhoneBrand(Build.MANUFACTURER);
        saveCustomerRequestModel.setWifiMacAddress(Utils.getWifiMacAddress());
        saveCustomerRequestModel.setOperatingSystem(Utils.getOperationgSystem());
        saveCustomerRequestModel.setChannel(Utils.getChannel());
        saveCustomerRequestModel.setStoreCode(Utils.getStoreCode());
        saveCustomerRequestModel.setCardNumber(null);
        saveCustomerRequestModel.setRequestId(Utils.getRequestId());
        // The customer code comes from the last successful lookup; permission ints become booleans
        // through getintToBoolean.
        saveCustomerRequestModel.setCustomerCode(getClientPreferences().getVeriparkCustomerCode());
        saveCustomerRequestModel.setEmailPermitted(getintToBoolean(pelroroPermissionModel.getMailPermission()));
        saveCustomerRequestModel.setSmsPermitted(getintToBoolean(pelroroPermissionModel.getSmsPermission()));
        // OTP is marked verified because this request is built only after the SMS confirmation
        // screen returns RESULT_OK.
        saveCustomerRequestModel.setOtpVerified(true);
        saveCustomerRequestModel.setDataPermitted(true);
        // The timestamp is in Unix seconds and RSA-encrypted, as in the lookup request.
        saveCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return saveCustomerRequestModel;
    }
    /**
     * Maps spinner position 1 to 2 and every other position to 1; position 0 cannot reach a save,
     * because checkRegistrationForm rejects the empty gender string it sets.
     */
    private int getGender() {
        if (binding.spnUserGender.getSelectedItemPosition() == 1) {
            return 2;  // WOMEN
        } else {
            return 1;   // MEN
        }
    }
    /**
     * 0 maps to false and any other value to true.
     */
    private Boolean getintToBoolean(int value){
        boolean request = true;
        if (value == 0){
            request = false;
        }
        return request;
    }
    /**
     * Both the date button and its surrounding layout open the picker.
     */
    private void setBirthDatePicker() {
        binding.btnUserBirthDate.setOnClickListener(view -> showDatePicker());
        binding.btnUserBirthDate.setOnClickListener(view -> showDatePicker());
        binding.rlBtnUserBirtDate.setOnClickListener(view -> showDatePicker());
    }
    /**
     * Each tap flips its flag and keeps the checkbox image and the 1/0 permission value in step
     * with it.
     */
    private void setPermissionListeners() {
        binding.rlBtnMailPermission.setOnClickListener(view -> {
            setAllCapsForAllEditTexts();
            emailPermission = !emailPermission;
            if (emailPermission) {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setMailPermission(1);
            } else {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setMailPermission(0);
            }
        });

        binding.rlBtnSmsPermission.setOnClickListener(view -> {
            setAllCapsForAllEditTexts();
            smsPermission = !smsPermission;
            if (smsPermission) {
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setSmsPermission(1);
            } else {
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setSmsPermission(0);
            }
        });
    }
    /**
     * Opens the picker at today's date, limited to years from 100 to 13 before the current year
     * and to no later than now. The month passed back is 0-based, so month 3, day 5 and year 1990
     * give "05.04.1990".
     */
    private void showDatePicker() {
        setAllCapsForAllEditTexts();
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);
        DatePickerFragmentDialog datePickerFragmentDialog = DatePickerFragmentDialog.newInstance(null, mYear, mMonth, mDay);
        datePickerFragmentDialog.show(getSupportFragmentManager(), "tag");
        datePickerFragmentDialog.setYearRange(mYear - 100, mYear - 13);
        datePickerFragmentDialog.setMaxDate(System.currentTimeMillis());
        datePickerFragmentDialog.setOnDateSetListener((datePicker, year, month, day) -> {
            String month1 = "";
            String day1 = "";
            // Month and day are padded to two digits so that createVeriparkSaveCustomerRequest can
            // cut the string at fixed offsets.
            if ((month + 1) < 10) {
                month1 = "0" + (month + 1);
            } else {
                month1 = "" + (month + 1);
            }
            if (day < 10) {
                day1 = "0" + day;
            } else {
                day1 = "" + day;
            }
            userBirthDate = day1 + "." + month1 + "." + year;
            binding.btnUserBirthDate.setText(day1 + "." + month1 + "." + year);
            binding.btnUserBirthDate.setTextColor(getResources().getColor(R.color.original_black));
        });
        datePickerFragmentDialog.setOnCancelListener(dialogInterface -> datePickerFragmentDialog.dismiss());
    }
    /**
     * Fills the gender spinner from the genders_clear array. A selection stores "" for position 0,
     * "FEMALE" for 1 and "MALE" for 2; validation reads this string, while the saved gender code
     * comes from the position itself.
     */
    private void setSpinnerItem() {
        Spinner spnUserGender = binding.spnUserGender;
        GenderSpinnerAdapter genderListAdapter = new GenderSpinnerAdapter(
                this,
                R.layout.item_spinner_gender,
                getResources().getStringArray(R.array.genders_clear),
                getLayoutInflater()
        );
        spnUserGender.setAdapter(genderListAdapter);
        spnUserGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setAllCapsForAllEditTexts();
                switch (position) {
                    case 0: //CINSIYET

                        // Position 0 is the placeholder, so its displayed text is greyed;
                        // parent.getChildAt(0) is the view that shows the selection.
                        TextView selectedText = (TextView) parent.getChildAt(0)
                                .findViewById(R.id.aptSpinnerText);
                        selectedText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.gray_color_10));
                        userGender = ""; break;
                    case 1: //KADIN
                        userGender = "FEMALE"; break;
                    case 2: //ERKEK
                        userGender = "MALE"; break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                setAllCapsForAllEditTexts();
            }
        });
    }
    /**
     * Checks name, surname, phone, gender and e-mail in that order. The first failure shows a
     * dialog and returns false, and no later check runs. userName, userSurname and userMail are
     * assigned inside the conditions, so they hold the typed text even when validation fails.
     */
    private boolean checkRegistrationForm() {
        boolean userRegisterSucceed = false;
        // A name passes this gate if it is non-empty, of valid length and letters only; the next
        // three rules reject three identical letters, four consonants or three vowels in a row.
        if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetUserName.getText())) && Utils.isValidLength(userName = String.valueOf(binding.aetUserName.getText())) && Utils.isStringOnlyAlphabet(userName)) {
            isValidName = true;
            if (Utils.isThreeSiblingLettersAreSame(String.valueOf(binding.aetUserName.getText()))) {
                showAlertDialog("", "Adınızda 3 harf yanyana aynı olamaz.");
                isValidName = false;
                return userRegisterSucceed;
            } else if (Utils.isFourSiblingLettersAreConsonant(String.valueOf(binding.aetUserName.getText()))) {
                showAlertDialog("", "Adınızda 4 sessiz harf yanyana olamaz.");
                isValidName = false;
                return userRegisterSucceed;
            } else if (Utils.isThreeSiblingLettersAreVowel(String.valueOf(binding.aetUserName.getText()))) {
                showAlertDialog("", "Adınızda 3 sesli harf yanyana olamaz.");
                isValidName = false;
                return userRegisterSucceed;
            } else {
                if (isValidName) {
                    userName = String.valueOf(binding.aetUserName.getText());
                }
                if (Utils.isNotNullAndNotEmpty(String.valueOf(binding.aetUserSurname.getText())) && Utils.isValidLength(userSurname = String.valueOf(binding.aetUserSurname.getText())) && Utils.isStringOnlyAlphabet(userSurname)) {
                    isValidSurname = true;
                    if (Utils.isThreeSiblingLettersAreSame(String.valueOf(binding.aetUserSurname.getText()))) {
                        showAlertDialog("", "Soyadınızda 3 harf yanyana aynı olamaz.");
                        isValidSurname = false;
                        return userRegisterSucceed;
                    } else if (Utils.isFourSiblingLettersAreConsonant(String.valueOf(binding.aetUserSurname.getText()))) {
                        showAlertDialog("", "Soyadınızda 4 sessiz harf yanyana olamaz.");
                        isValidSurname = false;
                        return userRegisterSucceed;
                    } else if (Utils.isThreeSiblingLettersAreVowel(String.valueOf(binding.aetUserSurname.getText()))) {
                        showAlertDialog("", "Soyadınızda 3 sesli harf yanyana olamaz.");
                        isValidSurname = false;
                        return userRegisterSucceed;
                    } else {
                        if (isValidSurname) {
                            userSurname = String.valueOf(binding.aetUserSurname.getText());
                        }
                        // userPhoneNumber must have exactly 10 characters, e.g. "5321234567"; a
                        // partly filled mask gives fewer and fails.
                        if (Utils.isNotNullAndNotEmpty(userPhoneNumber)) {
                            if (userPhoneNumber.length() == 10) {
                                isValidPhoneNumber = true;
                            } else {
                                showAlertDialog("", "Lütfen geçerli bir telefon numarası giriniz.");
                                isValidPhoneNumber = false;
                                return userRegisterSucceed;
                            }
                            if (userGender != null && !userGender.isEmpty()) {
                                isValidGender = true;
                            } else {
                                isValidGender = false;
                                showAlertDialog("", "Lütfen cinsiyet alanını boş bırakmayınız.");
                                return userRegisterSucceed;
                            }
                            // E-mail is required and must be valid for a Mavi account user. For an
                            // active Pelroro user it may be empty but must be valid if entered.
                            // With neither, isValidEmail keeps its previous value.
                            if (getClientPreferences().getMaviUserModel() != null) { //KULLANICI MAVI HESAPLISI İSE
                                if (!Utils.isValidEmail(userMail = String.valueOf(binding.aetUserMail.getText()))) {
                                    isValidEmail = false;
                                    showAlertDialog("", "Lütfen geçerli bir e-mail adresi giriniz.");
                                    return userRegisterSucceed;
                                } else {
                                    isValidEmail = true;
                                }
                            } else if (getClientPreferences().isPelroroUserActive()) { //MAVI HESAPLI DEGIL AMA PELRORO USER MODELI VAR
                                if (!(userMail = String.valueOf(binding.aetUserMail.getText())).isEmpty()) {
                                    if (!Utils.isValidEmail(userMail = String.valueOf(binding.aetUserMail.getText()))) {
                                        isValidEmail = false;
                                        showAlertDialog("", "Lütfen geçerli bir e-mail adresi giriniz.");
                                        return userRegisterSucceed;
                                    } else {
                                        isValidEmail = true;
                                    }
                                } else {
                                    isValidEmail = true;
                                }
                            }
                        } else {
                            showAlertDialog("", "Lütfen geçerli bir telefon numarası giriniz.");
                            isValidPhoneNumber = false;
                            return userRegisterSucceed;
                        }
                    }
                } else {
                    showAlertDialog("", "Lütfen geçerli bir soyad giriniz.");
                    isValidSurname = false;
                    return userRegisterSucceed;
                }
            }
        } else {
            showAlertDialog("", "Lütfen geçerli bir ad giriniz.");
            isValidName = false;
            return userRegisterSucceed;
        }
        // If the user is neither an account user nor an active Pelroro user, isValidEmail can
        // still be false here, and the method then returns false without a dialog.
        if (isValidName && isValidSurname && isValidPhoneNumber && isValidEmail && isValidGender)
            userRegisterSucceed = true;
        return userRegisterSucceed;
    }
    /**
     * Makes the save area clickable and gives it the active look; called only when the looked-up
     * record has a mobile phone.
     */
    private void makeUpdateInfoButtonActive() {
        binding.rlBtnSave.setClickable(true);
        binding.rlUpdateInfo.setBackgroundResource(R.drawable.button_rectangular_black);
        binding.tvUpdateInfo.setTextColor(getResources().getColor(R.color.white));
    }
    /**
     * Hides the card at once and starts the out-to-top animation 3000 ms later on the handler from
     * onCreateFinished.
     */
    private void hideLayout() {
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.out_to_top);
        binding.cardMyProfileInformation.setVisibility(View.INVISIBLE);
        handler.postDelayed(() -> {
            binding.cardMyProfileInformation.startAnimation(slideUp);
        }, 3000);
    }
    /**
     * Shows the card with an in-from-top animation, then calls hideLayout.
     */
    private void showLayout() {
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.in_from_top);
        binding.cardMyProfileInformation.setVisibility(View.VISIBLE);
        binding.cardMyProfileInformation.startAnimation(slideUp);
        hideLayout();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 811:
                if (resultCode == RESULT_OK) {
                    if (checkRegistrationForm()) {
                        // Must run before the save call: its success path stores
                        // pelroroUserRequestModel and pelroroAddressModel, which this call fills.
                        createSetUserModel();
                        callSaveCustomerMethod(createVeriparkSaveCustomerRequest());
                    }
                }
                break;
            default:
                if (resultCode == RESULT_CANCELED) {
                    showAlertDialog("", "Bilgilerinizi başarıyla güncellenmedi");
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}

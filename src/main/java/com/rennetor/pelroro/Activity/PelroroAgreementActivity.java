/*
 * Shows a membership agreement screen whose text contains clickable spans that open individual
 * agreement documents, and lets the user confirm only after ticking a consent checkbox. On start
 * it fetches the agreement set with Retrofit, unless the service is passive, in which case the
 * version is fixed at "1.0". The response is kept in agreementsModel, which the span handler reads
 * for document text and setMemberShipAgreementCode reads for versions. Confirming branches on two
 * intent flags: one path calls addPelroro at once, another first looks up the customer by phone,
 * stores the result in client preferences and builds the user request from shared model fields.
 * Back navigation calls clearPelroroPreferences and restarts the main activity when either flag is
 * set.
 */
package com.rennetor.pelroro.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.MembershipAgreementModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels.PelroroGetUserDataResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.RegisterType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityPelroroAgreementBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PelroroAgreementActivity extends BaseActivity {

    /**
     * Set in onCreateFinished before any network call, so every callback and listener in this
     * class can use it.
     */
    ActivityPelroroAgreementBinding binding;
    /**
     * Starts false and is flipped only by the checkbox row listener; the confirm button does
     * nothing beyond a toast while it is false.
     */
    boolean userAgreementPermission = false;
    /**
     * Read from the intent with a default of false. Together with isComeFromMaviRegistration it
     * picks both the confirm branch and the back-navigation behaviour.
     */
    boolean hasPelroroCard;
    boolean isComeFromMaviRegistration = false;
    private String pelroroAgreementView;
    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAddressModel pelroroAddressModel;
    /**
     * "1.0" when the service is passive, otherwise the version of the fetched agreement. It stays
     * null if the fetch fails or returns empty text, and createSetUserModel copies it into the
     * contract version.
     */
    String agreementVersion;
    RegisterUserRequestModel registerUserRequestModel;
    PelroroGetUserDataResponseModel pelroroGetUserDataResponseModel;
    /**
     * These three instances are created once per onCreateFinished and are refilled in place by
     * setMemberShipAgreementCode on each customer lookup.
     */
    private MembershipAgreementModel membershipAgreementModel;
    private MembershipAgreementModel expressConsentAgreementModel;
    private MembershipAgreementModel foreignConsentAgreementModel;
    /**
     * Null until getRegisterAgreement succeeds, and always null in passive mode;
     * openAgreementFromSpan returns early while it is null.
     */
    private RegisterAgreementsResponseModel agreementsModel;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Hold "0" or "1" for the analytics call. Once set to "1" they are never reset for the life of
     * this activity instance.
     */
    String emailPermissionFirebase = "0";
    String smsPermissionFirebase = "0";

    private APSpannableTextBuilder apSpannableTextBuilder;


    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Must come before getRegisterAgreement, because its callback writes into
        // binding.vwAgreementText.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pelroro_agreement);

        // In passive mode no request is made, so agreementsModel stays null: span clicks open
        // nothing and the agreement versions sent with the user are null.
        if (!getClientPreferences().isServicePassive()) {
            getRegisterAgreement();
        } else {
            agreementVersion = "1.0";
        }

        hasPelroroCard = getIntent().getBooleanExtra("hasPelroroCard", false);
        isComeFromMaviRegistration = getIntent().getBooleanExtra("isComeFromMaviRegistration", false);
        // The model is assigned only when the extra is present; otherwise the field keeps its
        // default null.
        if (getIntent().getParcelableExtra("registerUserRequestModel") != null) {
            registerUserRequestModel = getIntent().getParcelableExtra("registerUserRequestModel");
        }

        // Fresh empty models; createSetUserModel later fills these same instances rather than
        // creating new ones.
        pelroroGetUserDataResponseModel = new PelroroGetUserDataResponseModel();
        pelroroUserRequestModel = new PelroroUserRequestModel();
        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();
        membershipAgreementModel = new MembershipAgreementModel();
        expressConsentAgreementModel = new MembershipAgreementModel();
        foreignConsentAgreementModel = new MembershipAgreementModel();

        // Makes the checkbox image match the flag's current value, which here is still its initial
        // false.
        if (userAgreementPermission) {
            binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
        } else {
            binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Routes the on-screen back button through the onBackPressed override, so the flag-based
        // navigation applies to it as well.
        binding.rlBackButtonFromAgreementActivity.setOnClickListener(v -> onBackPressed());
        binding.rlBtnUserAgreementPermission.setOnClickListener(view -> {
            // Toggles consent and redraws the checkbox to match, so the image and the flag stay in
            // step.
            this.userAgreementPermission = !this.userAgreementPermission;
            if (this.userAgreementPermission)
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            else
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
        });
        binding.rlBtnConfirm.setOnClickListener(view -> {
            if (userAgreementPermission) {
                // Each stored permission preference switches its analytics string from "0" to "1".
                if (getClientPreferences().getEmailPermission()) {
                    emailPermissionFirebase = "1";
                }
                if (getClientPreferences().getSmsPermission()) {
                    smsPermissionFirebase = "1";
                }
                // Sends the two permission strings together with a constant "1" before any branch
                // runs, so the event is logged whichever path follows.
                AnalyticsHelper.getInstance().registerForInbounds(this, "Kartuş Üyelik Sözleşmesi", "Register", emailPermissionFirebase, smsPermissionFirebase, "1");
                // Four flag combinations: card and registration calls addPelroro with
                // MAVI_REGISTRATION_HAS_PELRORO; registration without a card does nothing; card
                // without registration looks up the customer by the stored user's contact phone;
                // neither flag returns RESULT_OK to the caller and closes.
                if (hasPelroroCard && isComeFromMaviRegistration) {
                    addPelroro(RegisterType.MAVI_REGISTRATION_HAS_PELRORO);
                } else if (!hasPelroroCard && isComeFromMaviRegistration) {
                    // Registration without a card: confirming does nothing here
                } else if (hasPelroroCard && !isComeFromMaviRegistration) {
                    getCustomerData(getClientPreferences().getMaviUserModel().getContactPhone());
                } else {
                    if (userAgreementPermission) {
                        // Reports success to the starting activity before finish, so the caller
                        // can read the result.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast("Lütfen kullanıcı sözleşmesini onaylayınız.");
                    }
                }
            } else
                showToast("Lütfen kullanıcı sözleşmesini onaylayınız.");
        });
    }

    private void setupAgreement(){
        // Hides the web view that getRegisterAgreement loads HTML into, leaving the spannable
        // TextView as the visible agreement.
        binding.vwAgreementText.setVisibility(View.GONE);
        binding.aptAgreementText.setVisibility(View.VISIBLE);
        // LinkMovementMethod is needed for the clickable spans built by apSpannableTextBuilder to
        // receive taps; without it the spans render but clicks are ignored.
        binding.aptAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Requires apSpannableTextBuilder to exist already; initViews creates it before calling
        // this method.
        binding.aptAgreementText.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.pelroro_agreement_text)), TextView.BufferType.SPANNABLE);


    }


    @Override
    protected void initViews() {
        // The builder and its click listener must be set up before setupAgreement, which builds
        // the spannable text from this builder.
        apSpannableTextBuilder = new APSpannableTextBuilder();
        apSpannableTextBuilder.setOnClickListener(text -> {
            // Each tapped span passes its exact text here, and openAgreementFromSpan uses that
            // text as the lookup key.
            Log.i("APSpannableBuilder", text);
            openAgreementFromSpan(text);
        });

        setupAgreement();
        binding.aptAgreementTitle.setText("Kartuş Üyelik Sözleşmesi");
    }

    /**
     * Maps a span's text to one agreement document from agreementsModel and opens it in a dialog.
     */
    private void openAgreementFromSpan(String text){
        String title = "";
        String html = "";
        // If the text matches no case, title and html stay "" and isHtmlView stays false, and
        // showAgreementDialog is still called with those empty values.
        Boolean isHtmlView = false;
        // No document text exists before the fetch succeeds, so the tap is ignored instead of
        // reading from null.
        if (agreementsModel == null) {
            return;
        }
        switch (text){
            // The span text with a trailing space opens the foreign express consent, and the same
            // words without it open the Kartuş express consent. Each case must match the clickable
            // text in pelroro_agreement_text exactly, including spaces and the typographic
            // apostrophe.
            case "Açık Rıza ":
                // Each case calls getText on a nested agreement, so that entry must be non-null in
                // the response.
                html = agreementsModel.getForeignExpressConsentAgreement().getText();
                title = "Açık Rıza";
                isHtmlView = true;
                break;
            case "Açık Rıza":
                html = agreementsModel.getExpressConsentPelroroAgreement().getText();
                title = "Açık Rıza";
                isHtmlView = true;
                break;
            case "Aydınlatma Metni":
                html = agreementsModel.getClarificationTextAgreement().getText();
                title = "Aydınlatma Metni";
                isHtmlView = true;
                break;
            case "Kartuş Üyelik Sözleşmesi’ni":
                html = agreementsModel.getPelroroAgreement().getText();
                title = "Kartuş Üyelik Sözleşmesi";
                isHtmlView = true;
                break;
        }
        showAgreementDialog(title, html, isHtmlView);
    }

    @Override
    public void onBackPressed() {
        // The condition reduces to hasPelroroCard or isComeFromMaviRegistration. For example,
        // registration without a card clears the preferences and goes to the main screen, while
        // neither flag falls back to the default back behaviour.
        if ((isComeFromMaviRegistration && !hasPelroroCard) || hasPelroroCard) {
            clearPelroroPreferences();
            finish();
            // finish is called first, then the main activity is started through NavigationHelper.
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches all agreements, keeps the whole response for later span clicks and version lookups,
     * and loads the main agreement's HTML into the web view.
     */
    private void getRegisterAgreement(){
        // The indicator is hidden in both callbacks. A non-successful HTTP response or null body
        // hides it without any message.
        showLoadingIndicator();
        RestControllerFactory.getInstance().getRegisterAgreementFactory().getRegisterAgreements().enqueue(new Callback<RegisterAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored even when the main agreement is missing, so span clicks for the other
                    // documents still work.
                    agreementsModel = response.body();
                    if (response.body().getPelroroAgreement() != null){
                        AgreementResponseModel agreementModel = response.body().getPelroroAgreement();
                        // Version and preference are updated only when the text is non-empty;
                        // otherwise agreementVersion keeps its previous value, which may be null.
                        if (Utils.isNotNullAndNotEmpty(agreementModel.getText())){
                            binding.vwAgreementText.loadData(agreementModel.getText(), "text/html; charset=utf-8", "UTF-8");
                            agreementVersion = agreementModel.getVersion();
                            // Persists the version so it is available outside this activity.
                            getClientPreferences().setPelroroAgreementVersion(agreementVersion);
                        }
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<RegisterAgreementsResponseModel> call, Throwable t) {
                // Only transport failures reach here; the user sees a connection message.
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Looks up the customer by phone. When the new-token preference is set, it first requests a
     * client-credentials token and continues in getCustomerDataWithToken; otherwise it calls the
     * lookup directly.
     */
    private void getCustomerData(String mobilePhone) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The loading indicator stays visible across both requests and is hidden
                        // by getCustomerDataWithToken's callback.
                        getCustomerDataWithToken(response.body().getAccess_token(), mobilePhone);
                    } else {
                        // A failed token response hides the indicator with no message, and the
                        // lookup is not attempted.
                        hideLoadingIndicator();
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(t.getMessage());
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(mobilePhone)).enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    // Hidden before the body is checked, so every response, including a null body,
                    // ends the loading state.
                    hideLoadingIndicator();
                    if (response.body() != null) {
                        // Only response code 1200 stores the customer data and continues to
                        // addPelroro. Any other code shows the server's message, and a null body
                        // does nothing beyond hiding the loading indicator.
                        if (response.body().getResponseCode() == 1200) {
                            getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                            getClientPreferences().setPelroroMail(response.body().getEmail());
                            getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                            // Java string concatenation turns a null first or last name into the
                            // text "null", for example "null Smith".
                            getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                            getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                            getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                            // Fills pelroroUserRequestModel before setUserAttributesWithPelroroInfo
                            // and addPelroro read it.
                            createSetUserModel(response.body());
                            setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                            // Runs only after the preferences and pelroroUserRequestModel have
                            // been filled from this response.
                            addPelroro(RegisterType.OTHER_CASES);
                        } else showToast(response.body().getResponseMessage());
                    }
                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(t.getMessage());
                }
            });
        }
    }

    /**
     * Same response handling as the direct lookup in getCustomerData, except the request carries
     * the freshly created access token.
     */
    private void getCustomerDataWithToken(String token, String mobilePhone) {
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(token, createGetCustomerRequestModel(mobilePhone)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                // Ends the loading indicator that getCustomerData showed before the token request.
                hideLoadingIndicator();
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                        getClientPreferences().setPelroroMail(response.body().getEmail());
                        getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                        getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                        getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                        getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                        createSetUserModel(response.body());
                        setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                        addPelroro(RegisterType.OTHER_CASES);
                    } else showToast(response.body().getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Builds the lookup request. Request id, channel and store code come from Utils, and the phone
     * and timestamp are RSA-encrypted.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String phone) {
        CustomerRequestModel customerRequestModel = new CustomerRequestModel();
        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(phone));
        // The timestamp is in whole seconds because integer division truncates; for example, 5999
        // milliseconds becomes "5" before encryption.
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return customerRequestModel;
    }

    /**
     * Fills the shared field models in place and returns the same pelroroUserRequestModel instance.
     */
    private PelroroUserRequestModel createSetUserModel(CustomerResponseModel model) {
        // Name, surname and email are overwritten on every call, even with null values from the
        // response.
        pelroroAddressModel.setName(model.getFirstName());
        pelroroAddressModel.setSurname(model.getLastName());
        pelroroAddressModel.setEmail(model.getEmail());
        // A null birth date leaves any value already in pelroroAddressModel unchanged.
        if(model.getBirthDate() !=  null)
         pelroroAddressModel.setBirthDate(model.getBirthDate());
        // A fixed constant identifies the modifying user on the address record.
        pelroroAddressModel.setModifyUser("maviapp");
        pelroroAddressModel.setGender(model.getGender());

        // The device ID is written only when non-empty; otherwise any earlier value in
        // pelroroAdditionalModel remains.
        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel.setDeviceID(Utils.deviceUDID(this));
        }
        pelroroAdditionalModel.setPhoneBrand(Build.MANUFACTURER);
        pelroroAdditionalModel.setPhoneModel(Build.MODEL);
        pelroroAdditionalModel.setAppVersion(Utils.appVersion(this));
        pelroroAdditionalModel.setWifiAddress(Utils.getWifiMacAddress());
        // City and place are always sent as empty strings, never null.
        pelroroAdditionalModel.setInhabitCity("");
        pelroroAdditionalModel.setInhabitPlace("");
        // Null if the agreement fetch did not succeed and the service is not passive.
        pelroroAdditionalModel.setContractVersion(agreementVersion);
        pelroroAdditionalModel.setUserIP(Utils.getIpAddress(this));
        pelroroAdditionalModel.setOs(Utils.getOperationgSystem());

        // Maps each boolean preference to the integer 1 or 0 expected by the permission model.
        if (getClientPreferences().getEmailPermission()) {
            pelroroPermissionModel.setMailPermission(1);
        } else {
            pelroroPermissionModel.setMailPermission(0);
        }
        if (getClientPreferences().getSmsPermission()) {
            pelroroPermissionModel.setSmsPermission(1);
        } else {
            pelroroPermissionModel.setSmsPermission(0);
        }

        pelroroUserRequestModel.setName(model.getFirstName());
        pelroroUserRequestModel.setSurname(model.getLastName());
        // The channel is sent as the string "2", while the lookup request takes its channel from
        // Utils.getChannel.
        pelroroUserRequestModel.setChannel("2");
        pelroroUserRequestModel.setPhoneNumber(model.getMobilePhone());
        pelroroUserRequestModel.setCardNumber(model.getCardNumber());
        pelroroUserRequestModel.setAdditional(pelroroAdditionalModel);
        pelroroUserRequestModel.setPermissions(pelroroPermissionModel);
        pelroroUserRequestModel.setAddress(pelroroAddressModel);
        // Refreshes codes and versions in the three agreement models before they are attached to
        // the request.
        setMemberShipAgreementCode();
        pelroroUserRequestModel.setMembershipAgreement(membershipAgreementModel);
        pelroroUserRequestModel.setExpressConsentAgreement(expressConsentAgreementModel);
        pelroroUserRequestModel.setForeignExpressConsentAgreement(foreignConsentAgreementModel);
        return pelroroUserRequestModel;
    }

    /**
     * Clears text and language, so each agreement carries only its code and the version from
     * agreementsModel. When agreementsModel is null the versions are left null; otherwise its
     * membership, express and foreign express consent entries must be non-null.
     */
    private void setMemberShipAgreementCode() {
        membershipAgreementModel.setCode("membership-contract");
        membershipAgreementModel.setLanguage(null);
        membershipAgreementModel.setText(null);
        // The membership version comes from getMembershipAgreement, a different entry from
        // getPelroroAgreement, whose text is shown on screen.
        membershipAgreementModel.setVersion(agreementsModel != null ? agreementsModel.getMembershipAgreement().getVersion() : null);
        expressConsentAgreementModel.setCode("express-consent-contract");
        expressConsentAgreementModel.setLanguage(null);
        expressConsentAgreementModel.setText(null);
        // The express consent version comes from getExpressConsentAgreement, while the span
        // handler shows text from getExpressConsentPelroroAgreement.
        expressConsentAgreementModel.setVersion(agreementsModel != null ? agreementsModel.getExpressConsentAgreement().getVersion() : null);
        foreignConsentAgreementModel.setCode("foreign-express-consent-contract");
        foreignConsentAgreementModel.setLanguage(null);
        foreignConsentAgreementModel.setText(null);
        foreignConsentAgreementModel.setVersion(agreementsModel != null ? agreementsModel.getForeignExpressConsentAgreement().getVersion() : null);
    }


}

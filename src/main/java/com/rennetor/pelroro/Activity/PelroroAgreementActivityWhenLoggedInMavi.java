/*
 * Shows a membership agreement screen to a user who is already logged in. It loads the agreement
 * texts from a backend, and a Firebase Remote Config flag picks how they are shown: either a
 * WebView, or a spannable text whose agreement names can be tapped. onCreateFinished binds the
 * layout, starts the agreement fetch and reads up to two request models from intent extras; the
 * confirm button is wired only after the fetch returns a non-empty agreement text. Confirming with
 * the checkbox ticked stamps agreement codes and versions onto the models, builds a save-customer
 * request with RSA-encrypted personal fields and sends it, asking for a token first when
 * preferences require one. A successful save writes the customer data into client preferences and
 * calls addPelroro with the flow type.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroRegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.MembershipAgreementModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels.PelroroGetUserDataResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.RegisterType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityPelroroAgreementBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PelroroAgreementActivityWhenLoggedInMavi extends BaseActivity {

    /**
     * Checkbox state. Tapping the permission row toggles it, and the back dialog's agree button
     * forces it to true. The confirm handler does nothing while it is false.
     */
    boolean userAgreementPermission;
    ActivityPelroroAgreementBinding binding;
    PelroroAddressModel pelroroAddressModel;
    PelroroRegisterUserRequestModel pelroroRegisterUserRequestModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroGetUserDataResponseModel pelroroGetUserDataResponseModel;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    private APSpannableTextBuilder apSpannableTextBuilder;
    private String pelroroAgreementView;
    /**
     * Created empty in onCreateFinished and refilled by setMemberShipAgreementCode on every
     * confirm. These same instances are attached to whichever request models are submitted.
     */
    private MembershipAgreementModel membershipAgreementModel, expressConsentAgreementModel, foreignConsentAgreementModel;
    /**
     * Null until getRegisterAgreement gets a successful response; while it is null, the consent
     * spans open a dialog with empty text.
     */
    private RegisterAgreementsResponseModel agreementsModel;

    public PelroroAgreementActivityWhenLoggedInMavi() {
        userAgreementPermission = false;
    }

    /**
     * Flags passed as "0"/"1" strings to analytics. They are only ever set to "1" and never reset,
     * so after one confirm sees a permission, later confirms also report "1".
     */
    String smsPermissionFirebase = "0";
    String emailPermissionFirebase = "0";
    /**
     * Despite the name, it holds the agreement HTML body from the response. It stays empty until
     * the fetch succeeds, and it is what the membership span shows.
     */
    String agreementURL = "";

    /**
     * The span click listener receives the tapped span's text and routes it to
     * openAgreementFromSpan. The remote config fetch started here decides which of the two
     * agreement views becomes visible.
     */
    @Override
    protected void initViews() {
        apSpannableTextBuilder = new APSpannableTextBuilder();
        apSpannableTextBuilder.setOnClickListener(view -> {
            Log.i("APSpannableBuilder", view);
            openAgreementFromSpan(view);
        });

        binding.aptAgreementTitle.setText("Kartuş Üyelik Sözleşmesi");

        getRemoteConfigAgreementContainer();
    }

    /**
     * Taken from the fetched agreement and saved to client preferences.
     * createVeriparkSaveCustomerRequestForPelroro reads it back from there as the form version.
     */
    String agreementVersion;

    /**
     * Matches the tapped span text exactly. The membership label with its suffix shows
     * agreementURL under a shortened title. The two consent labels differ only by a trailing
     * space, which selects express consent (no space) or foreign express consent (with space). Any
     * other text falls to default, which opens the dialog with an empty title, empty text and
     * isHtml false.
     */
    private void openAgreementFromSpan(String title) {
        boolean isHtml = false;
        String text = "";
        switch (title) {
            case "Kartuş Üyelik Sözleşmesi’ni":
                text = agreementURL;
                title = "Kartuş Üyelik Sözleşmesi";
                isHtml = true;
                break;
            case "Açık Rıza":
                text = agreementsModel != null ? agreementsModel.getExpressConsentPelroroAgreement().getText() : "";
                title = "Açık Rıza";
                isHtml = true;
                break;
            case "Aydınlatma Metni":
                text = agreementsModel != null ? agreementsModel.getClarificationTextAgreement().getText() : "";
                title = "Aydınlatma Metni";
                isHtml = true;
                break;
            case "Açık Rıza ":
                text = agreementsModel != null ? agreementsModel.getForeignExpressConsentAgreement().getText() : "";
                title = "Açık Rıza ";
                isHtml = true;
                break;
            default:
                title = "";
                break;
        }
        showAgreementDialog(title, text, isHtml);
    }

    /**
     * Developer mode is off, and defaults come from the XML resource so getString still has a
     * value if the fetch fails. fetch(0) uses a zero cache expiration, so each call asks for fresh
     * values.
     */
    private void getRemoteConfigAgreementContainer() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Runs whether the fetch succeeded or not. On failure, the previously activated
                // values or the defaults drive checkForUpdate.
                firebaseRemoteConfig.activateFetched();
                checkForUpdate();
            }
        });
    }

    private void checkForUpdate() {
        // Only the exact value "old" selects the WebView; any other value shows the spannable text
        // instead.
        pelroroAgreementView = firebaseRemoteConfig.getString("pelroro_agreement_view");
        if (pelroroAgreementView.equals("old")) {
            binding.aptAgreementText.setVisibility(View.GONE);
            binding.vwAgreementText.setVisibility(View.VISIBLE);
        } else {
            binding.vwAgreementText.setVisibility(View.GONE);
            binding.aptAgreementText.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod the clickable spans would not receive taps, so
            // openAgreementFromSpan would never run.
            binding.aptAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.aptAgreementText.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.pelroro_agreement_text)), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // binding must be assigned before the agreement request is sent, because its callback
        // writes into binding.vwAgreementText and binding.rlBtnConfirm.
        binding = DataBindingUtil.setContentView(PelroroAgreementActivityWhenLoggedInMavi.this, R.layout.activity_pelroro_agreement);
        getRegisterAgreement();

        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();
        // This default instance keeps pelroroRegisterUserRequestModel non-null even without an
        // extra, so the save callbacks always have a fallback model; the phone-number check on
        // confirm keeps an empty one from being submitted.
        pelroroRegisterUserRequestModel = new PelroroRegisterUserRequestModel();

        // When this extra is present, it replaces the default register model built above.
        if (getIntent().getParcelableExtra("pelroroRegisterUserRequestModel") != null) {
            pelroroGetUserDataResponseModel = new PelroroGetUserDataResponseModel();
            pelroroRegisterUserRequestModel = getIntent().getParcelableExtra("pelroroRegisterUserRequestModel");
        }

        // pelroroUserRequestModel stays null unless the extra is present, and the save callbacks
        // prefer it over the register model when it is set.
        if (getIntent().getParcelableExtra("pelroroUserRequestModel") != null) {
            pelroroUserRequestModel = new PelroroUserRequestModel();
            pelroroUserRequestModel = getIntent().getParcelableExtra("pelroroUserRequestModel");
        }

        membershipAgreementModel = new MembershipAgreementModel();
        expressConsentAgreementModel = new MembershipAgreementModel();
        foreignConsentAgreementModel = new MembershipAgreementModel();

    }

    /**
     * Needs agreementsModel to be non-null. It is called only from the confirm handler, and that
     * handler is installed only after agreementsModel has been assigned. Each model gets a fixed
     * code, null language and text, and the version of its fetched agreement.
     */
    private void setMemberShipAgreementCode() {
        membershipAgreementModel.setCode("membership-contract");
        membershipAgreementModel.setLanguage(null);
        membershipAgreementModel.setText(null);
        membershipAgreementModel.setVersion(agreementsModel.getMembershipAgreement().getVersion());

        expressConsentAgreementModel.setCode("express-consent-contract");
        expressConsentAgreementModel.setLanguage(null);
        expressConsentAgreementModel.setText(null);
        expressConsentAgreementModel.setVersion(agreementsModel.getExpressConsentAgreement().getVersion());

        foreignConsentAgreementModel.setCode("foreign-express-consent-contract");
        foreignConsentAgreementModel.setLanguage(null);
        foreignConsentAgreementModel.setText(null);
        foreignConsentAgreementModel.setVersion(agreementsModel.getForeignExpressConsentAgreement().getVersion());
    }

    /**
     * super is not called, so back never closes the screen directly. RESULT_CANCELED is set first,
     * so the result is already cancelled if the dialog's close button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        showPelroroAgreementBackDialog("Kartuş Sözleşmesi", "Giriş işlemlerini tamamlamak için sözleşmeyi onaylamanız gerekmektedir.");
    }

    @Override
    protected void initListeners() {
        // The on-screen back button goes through the same dialog as the hardware back key.
        binding.rlBackButtonFromAgreementActivity.setOnClickListener(view -> onBackPressed());
        // Each tap flips the flag and swaps the checkbox image to match it.
        binding.rlBtnUserAgreementPermission.setOnClickListener(view -> {
            userAgreementPermission = !userAgreementPermission;
            if (userAgreementPermission) {
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            } else {
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            }
        });
    }

    /**
     * Supplies no toolbar binding to the base class.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * The close button clears Pelroro and client preferences, finishes this screen and opens the
     * login screen. The agree button only ticks the checkbox; the user still has to press confirm
     * to submit.
     */
    public void showPelroroAgreementBackDialog(String title, String text) {
        final Dialog dialog = new Dialog(PelroroAgreementActivityWhenLoggedInMavi.this);
        dialog.setContentView(R.layout.dialog_pelroro_agreement_error);
        LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);
        LinearLayout llAgreeBtn = dialog.findViewById(R.id.llRegisterBtn);
        ApTextView textError = dialog.findViewById(R.id.textError);
        textError.setText(text);

        llCloseBtn.setOnClickListener(view -> {
            dialog.cancel();
            clearPelroroPreferences();
            clearClientPreferences();
            finish();

            // finish() only schedules the activity to close, so this call still runs and starts
            // the login screen.
            NavigationHelper.getInstance().startLoginMaviActivity(this, null, null, "", "");
        });

        llAgreeBtn.setOnClickListener(view -> {
            dialog.cancel();
            userAgreementPermission = true;
            if (userAgreementPermission) {
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            } else {
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            }


        });
        dialog.show();
    }

    /**
     * The loader is hidden on every path of both callbacks. agreementsModel is stored for any
     * successful response with a body. Confirm gets a listener only when the Pelroro agreement
     * exists and its text is non-empty; otherwise pressing confirm does nothing.
     */
    private void getRegisterAgreement() {
        showLoadingIndicator();
        RestControllerFactory.getInstance()
                .getRegisterAgreementFactory()
                .getRegisterAgreements()
                .enqueue(new Callback<RegisterAgreementsResponseModel>() {
                    @Override
                    public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            agreementsModel = response.body();
                            if (response.body().getPelroroAgreement() != null) {
                                AgreementResponseModel agreementResponseModel = response.body().getPelroroAgreement();
                                if (Utils.isNotNullAndNotEmpty(agreementResponseModel.getText())) {
                                    // The HTML MIME type and UTF-8 encoding let the WebView render
                                    // the markup and its non-ASCII characters.
                                    binding.vwAgreementText.loadData(agreementResponseModel.getText(), "text/html; charset=utf-8", "UTF-8");
                                    agreementURL = agreementResponseModel.getText();

                                    agreementVersion = agreementResponseModel.getVersion();
                                    // Saved before any confirm can happen, so the request builder
                                    // always finds this version in preferences.
                                    getClientPreferences().setPelroroAgreementVersion(agreementVersion);

                                    binding.rlBtnConfirm.setOnClickListener(view -> {
                                        if (userAgreementPermission) {

                                            // The analytics flags come from the stored client
                                            // preferences, not from the permission fields of the
                                            // request models.
                                            if (getClientPreferences().getEmailPermission()) {
                                                emailPermissionFirebase = "1";
                                            }
                                            if (getClientPreferences().getSmsPermission()) {
                                                smsPermissionFirebase = "1";
                                            }
                                            AnalyticsHelper.getInstance().registerForInbounds(PelroroAgreementActivityWhenLoggedInMavi.this, "Kartuş Üyelik Sözleşmesi", "Register", emailPermissionFirebase, smsPermissionFirebase, "1");

                                            // Refreshes the agreement codes and versions from
                                            // agreementsModel before they are attached below.
                                            setMemberShipAgreementCode();
                                            // The register path runs only when a phone number is
                                            // present. This stops the empty default model from
                                            // being sent.
                                            if (pelroroRegisterUserRequestModel != null && Utils.isNotNullAndNotEmpty(pelroroRegisterUserRequestModel.getPhoneNumber())) {
                                                pelroroRegisterUserRequestModel.setMembershipAgreement(membershipAgreementModel);
                                                pelroroRegisterUserRequestModel.setExpressConsentAgreement(expressConsentAgreementModel);
                                                pelroroRegisterUserRequestModel.setForeignConsentAgreement(foreignConsentAgreementModel);

                                                callSaveCustomerMethod(createVeriparkSaveCustomerRequestForPelroro(pelroroRegisterUserRequestModel), RegisterType.PELRORO_REGISTRATION_HAS_MAVI);
                                            }

                                            // The user path needs both a name and a card number.
                                            // It is checked separately from the register path, so
                                            // one click can send two save requests if both models
                                            // qualify.
                                            if (pelroroUserRequestModel != null && Utils.isNotNullAndNotEmpty(pelroroUserRequestModel.getName()) && Utils.isNotNullAndNotEmpty(pelroroUserRequestModel.getCardNumber())) {
                                                pelroroUserRequestModel.setMembershipAgreement(membershipAgreementModel);
                                                pelroroUserRequestModel.setExpressConsentAgreement(expressConsentAgreementModel);
                                                pelroroUserRequestModel.setForeignExpressConsentAgreement(foreignConsentAgreementModel);

                                                // The user model is turned into a register model so
                                                // both paths share one request builder, and the type
                                                // tells addPelroro which flow finished.
                                                callSaveCustomerMethod(createVeriparkSaveCustomerRequestForPelroro(pelroroUserToPelroroRegisterUser(pelroroUserRequestModel)), RegisterType.OTHER_CASES);
                                            }
                                        }
                                    });
                                }
                            }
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
     * Copies field by field into a new register model. The agreements were set on the user model
     * just before this call, so they carry over; the foreign express consent getter maps to
     * setForeignConsentAgreement.
     */
    private PelroroRegisterUserRequestModel pelroroUserToPelroroRegisterUser(PelroroUserRequestModel user) {
        PelroroRegisterUserRequestModel pelroroRegisterUserRequestModel = new PelroroRegisterUserRequestModel();
        pelroroRegisterUserRequestModel.setName(user.getName());
        pelroroRegisterUserRequestModel.setSurname(user.getSurname());
        pelroroRegisterUserRequestModel.setPhoneNumber(user.getPhoneNumber());
        pelroroRegisterUserRequestModel.setAddress(user.getAddress());
        pelroroRegisterUserRequestModel.setAdditional(user.getAdditional());
        pelroroRegisterUserRequestModel.setExpressConsentAgreement(user.getExpressConsentAgreement());
        pelroroRegisterUserRequestModel.setMembershipAgreement(user.getMembershipAgreement());
        pelroroRegisterUserRequestModel.setForeignConsentAgreement(user.getForeignExpressConsentAgreement());
        pelroroRegisterUserRequestModel.setPermissions(user.getPermissions());
        pelroroRegisterUserRequestModel.setCardNumber(user.getCardNumber());

        return pelroroRegisterUserRequestModel;
    }

    /**
     * A preference flag chooses the path. With the flag set, a client_credentials token is
     * requested first and the save goes through callSaveCustomerMethodWithToken. If the token
     * request fails or returns no body, the loader is hidden and nothing is saved or shown.
     * Without the flag, the request is sent without a token.
     */
    private void callSaveCustomerMethod(SaveCustomerRequestModel saveCustomerRequestModel, RegisterType type) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {

            RestControllerFactory.getInstance().getCreateTokenFactory()
                    .createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if ((response.body() != null) && response.isSuccessful()) {
                        callSaveCustomerMethodWithToken(response.body().getAccess_token(), saveCustomerRequestModel, type);
                    } else {
                        hideLoadingIndicator();
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerData(saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
                @Override
                public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                    // The loader is hidden before branching, so every outcome of the save clears
                    // it.
                    hideLoadingIndicator();
                    if (response.body() == null) {

                    } else if (response.body().getResponseCode() == 1200) {
                        // Only response code 1200 counts as success. The user model is preferred
                        // when it exists. Owner info joins name and surname with a single space,
                        // so name "A" and surname "B" are stored as "A B". Both branches call
                        // getAddress().getEmail(), so the address must be non-null.
                        if (pelroroUserRequestModel != null) {
                            getClientPreferences().setPelroroMail(pelroroUserRequestModel.getAddress().getEmail());
                            getClientPreferences().setPelroroPhoneNumber(pelroroUserRequestModel.getPhoneNumber());
                            getClientPreferences().setPelroroOwnerInfo(pelroroUserRequestModel.getName() + " " + pelroroUserRequestModel.getSurname());
                            getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);

                            setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                        } else if (pelroroRegisterUserRequestModel != null) {
                            getClientPreferences().setPelroroMail(pelroroRegisterUserRequestModel.getAddress().getEmail());
                            getClientPreferences().setPelroroPhoneNumber(pelroroRegisterUserRequestModel.getPhoneNumber());
                            getClientPreferences().setPelroroOwnerInfo(pelroroRegisterUserRequestModel.getName() + " " + pelroroRegisterUserRequestModel.getSurname());
                            getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                            getClientPreferences().setPelroroUserActive(true);
                            getClientPreferences().setPelroroUserModel(Utils.convertUserModelFromRegisterUserModel(pelroroRegisterUserRequestModel));
                            setUserAttributesWithPelroroInfo(Utils.convertUserModelFromRegisterUserModel(pelroroRegisterUserRequestModel), true, false);
                        }
                        Logger.debugLog("Kartuş Verileri Güncellendi!");
                        // Any other type skips addPelroro even though the save succeeded.
                        if (type == RegisterType.OTHER_CASES) {
                            addPelroro(RegisterType.OTHER_CASES);
                        } else if (type == RegisterType.PELRORO_REGISTRATION_HAS_MAVI) {
                            addPelroro(RegisterType.PELRORO_REGISTRATION_HAS_MAVI);
                        }
                    } else {
                        // Any other response code shows the server's message as a toast and skips
                        // addPelroro.
                        showToast(response.body().getResponseMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        }
    }

    /**
     * Mirrors the no-token callback in callSaveCustomerMethod but sends the token with the
     * request. The loader shown by callSaveCustomerMethod stays visible through the token call and
     * is hidden only here.
     */
    private void callSaveCustomerMethodWithToken(String token, SaveCustomerRequestModel saveCustomerRequestModel, RegisterType type) {

        RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerDataWithToken(token, saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
            @Override
            public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {

                } else if (response.body().getResponseCode() == 1200) {
                    if (pelroroUserRequestModel != null) {
                        getClientPreferences().setPelroroMail(pelroroUserRequestModel.getAddress().getEmail());
                        getClientPreferences().setPelroroPhoneNumber(pelroroUserRequestModel.getPhoneNumber());
                        getClientPreferences().setPelroroOwnerInfo(pelroroUserRequestModel.getName() + " " + pelroroUserRequestModel.getSurname());
                        getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);

                        setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);
                    } else if (pelroroRegisterUserRequestModel != null) {
                        getClientPreferences().setPelroroMail(pelroroRegisterUserRequestModel.getAddress().getEmail());
                        getClientPreferences().setPelroroPhoneNumber(pelroroRegisterUserRequestModel.getPhoneNumber());
                        getClientPreferences().setPelroroOwnerInfo(pelroroRegisterUserRequestModel.getName() + " " + pelroroRegisterUserRequestModel.getSurname());
                        getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                        getClientPreferences().setPelroroUserActive(true);
                        getClientPreferences().setPelroroUserModel(Utils.convertUserModelFromRegisterUserModel(pelroroRegisterUserRequestModel));
                        setUserAttributesWithPelroroInfo(Utils.convertUserModelFromRegisterUserModel(pelroroRegisterUserRequestModel), true, false);
                    }
                    Logger.debugLog("Kartuş Verileri Güncellendi!");
                    if (type == RegisterType.OTHER_CASES) {
                        addPelroro(RegisterType.OTHER_CASES);
                    } else if (type == RegisterType.PELRORO_REGISTRATION_HAS_MAVI) {
                        addPelroro(RegisterType.PELRORO_REGISTRATION_HAS_MAVI);
                    }
                } else {
                    showToast(response.body().getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * First stores plain local copies of email, phone and names in preferences, then builds the
     * request. Name, surname, phone, email and timestamp are RSA-encrypted; the other fields are
     * sent as they are. Both getAddress() and getPermissions() must be non-null.
     */
    private SaveCustomerRequestModel createVeriparkSaveCustomerRequestForPelroro(PelroroRegisterUserRequestModel pelroroRegisterUserRequestModel) {
        SaveCustomerRequestModel saveCustomerRequestModel = new SaveCustomerRequestModel();

        getClientPreferences().setPelroroLocalMail(pelroroRegisterUserRequestModel.getAddress().getEmail());
        getClientPreferences().setPelroroLocalPhoneNumber(pelroroRegisterUserRequestModel.getPhoneNumber());
        getClientPreferences().setPelroroLocalFirstName(pelroroRegisterUserRequestModel.getName());
        getClientPreferences().setPelroroLocalLasttName(pelroroRegisterUserRequestModel.getSurname());

        saveCustomerRequestModel.setFirstName(UtilsKt.Companion.encryptMessageByRSA(pelroroRegisterUserRequestModel.getName()));
        saveCustomerRequestModel.setLastName(UtilsKt.Companion.encryptMessageByRSA(pelroroRegisterUserRequestModel.getSurname()));
        saveCustomerRequestModel.setGiveVirtualCard(true);
        saveCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(pelroroRegisterUserRequestModel.getPhoneNumber()));
        saveCustomerRequestModel.setEmail(UtilsKt.Companion.encryptMessageByRSA(pelroroRegisterUserRequestModel.getAddress().getEmail()));
        // Birth date is copied only when it is non-empty; a null or empty value is sent as null.
        if (Utils.isNotNullAndNotEmpty(pelroroRegisterUserRequestModel.getAddress().getBirthDate())) {
            try {
                saveCustomerRequestModel.setBirthDate(pelroroRegisterUserRequestModel.getAddress().getBirthDate());
            } catch (Exception ex) {

            }
        } else {
            saveCustomerRequestModel.setBirthDate(null);
        }
        saveCustomerRequestModel.setGender((pelroroRegisterUserRequestModel.getAddress().getGender()));
        saveCustomerRequestModel.setDeviceID(Utils.isNotNullAndNotEmptyReturn(Utils.deviceUDID(this)));
        saveCustomerRequestModel.setUserIP(Utils.isNotNullAndNotEmptyReturn(Utils.getIpAddress(this)));
        saveCustomerRequestModel.setAppVersion(Utils.isNotNullAndNotEmptyReturn(Utils.appVersion(this)));
        // This is the agreement version saved during getRegisterAgreement, so the request carries
        // the version the user accepted.
        saveCustomerRequestModel.setPelroroFormVersion(Utils.isNotNullAndNotEmptyReturn(getClientPreferences().getPelroroAgreementVersion()));
        saveCustomerRequestModel.setPhoneModel(Build.MODEL);
        saveCustomerRequestModel.setPhoneBrand(Build.MANUFACTURER);
        saveCustomerRequestModel.setWifiMacAddress(Utils.getWifiMacAddress());
        saveCustomerRequestModel.setOperatingSystem(Utils.getOperationgSystem());
        saveCustomerRequestModel.setChannel(Utils.getChannel());
        saveCustomerRequestModel.setStoreCode(Utils.getStoreCode());
        // No card number is sent. The register branch of the save callbacks reads the card number
        // from the response instead.
        saveCustomerRequestModel.setCardNumber(null);

        saveCustomerRequestModel.setRequestId(Utils.getRequestId());
        saveCustomerRequestModel.setCustomerCode(getClientPreferences().getVeriparkCustomerCode());
        // Integer permissions become booleans through getintToBoolean: 0 gives false, and any
        // other value gives true.
        saveCustomerRequestModel.setEmailPermitted(getintToBoolean(pelroroRegisterUserRequestModel.getPermissions().getMailPermission()));
        saveCustomerRequestModel.setSmsPermitted(getintToBoolean(pelroroRegisterUserRequestModel.getPermissions().getSmsPermission()));
        saveCustomerRequestModel.setOtpVerified(true);
        saveCustomerRequestModel.setDataPermitted(true);
        // Integer division truncates to epoch seconds: for example, 1700000000123 ms becomes
        // "1700000000" before encryption.
        saveCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return saveCustomerRequestModel;
    }

    /**
     * Any non-zero value, negatives included, maps to true; for example, -1 gives true. The result
     * is a boxed Boolean.
     */
    private Boolean getintToBoolean(int value) {
        if (value == 0) {
            return false;
        }
        return true;
    }

}

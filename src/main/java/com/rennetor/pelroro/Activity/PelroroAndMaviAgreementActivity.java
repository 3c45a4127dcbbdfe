/*
 * Shows the membership agreement text with tappable agreement links, and once the user ticks the
 * consent box and confirms, looks up the customer by phone number, saves them with the accepted
 * agreement versions and routes them into the app. The agreement list is fetched at creation into
 * agreementsModel, which gates Confirm, backs the link taps and supplies the versions sent on
 * save. Confirm starts a chain of callbacks: getCustomerData, optionally after fetching a
 * client_credentials token, fills preferences and the shared pelroro models, then
 * callSaveCustomerMethod saves, stores the returned card number and picks the next screen,
 * possibly through checkEmailSecure. The token and non-token branches repeat the same response
 * handling, and the loading indicator is shown at each network step and hidden in its callbacks.
 */
package com.rennetor.pelroro.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipForm;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.PelroroServiceResponseModels.PelroroGetUserDataResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.RegisterType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityPelroroAgreementBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds on BaseActivity hooks (onCreateFinished, initViews, initListeners, getToolBarBinding) and
 * on inherited helpers such as showToast, the loading indicator, getClientPreferences,
 * clearPelroroPreferences and addPelroro.
 */
public class PelroroAndMaviAgreementActivity extends BaseActivity {

    ActivityPelroroAgreementBinding binding;
    /**
     * Consent checkbox state. It starts unticked, and each tap on rlBtnUserAgreementPermission
     * flips it.
     */
    boolean userAgreementPermission = false;
    /**
     * Whole response of the agreement fetch. It stays null until a successful response arrives and
     * is never reset afterwards, so once set it stays available to Confirm, the link taps and
     * agreementApprove.
     */
    private RegisterAgreementsResponseModel agreementsModel;
    private APSpannableTextBuilder apSpannableTextBuilder;
    PelroroGetUserDataResponseModel pelroroGetUserDataResponseModel;
    /**
     * Created empty in onCreateFinished and filled in place by createSetUserModel. The save
     * callbacks later read pelroroUserRequestModel, set its card number and store it in
     * preferences.
     */
    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroAddressModel pelroroAddressModel;
    /**
     * Recomputed in each successful lookup callback. It is true only when the customer is already
     * a member and has a card number, and createVeriparkSaveCustomerRequest sends its negation as
     * giveVirtualCard.
     */
    private Boolean updateAgreement = false;

    /**
     * Taken from the phoneNumber intent extra and stays null if the extra is absent. Confirm
     * passes it to getCustomerData as the lookup key.
     */
    private String phoneNumber;

    String agreementVersion;

    @Override
    protected void initListeners() {
        // The on-screen back button goes through onBackPressed, so both back paths clear the
        // stored pelroro state in the same way.
        binding.rlBackButtonFromAgreementActivity.setOnClickListener(v -> onBackPressed());
        binding.rlBtnUserAgreementPermission.setOnClickListener(v -> {

            // Flips the flag and then picks the drawable from the new value, so the image always
            // matches the flag.
            userAgreementPermission = !userAgreementPermission;
            if (userAgreementPermission) {
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            } else
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);

        });

        binding.rlBtnConfirm.setOnClickListener(v -> {
            // Confirm continues only when the checkbox above is ticked and the agreements have
            // loaded.
            if (!userAgreementPermission) {
                showToast("Lütfen sözleşmeleri onaylayın.");
                return;
            }
            // If the first fetch failed, this retries it, and the user has to tap Confirm again
            // once the agreements arrive.
            if (agreementsModel == null) {
                showToast(getResources().getString(R.string.please_check_connection));
                getRegisterAgreement();
                return;
            }
            getCustomerData(phoneNumber);
        });

    }

    private void setupAgreement() {
        // The spannable TextView takes the place of vwAgreementText on screen, although
        // getRegisterAgreement still loads HTML into the hidden view.
        binding.vwAgreementText.setVisibility(View.GONE);
        binding.aptAgreementText.setVisibility(View.VISIBLE);
        // LinkMovementMethod is what delivers taps to the clickable spans. Without it the links
        // would render but do nothing.
        binding.aptAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // makeText builds the clickable spans from the resource string, and BufferType.SPANNABLE
        // keeps them attached to the displayed text.
        binding.aptAgreementText.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.pelroro_agreement_text)), TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void initViews() {
        // The builder has to exist before setupAgreement runs, because setupAgreement uses it to
        // build the text.
        apSpannableTextBuilder = new APSpannableTextBuilder();
        // Span clicks are routed by their exact visible text, so the labels in
        // pelroro_agreement_text must match the case labels in openAgreementFromSpan character for
        // character.
        apSpannableTextBuilder.setOnClickListener(clickedText -> {
            Log.i("APSpannableBuilder", clickedText);
            openAgreementFromSpan(clickedText);
        });
        setupAgreement();
        binding.aptAgreementTitle.setText("Kartuş Üyelik Sözleşmesi");
    }

    private void openAgreementFromSpan(String agreementType){
        // check is passed as true for every agreement screen opened from here.
        Boolean check = true;
        String text = "";
        // Taps that come before the agreements load are ignored, because every case reads its text
        // from agreementsModel.
        if (agreementsModel == null) {
            return;
        }
        // Each case opens the same conditions screen with a title and the HTML text of one
        // agreement. A label that matches no case does nothing.
        switch (agreementType) {
            case "Kartuş Üyelik Sözleşmesi’ni":
                text = agreementsModel.getPelroroAgreement().getText();
                NavigationHelper.getInstance().startMembershipConditionsActivity(this, "Kartuş Üyelik Sözleşmesi", text, check);
                break;

            case "Aydınlatma Metni":
                text = agreementsModel.getClarificationTextAgreement().getText();
                NavigationHelper.getInstance().startMembershipConditionsActivity(this, "Aydınlatma Metni", text, check);
                break;

            case "Açık Rıza":
                text = agreementsModel.getExpressConsentPelroroAgreement().getText();
                NavigationHelper.getInstance().startMembershipConditionsActivity(this, "Açık Rıza", text, check);
                break;

            // This label differs from the previous case only by a trailing space, and that space
            // is what routes it to the foreign express-consent text, shown under the same title.
            case "Açık Rıza ":
                text = agreementsModel.getForeignExpressConsentAgreement().getText();
                NavigationHelper.getInstance().startMembershipConditionsActivity(this, "Açık Rıza", text, check);
                break;

        }
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding is set before any view is touched. The agreement fetch then starts at once
        // and runs while the rest of the setup continues.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pelroro_agreement);
        getRegisterAgreement();
        // Fresh empty models that createSetUserModel fills later. pelroroGetUserDataResponseModel
        // is only created here.
        pelroroGetUserDataResponseModel = new PelroroGetUserDataResponseModel();
        pelroroUserRequestModel = new PelroroUserRequestModel();
        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();
        if (getIntent().getStringExtra("phoneNumber") != null) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the pelroro preferences before leaving, then starts the main activity through
        // startMainActivityByKillingActivities instead of simply returning to the previous screen.
        clearPelroroPreferences();
        this.finish();
        NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
    }


    private void getRegisterAgreement() {
        showLoadingIndicator();
        // Retrofit on Android delivers enqueue callbacks on the main thread, so these callbacks
        // update views and show toasts directly.
        RestControllerFactory.getInstance().getRegisterAgreementFactory().getRegisterAgreements().enqueue(new Callback<RegisterAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole body is kept because the later steps each read different
                    // agreements from it.
                    agreementsModel = response.body();
                    if (response.body().getPelroroAgreement() != null) {
                        AgreementResponseModel agreementResponseModel = response.body().getPelroroAgreement();
                        // Only non-empty HTML is loaded, and it is passed with a UTF-8 MIME type
                        // so that non-ASCII characters render correctly.
                        if (Utils.isNotNullAndNotEmpty(agreementResponseModel.getText())) {
                            binding.vwAgreementText.loadData(agreementResponseModel.getText(), "text/html; charset=utf-8", "UTF-8");
                        }
                    }
                } else {
                    // An HTTP error or an empty body closes the screen. A transport failure,
                    // handled below, only shows a toast and leaves agreementsModel null, which
                    // lets Confirm retry the fetch.
                    showToast("Sözleşmeler getirilirken bir hata oluştu. Lütfen daha sonra tekrar deneyin.");
                    finish();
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

    private void getCustomerData(String mobilePhoneNumber) {
        showLoadingIndicator();
        // The preference flag chooses the flow. When it is set, a client_credentials token is
        // fetched first and handed to getCustomerDataWithToken; otherwise getCustomer is called
        // directly.
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        CreateTokenResponseModel createTokenResponseModel = response.body();
                        // The indicator shown above stays visible here, and
                        // getCustomerDataWithToken hides it in its own callback.
                        getCustomerDataWithToken(createTokenResponseModel.getAccess_token(), mobilePhoneNumber);
                    } else {
                        hideLoadingIndicator();
                        showToast(getResources().getString(R.string.please_check_connection));
                    }

                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(mobilePhoneNumber)).enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    hideLoadingIndicator();
                    if (response.body() != null) {
                        // Only responseCode 1200 counts as a found customer. Any other code shows
                        // the server's message, and a null body ends with only the indicator
                        // hidden.
                        if (response.body().getResponseCode() == 1200) {
                            // createVeriparkSaveCustomerRequest reads this customer code back from
                            // preferences, so it has to be stored before that call.
                            getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                            getClientPreferences().setPelroroMail(response.body().getEmail());
                            getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                            // Joins the names with one space, so "first" and "last" become "first
                            // last". A null part becomes the text "null".
                            getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());

                            getClientPreferences().setIsPelroroMember(response.body().getPelroroMember());
                            getClientPreferences().setIsWebMember(response.body().getWebMember());


                            // This must run before the save call, because the save callback reads
                            // pelroroUserRequestModel and its address.
                            createSetUserModel(response.body());

                            // A member with a card number gives true, so giveVirtualCard is false.
                            // A non-member, or a member with a null card number, gives false, so
                            // giveVirtualCard is true.
                            if (!response.body().getPelroroMember()) {
                                updateAgreement = false;
                            } else {
                                if (response.body().getCardNumber() != null) {
                                    updateAgreement = true;
                                } else {
                                    updateAgreement = false;
                                }
                            }
                            // updateAgreement has to be assigned above this line, because
                            // createVeriparkSaveCustomerRequest reads it while it builds the
                            // request.
                            callSaveCustomerMethod(createVeriparkSaveCustomerRequest(response.body()));

                        } else {
                                showToast(response.body().getResponseMessage());
                            }
                        }

                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();

                    // Shows the throwable's own message rather than the connection string that the
                    // other failure handlers use.
                    showToast(t.getMessage());
                }
            });
        }
    }

    private void getCustomerDataWithToken(String token, String mobilePhoneNumber) {
        // Handles the response exactly as the non-token branch of getCustomerData does; the only
        // difference is that the request carries the fetched token.
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(token, createGetCustomerRequestModel(mobilePhoneNumber)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                // Hides the indicator that getCustomerData showed before the token call.
                hideLoadingIndicator();
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());

                        getClientPreferences().setPelroroMail(response.body().getEmail());
                        getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                        getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());

                        getClientPreferences().setIsPelroroMember(response.body().getPelroroMember());
                        getClientPreferences().setIsWebMember(response.body().getWebMember());


                            // This must run before the save call, because the save callback reads
                            // pelroroUserRequestModel.
                            createSetUserModel(response.body());

                        // Applies the same updateAgreement rule as getCustomerData, and again sets
                        // it before the save request is built.
                        if (!response.body().getPelroroMember()) {
                            updateAgreement = false;
                        } else {
                            if (response.body().getCardNumber() != null) {
                                updateAgreement = true;
                            } else {
                                updateAgreement = false;
                            }
                        }

                        callSaveCustomerMethod(createVeriparkSaveCustomerRequest(response.body()));

                    } else {
                        showToast(response.body().getResponseMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(t.getMessage());
            }
        });
    }

    private CustomerRequestModel createGetCustomerRequestModel(String phoneNumber) {

        CustomerRequestModel customerRequestModel = new CustomerRequestModel();
        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        // encryptMessageByRSA encrypts the phone number and the timestamp. The request id, channel
        // and store code are sent as plain values.
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(phoneNumber));
        // Unix time in whole seconds. For example, 12345678 ms / 1000 gives "12345", with the
        // remainder dropped.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(timeStamp));
        return customerRequestModel;
    }


    private void callSaveCustomerMethod(SaveCustomerRequestModel saveCustomerRequestModel) {
        // Shown again because the lookup callback hid its indicator just before calling this
        // method.
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            // Uses the same token choice as getCustomerData, and passes the ready request
            // unchanged to callSaveCustomerMethodWithToken.
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        CreateTokenResponseModel createTokenResponseModel = response.body();
                        callSaveCustomerMethodWithToken(createTokenResponseModel.getAccess_token(), saveCustomerRequestModel);
                    } else {
                        hideLoadingIndicator();
                        showToast(getResources().getString(R.string.please_check_connection));
                    }

                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerData(saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
                @Override
                public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                    hideLoadingIndicator();
                    if (response.body() != null) {
                        if (response.body().getResponseCode() == 1200) {
                            // The card number returned by the save replaces the one
                            // createSetUserModel copied from preferences, and the updated model is
                            // then persisted.
                            getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                            pelroroUserRequestModel.setCardNumber(response.body().getCardNumber());
                            getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                            // With no email, the user is marked active and logged in and goes
                            // straight to the logged-in fragment. With an email, an existing
                            // getMaviUserModel() entry leads to addPelroro; otherwise the email
                            // goes to checkEmailSecure.
                            if (pelroroUserRequestModel.getAddress().getEmail() == null) {
                                getClientPreferences().setPelroroUserActive(true);
                                getClientPreferences().setIsPelroroLogin(true);
                                NavigationHelper.getInstance().startMainActivityWithFragmentCode(PelroroAndMaviAgreementActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);

                            } else {
                                if (getClientPreferences().getMaviUserModel() != null) {
                                    addPelroro(RegisterType.IS_THERE_PELRORO_AND_GO_TO_MAIN);
                                } else {
                                    checkEmailSecure(pelroroUserRequestModel.getAddress().getEmail());
                                }
                            }
                        } else {
                            showToast(response.body().getResponseMessage());
                        }
                    } else {
                        // A null body is reported as a connection problem here, whereas the lookup
                        // callbacks end silently in that case.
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

    private void callSaveCustomerMethodWithToken(String token, SaveCustomerRequestModel saveCustomerRequestModel) {

        // Mirrors the non-token save branch of callSaveCustomerMethod, with the fetched token
        // added to the call.
        RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerDataWithToken(token, saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
            @Override
            public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                // Hides the indicator that callSaveCustomerMethod showed before the token call.
                hideLoadingIndicator();
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                        pelroroUserRequestModel.setCardNumber(response.body().getCardNumber());
                        getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                        if (pelroroUserRequestModel.getAddress().getEmail() == null) {
                            getClientPreferences().setPelroroUserActive(true);
                            getClientPreferences().setIsPelroroLogin(true);
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(PelroroAndMaviAgreementActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);

                        } else {
                            if (getClientPreferences().getMaviUserModel() != null) {
                                addPelroro(RegisterType.IS_THERE_PELRORO_AND_GO_TO_MAIN);
                            } else {
                                checkEmailSecure(pelroroUserRequestModel.getAddress().getEmail());
                            }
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

    private void checkEmailSecure(String email) {
        showLoadingIndicator();
        // Calls isUserExisting with the email and the fixed arguments "1" and "PELRORO". When
        // getSuccess() is true, the user goes to startHaveMembershipMaviActivity with the email;
        // when it is false, they go to the logged-in fragment.
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting(email, "1","PELRORO").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() != null && response.isSuccessful()) {
                    // Marks the user active on any non-null successful response, before branching.
                    // Unlike the no-email path in the save callbacks, this path does not set
                    // isPelroroLogin.
                    getClientPreferences().setPelroroUserActive(true);
                    if (response.body().getSuccess()) {
                        NavigationHelper.getInstance().startHaveMembershipMaviActivity(PelroroAndMaviAgreementActivity.this, email);
                    } else {
                        NavigationHelper.getInstance().startMainActivityWithFragmentCode(PelroroAndMaviAgreementActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
                    }
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    private SaveCustomerRequestModel createVeriparkSaveCustomerRequest(CustomerResponseModel customerResponseModel) {
        SaveCustomerRequestModel saveCustomerRequestModel = new SaveCustomerRequestModel();

        // As a side effect, the raw unencrypted lookup values are stored as local preferences
        // before the request is built.
        getClientPreferences().setPelroroLocalMail(customerResponseModel.getEmail());
        getClientPreferences().setPelroroLocalPhoneNumber(customerResponseModel.getMobilePhone());
        getClientPreferences().setPelroroLocalFirstName(customerResponseModel.getFirstName());
        getClientPreferences().setPelroroLocalLasttName(customerResponseModel.getLastName());


        // Names, email and phone are encrypted only when present. A null email is sent as an empty
        // unencrypted string, while null names and a null phone are left unset.
        if (customerResponseModel.getFirstName() != null) {
            saveCustomerRequestModel.setFirstName(UtilsKt.Companion.encryptMessageByRSA(customerResponseModel.getFirstName()));
        }
        if (customerResponseModel.getLastName() != null) {
            saveCustomerRequestModel.setLastName(UtilsKt.Companion.encryptMessageByRSA(customerResponseModel.getLastName()));
        }
        // Sets giveVirtualCard to the negation of updateAgreement.
        if (updateAgreement) {
            saveCustomerRequestModel.setGiveVirtualCard(false);
        } else {
            saveCustomerRequestModel.setGiveVirtualCard(true);
        }
        if (customerResponseModel.getEmail() != null) {
            saveCustomerRequestModel.setEmail(UtilsKt.Companion.encryptMessageByRSA(customerResponseModel.getEmail()));
        } else {
            saveCustomerRequestModel.setEmail("");
        }

        // A non-empty birth date is sent exactly as received, without the dd.MM.yyyy conversion
        // done in createSetUserModel. An empty or null birth date is sent as null.
        if (Utils.isNotNullAndNotEmpty(customerResponseModel.getBirthDate())) {
            try {
                saveCustomerRequestModel.setBirthDate(customerResponseModel.getBirthDate());
            } catch (Exception e) {
            }
        } else {
            saveCustomerRequestModel.setBirthDate(null);
        }
        saveCustomerRequestModel.setGender(customerResponseModel.getGender());
        if (customerResponseModel.getMobilePhone() != null) {
            saveCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(customerResponseModel.getMobilePhone()));
        }

        // Device id, IP and app version go through isNotNullAndNotEmptyReturn before they are set.
        // The phone model and brand come from android.os.Build.
        saveCustomerRequestModel.setDeviceID(Utils.isNotNullAndNotEmptyReturn(Utils.deviceUDID(this)));
        saveCustomerRequestModel.setUserIP(Utils.isNotNullAndNotEmptyReturn(Utils.getIpAddress(this)));
        saveCustomerRequestModel.setAppVersion(Utils.isNotNullAndNotEmptyReturn(Utils.appVersion(this)));
        saveCustomerRequestModel.setPhoneModel(Build.MODEL);
        saveCustomerRequestModel.setPhoneBrand(Build.MANUFACTURER);
        saveCustomerRequestModel.setWifiMacAddress(Utils.getWifiMacAddress());
        saveCustomerRequestModel.setOperatingSystem(Utils.getOperationgSystem());
        saveCustomerRequestModel.setChannel(Utils.getChannel());
        saveCustomerRequestModel.setStoreCode(Utils.getStoreCode());
        // The card number is always sent as null here, and the server returns the card number in
        // the save response.
        saveCustomerRequestModel.setCardNumber(null);
        saveCustomerRequestModel.setRequestId(Utils.getRequestId());
        // This is the value the lookup callback stored just before calling this method.
        saveCustomerRequestModel.setCustomerCode(getClientPreferences().getVeriparkCustomerCode());
        saveCustomerRequestModel.setEmailPermitted(customerResponseModel.getEmailPermitted());
        saveCustomerRequestModel.setSmsPermitted(customerResponseModel.getSmsPermitted());
        // The OTP and data-permitted flags are always sent as true, while the mail and SMS
        // permissions are copied from the lookup response.
        saveCustomerRequestModel.setOtpVerified(true);

        saveCustomerRequestModel.setDataPermitted(true);
        // Through Confirm, agreementsModel is already non-null here, so this list normally holds
        // three forms.
        saveCustomerRequestModel.setCustomerMembershipForms(agreementApprove());
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // A fresh encrypted timestamp for this request, in Unix seconds as in
        // createGetCustomerRequestModel.
        saveCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(timeStamp));
        return saveCustomerRequestModel;
    }

    private ArrayList<CustomerMembershipForm> agreementApprove() {
        ArrayList<CustomerMembershipForm> list = new ArrayList<>();
        // Returns an empty list when the agreements have not loaded.
        if (agreementsModel != null) {
            Calendar cal = Calendar.getInstance();
            Date date = cal.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // One timestamp in device local time, formatted as yyyy-MM-dd HH:mm:ss with a 24-hour
            // clock, is shared by all three forms.
            String formattedDate = dateFormat.format(date);

            // Each form carries an agreement version, a fixed code (2, 5 or 6), true, the shared
            // timestamp and the device IP. Each of the three agreement getters has to return
            // non-null, or getVersion() throws a NullPointerException.
            CustomerMembershipForm pelroroAgreemment = new CustomerMembershipForm(agreementsModel.getPelroroAgreement().getVersion(), 2, true, formattedDate, Utils.getIpAddress(this));
            CustomerMembershipForm aydinlatmaMetniAgreement = new CustomerMembershipForm(agreementsModel.getExpressConsentPelroroAgreement().getVersion(), 5, true, formattedDate, Utils.getIpAddress(this));
            CustomerMembershipForm acikRizaAgreement = new CustomerMembershipForm(agreementsModel.getForeignExpressConsentAgreement().getVersion(), 6, true, formattedDate, Utils.getIpAddress(this));

            list.add(pelroroAgreemment);
            list.add(aydinlatmaMetniAgreement);
            list.add(acikRizaAgreement);
        }


        return list;
    }

    /**
     * Fills the shared member models in place and returns the same pelroroUserRequestModel
     * instance. A null response leaves them untouched.
     */
    private PelroroUserRequestModel createSetUserModel(CustomerResponseModel customerResponseModel) {

        if (customerResponseModel != null) {
            pelroroAddressModel.setName(customerResponseModel.getFirstName());
            pelroroAddressModel.setSurname(customerResponseModel.getLastName());
            pelroroAddressModel.setEmail(customerResponseModel.getEmail());
            //yyyy-mm-dd Tarih formatını dd.mm.yyyy formatına cevirir
            if (customerResponseModel.getBirthDate() != null) {
                // For example, "1990-04-23" becomes "23" + "." + "04" + "." + "1990", which is
                // "23.04.1990". A string shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                String birthDate = customerResponseModel.getBirthDate().substring(8, 10) + "." + customerResponseModel.getBirthDate().substring(5, 7) + "." + customerResponseModel.getBirthDate().substring(0, 4);
                pelroroAddressModel.setBirthDate(birthDate);
            }
            // modifyUser is always "maviapp".
            pelroroAddressModel.setModifyUser("maviapp");
            pelroroAddressModel.setGender(customerResponseModel.getGender());

            // The device id is set only when non-empty. Otherwise any value already on this reused
            // model is kept.
            if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
                pelroroAdditionalModel.setDeviceID(Utils.deviceUDID(this));
            }
            pelroroAdditionalModel.setPhoneBrand(Build.MANUFACTURER);
            pelroroAdditionalModel.setPhoneModel(Build.MODEL);
            pelroroAdditionalModel.setAppVersion(Utils.appVersion(this));
            pelroroAdditionalModel.setWifiAddress(Utils.getWifiMacAddress());
            pelroroAdditionalModel.setInhabitCity("");
            pelroroAdditionalModel.setInhabitPlace("");
            // agreementVersion is set nowhere in this class.
            pelroroAdditionalModel.setContractVersion(agreementVersion);
            pelroroAdditionalModel.setUserIP(Utils.getIpAddress(this));
            pelroroAdditionalModel.setOs(Utils.getOperationgSystem());

            // Boolean permissions are mapped to 1 or 0, so an email-permitted customer gets
            // mailPermission 1.
            if (customerResponseModel.getEmailPermitted()) {
                pelroroPermissionModel.setMailPermission(1);
            } else {
                pelroroPermissionModel.setMailPermission(0);
            }
            if (customerResponseModel.getSmsPermitted()) {
                pelroroPermissionModel.setSmsPermission(1);
            } else {
                pelroroPermissionModel.setSmsPermission(0);
            }
            pelroroUserRequestModel.setName(customerResponseModel.getFirstName());
            pelroroUserRequestModel.setSurname(customerResponseModel.getLastName());
            // The channel here is the fixed string "2", not the value from Utils.getChannel() that
            // the save request uses.
            pelroroUserRequestModel.setChannel("2");
            pelroroUserRequestModel.setPhoneNumber(customerResponseModel.getMobilePhone());
            // Takes the card number from preferences at this point. The save callback later
            // replaces it with the one the server returns.
            pelroroUserRequestModel.setCardNumber(getClientPreferences().getPelroroCardNumber());
            pelroroUserRequestModel.setAdditional(pelroroAdditionalModel);
            pelroroUserRequestModel.setPermissions(pelroroPermissionModel);
            // Attaching the three sub-models here is what gives the save callbacks a non-null
            // getAddress() to read the email from.
            pelroroUserRequestModel.setAddress(pelroroAddressModel);
        }
        return pelroroUserRequestModel;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No toolbar binding is supplied to BaseActivity.
        return null;
    }
}

/*
 * Logs in an existing account using the email passed in the launching intent and a typed password,
 * then chains network calls to build a registration profile. A successful token call stores mail,
 * password and token in client preferences. It then fetches the user record and uses that record's
 * contact phone to look up the customer record. The lookup runs either directly or, when a
 * preference flag asks for it, after getting a fresh client-credentials token. A found customer is
 * copied into the four request models by createSetUserModel, stored, and passed on with
 * addPelroro(RegisterType.OTHER_CASES). Back, continue and skip all open the main screen on the
 * logged-in fragment.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.RegisterType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityHaveMembershipMaviBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveMembershipMaviActivity extends BaseActivity {
    ActivityHaveMembershipMaviBinding binding;
    /**
     * Built once in onCreateFinished and refilled in place on every found customer, so they always
     * hold the latest response's values.
     */
    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroAddressModel pelroroAddressModel;
    /**
     * Set only when the intent carries a non-empty userMail extra; otherwise it stays null, and
     * the login button does nothing because its handler requires a non-empty mail.
     */
    String userMail;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Login starts only when both the typed password and the intent mail are non-empty;
        // otherwise the tap is ignored without any message.
        binding.rlBtnLogInWithMaviCom.setOnClickListener(v -> {
            if (Utils.isNotNullAndNotEmpty(binding.aetUserPassword.getText())
                    && Utils.isNotNullAndNotEmpty(userMail))
                callLogin(userMail, binding.aetUserPassword.getText());
        });

        // Uses the overridden onBackPressed below, so this opens the main screen rather than the
        // default back behavior.
        binding.rlBackButtonFromHaveNotMembershipActivity.setOnClickListener(v -> onBackPressed());

        // Continue and skip lead to the same logged-in fragment as back; nothing from this screen
        // is passed to the main activity.
        binding.aptBtnContinuePelroro.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", "");
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
        });
        binding.aptBtnSkipThisStep.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", "");
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
        });

        // Unlike login, no emptiness check is made here, so the request is sent with whatever
        // userMail holds.
        binding.aptForgotPassword.setOnClickListener(v -> {
            callForgotPassword(userMail);
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding must exist before getIntentValues, which writes the mail into
        // binding.aptUserMail.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_have_membership_mavi);
        // createSetUserModel writes into these instances, so they must be created before any
        // customer response can arrive.
        pelroroUserRequestModel = new PelroroUserRequestModel();
        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();
        getIntentValues(getIntent());
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No shared toolbar binding is supplied for this screen.
        return null;
    }

    private void getIntentValues(Intent intent) {
        // getStringExtra returns null when the extra is absent, which this check treats like an
        // empty value, leaving userMail null and the mail label untouched.
        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("userMail"))) {
            userMail = intent.getStringExtra("userMail");
            binding.aptUserMail.setText(userMail);
        }
    }

    /**
     * Requests a token with the password grant. Success stores the credentials and starts the
     * follow-up chain, HTTP 400 parses the error body for known types, and any other status shows
     * the connection message. The loading indicator is hidden after every branch and on failure.
     */
    private void callLogin(final String userMail, final String userPassword) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getCreateTokenFactory()
                .createToken("YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "password",
                        userMail,
                        userPassword)
                .enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if (response.isSuccessful()) {
                            changeServiceState(false);
                            CreateTokenResponseModel createTokenResponseModel = response.body();
                            // Mail and token must be stored before the parameterless
                            // saveMaviUserToClient below, which reads both from preferences and
                            // does nothing if either is empty.
                            getClientPreferences().setUserMail(userMail);
                            getClientPreferences().setUserPassword(userPassword);
                            getClientPreferences().setUserToken(createTokenResponseModel.getAccess_token());
                            saveMaviUserToClient(true, false);
                            createUserBasket();
                            // Starts the asynchronous user fetch. addPelroro on the next line runs
                            // without waiting for it, so the customer chain finishes later and may
                            // call addPelroro a second time with OTHER_CASES.
                            saveMaviUserToClient();
                            addPelroro(RegisterType.PELRORO_REGISTRATION_HAS_MAVI);
                            AnalyticsHelper.getInstance().loginMaviEvent();
                        } else if (response.code() == 400) {
                            try {
                                // The error body is read into errorText only once, because an
                                // OkHttp response body stream can be consumed only once. The
                                // maintenance case rebuilds a ResponseBody from that text for
                                // decodeErrorBody.
                                Type collType = new TypeToken<ErrorContainerModel>() {
                                }.getType();
                                Gson gson = new Gson();
                                String errorText = response.errorBody().string();
                                ErrorContainerModel customizedError = gson.fromJson(errorText, collType);
                                // An error with a non-empty message sends its type to
                                // showErrorMessage, which reacts only to the invalid-grant types.
                                // An error without a message and of type MobileAppMaintenanceError
                                // goes to decodeErrorBody. Any read or parse exception is caught
                                // and ignored, so only the indicator is hidden.
                                for (int i = 0; i < customizedError.getErrors().size(); i++) {
                                    if (Utils.isNotNullAndNotEmpty(customizedError.getErrors().get(i).getMessage())) {
                                        showErrorMessage(customizedError.getErrors().get(i).getType());
                                    } else if (customizedError.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                        decodeErrorBody(ResponseBody.create(response.errorBody().contentType(), errorText));
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            // Any other status, such as 401 or 500, gets the generic connection
                            // message.
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                        hideLoadingIndicator();

                    }

                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        showToast(getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();
                    }
                });
    }

    /**
     * Parameterless, and distinct from the two-argument saveMaviUserToClient called above. It
     * fetches the user record with the stored mail and token, saves it, and passes its contact
     * phone to getCustomerData. A failed or empty response just ends the chain, with no message.
     */
    public void saveMaviUserToClient() {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail())) {
            RestControllerFactory.getInstance().getGetUserFactory()
                    .getUser(getClientPreferences().getUserMail(), getClientPreferences().getUserToken())
                    .enqueue(new Callback<RegisterUserRequestModel>() {
                        @Override
                        public void onResponse(Call<RegisterUserRequestModel> call, Response<RegisterUserRequestModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                getClientPreferences().setMaviUserModel(response.body());
                                getCustomerData(getClientPreferences().getMaviUserModel().getContactPhone());
                            }
                        }

                        @Override
                        public void onFailure(Call<RegisterUserRequestModel> call, Throwable t) {


                        }
                    });
        }
    }

    /**
     * Both spellings of the invalid-grant type show the same fixed toast; any other type shows
     * nothing.
     */
    private void showErrorMessage(String errorType) {
        switch (errorType) {
            case "InvalidGrantError":
            case "invalid_grant":
                showToast("Girilen email adresi veya parola hatalıdır.");
                break;
        }
    }

    /**
     * Asks the server to send a password reset mail. The toast appears only when the body's
     * success flag is true; a successful response with false or null success shows nothing. A
     * non-2xx response or a network failure shows the connection message.
     */
    private void callForgotPassword(final String userMail) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getForgotPasswordFactory()
                .forgotPassword(userMail)
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ResponseModel responseModel = response.body();
                            if (responseModel.getSuccess() != null && responseModel.getSuccess()) {
                                showToast("Email adresinize şifre sıfırlama maili gönderilmiştir.");
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        showToast(getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();

                    }
                });
    }

    /**
     * Request id, channel and store code come from Utils, while the phone and the current Unix
     * time in seconds are RSA-encrypted through UtilsKt. Integer division truncates the clock, so
     * a reading of 12345 ms is encrypted as the string "12".
     */
    private CustomerRequestModel createGetCustomerRequestModel(String userPhone) {
        CustomerRequestModel customerRequestModel = new CustomerRequestModel();
        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(userPhone));
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000L)));
        return customerRequestModel;
    }

    /**
     * Shows the indicator, then picks a path from the new-token preference flag. If set, it first
     * gets a client-credentials token and continues in getCustomerDataWithToken; a failed token
     * call only hides the indicator. If not set, it calls the lookup with no token.
     */
    private void getCustomerData(String userPhone) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory()
                    .createRefreshToken("YOUR_VERIPARK_CLIENT_ID",
                            "YOUR_VERIPARK_CLIENT_SECRET",
                            "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful())
                        getCustomerDataWithToken(response.body().getAccess_token(), userPhone);
                    else
                        hideLoadingIndicator();
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        } else
            RestControllerFactory.getInstance().getVeriparkFactory()
                    .getCustomer(createGetCustomerRequestModel(userPhone))
                    .enqueue(new Callback<CustomerResponseModel>() {
                        @Override
                        public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                            // The indicator is hidden first, so it clears on every response.
                            // Retrofit gives a null body for non-2xx responses, and then nothing
                            // else happens.
                            hideLoadingIndicator();
                            if (response.body() != null) {
                                // Only response code 1200 counts as a found customer; any other
                                // code shows the server's response message.
                                if (response.body().getResponseCode() == 1200) {
                                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                                    // createSetUserModel must fill the shared models before
                                    // setPelroroUserModel stores pelroroUserRequestModel.
                                    createSetUserModel(response.body());
                                    getClientPreferences().setPelroroMail(response.body().getEmail());
                                    getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                                    // Joins first and last name with one space, so "Ada" and "Lee"
                                    // give "Ada Lee"; a null part becomes the text "null".
                                    getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                                    getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                                    getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                                    addPelroro(RegisterType.OTHER_CASES);
                                } else
                                    showToast(response.body().getResponseMessage());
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
     * Handles the response the same way as the tokenless branch of getCustomerData, but the
     * request carries the fresh token. The indicator shown in getCustomerData is hidden here.
     */
    private void getCustomerDataWithToken(String token, String userPhone) {
        RestControllerFactory.getInstance().getVeriparkFactory()
                .getCustomerWithNewToken(token, createGetCustomerRequestModel(userPhone))
                .enqueue(new Callback<CustomerResponseModel>() {
                    @Override
                    public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                        hideLoadingIndicator();
                        if (response.body() != null) {
                            if (response.body().getResponseCode() == 1200) {
                                getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                                createSetUserModel(response.body());
                                getClientPreferences().setPelroroMail(response.body().getEmail());
                                getClientPreferences().setPelroroPhoneNumber(response.body().getMobilePhone());
                                getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                                getClientPreferences().setPelroroCardNumber(response.body().getCardNumber());
                                getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                                addPelroro(RegisterType.OTHER_CASES);
                            } else
                                showToast(response.body().getResponseMessage());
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
     * Fills the address model with name, mail, birth date and gender, and the additional model
     * with device details. Permission flags become 1 or 0 in the permission model. All three are
     * attached to the user request model with channel "2". Callers ignore the return value and use
     * the field instead.
     */
    private PelroroUserRequestModel createSetUserModel(CustomerResponseModel model) {
        pelroroAddressModel.setName(model.getFirstName());
        pelroroAddressModel.setSurname(model.getLastName());
        pelroroAddressModel.setEmail(model.getEmail());
        // When the birth date is null, the reused model keeps the value from any earlier call;
        // otherwise it stores String.valueOf of the object.
        if (model.getBirthDate() != null) {
            String date = String.valueOf(model.getBirthDate());
            pelroroAddressModel.setBirthDate(date);
        }
        pelroroAddressModel.setModifyUser("maviapp");
        pelroroAddressModel.setGender(model.getGender());

        // The device ID is set only when deviceUDID returns a non-empty value; otherwise any
        // earlier value stays.
        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel.setDeviceID(Utils.deviceUDID(this));
        }
        pelroroAdditionalModel.setPhoneBrand(Build.MANUFACTURER);
        pelroroAdditionalModel.setPhoneModel(Build.MODEL);
        pelroroAdditionalModel.setAppVersion(Utils.appVersion(this));
        pelroroAdditionalModel.setWifiAddress(Utils.getWifiMacAddress());
        // City and place are sent as empty strings.
        pelroroAdditionalModel.setInhabitCity("");
        pelroroAdditionalModel.setInhabitPlace("");
        pelroroAdditionalModel.setUserIP(Utils.getIpAddress(this));
        pelroroAdditionalModel.setOs(Utils.getOperationgSystem());

        // A true email preference gives 1 and false gives 0; SMS below uses the same mapping.
        if (getClientPreferences().getEmailPermission())
            pelroroPermissionModel.setMailPermission(1);
        else
            pelroroPermissionModel.setMailPermission(0);

        if (getClientPreferences().getSmsPermission())
            pelroroPermissionModel.setSmsPermission(1);
        else
            pelroroPermissionModel.setSmsPermission(0);

        pelroroUserRequestModel.setName(model.getFirstName());
        pelroroUserRequestModel.setSurname(model.getLastName());
        pelroroUserRequestModel.setChannel("2");
        pelroroUserRequestModel.setPhoneNumber(model.getMobilePhone());
        pelroroUserRequestModel.setCardNumber(model.getCardNumber());
        pelroroUserRequestModel.setAdditional(pelroroAdditionalModel);
        pelroroUserRequestModel.setPermissions(pelroroPermissionModel);
        pelroroUserRequestModel.setAddress(pelroroAddressModel);
        return pelroroUserRequestModel;
    }

    @Override
    public void onBackPressed() {
        NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
    }
}

/*
 * Collects a ten-digit mobile number, either typed through a mask or prefilled from the intent or
 * the stored user model. It then asks a remote service whether that number exists and, from the
 * answer, opens SMS confirmation, opens the agreement screen, or saves a new customer first. The
 * Resume button runs checkRegistrationForm, then navigationRegisterOrLogin and mobilePhoneExist.
 * That call either goes straight to the existence request or fetches a token, then a public key
 * through getPublicKey, then calls mobilePhoneExistWithToken. The callbacks share the fields
 * userPhoneNumber, loginVsRegister and isComeFromMaviRegistration, and each chain shows the
 * loading indicator at its start and hides it at whichever step ends it.
 */
package com.rennetor.pelroro.Activity;

import static com.rennetor.pelroro.Utils.Utils.appVersion;
import static com.rennetor.pelroro.Utils.Utils.deviceUDID;
import static com.rennetor.pelroro.Utils.Utils.getChannel;
import static com.rennetor.pelroro.Utils.Utils.getIpAddress;
import static com.rennetor.pelroro.Utils.Utils.getStoreCode;
import static com.rennetor.pelroro.Utils.Utils.isNotNullAndNotEmpty;
import static com.rennetor.pelroro.Utils.Utils.isNotNullAndNotEmptyReturn;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.PelroroLoginContainerModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.MobilePhoneExistsRequestModel.MobilePhoneExistsRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel.MobilePhoneExistsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivityRegistrationPelroroBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPelroroFirstActivity extends BaseActivity {

    /**
     * Assigned in onCreateFinished and read by every view setup step and request callback below.
     */
    ActivityRegistrationPelroroBinding binding;
    /**
     * Filled by the mask listener (always "5" plus the typed digits), by the "userPhone" intent
     * extra, or by the stored user model's contact phone, whichever ran last.
     * checkRegistrationForm validates it, and the save-customer callbacks pass this field, not a
     * parameter, to SMS confirmation.
     */
    String userPhoneNumber;
    /**
     * Read from the intent in onCreateFinished. It chooses between the skip button and the bottom
     * navigation, and every SMS-confirmation start forwards it.
     */
    boolean isComeFromMaviRegistration = false;

    /**
     * These flags are strings for analytics, "0" or "1". They are only ever raised to "1" from
     * preferences and never set back to "0" in this instance, so a later event reuses an earlier
     * "1".
     */
    String emailPermissionFirebase = "0";
    String smsPermissionFirebase = "0";
    /**
     * Only the values "register" and "login" are compared anywhere. With the default "vs", a
     * non-member with a stored user model falls through to the plain SMS-confirmation branch, and
     * a successful save also goes to SMS confirmation.
     */
    String loginVsRegister = "vs";

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen supplies no toolbar binding of its own.
        return null;
    }

    @Override
    protected void initListeners() {
        // The mask listener below is attached to the inner EditText of the custom phone view, not
        // to the view itself.
        final EditText editText = binding.aetPelroroPhone.getEditText();

        // The mask keeps the leading 5 fixed, so it is prepended to the extracted digits
        MaskedTextChangedListener listener = new MaskedTextChangedListener("(5[00]) [000][00][00]", true, editText, null, (maskFilled, extractedValue) -> {
            // Runs on every text change, so the background is reset to white whatever it was
            // before.
            editText.setBackgroundColor(getResources().getColor(R.color.white));
            // For example, a display of (532) 123 45 67 yields the extracted digits 321234567 and
            // the stored number 5321234567, which passes the ten-character check. A partly typed
            // number stays shorter and is rejected.
            userPhoneNumber = "5" + (extractedValue);
        });

        // The same listener object is registered for both text changes and focus changes.
        editText.addTextChangedListener(listener);
        editText.setOnFocusChangeListener(listener);

        // Skipping reuses onBackPressed, so it logs the same "0" analytics event, clears the
        // pelroro preferences and restarts the main activity.
        binding.aptBtnSkipThisStep.setOnClickListener(view -> onBackPressed());

        // Nothing is sent unless the form check passes. On success, three analytics events are
        // logged before the existence check starts.
        binding.btnPelroroResume.setOnClickListener(view -> {

            if (checkRegistrationForm()) {
                AnalyticsHelper.getInstance().pelroroDevamEtEvent(RegistrationPelroroFirstActivity.this);
                AnalyticsHelper.getInstance().pelroroUyelikDevamEtClickEvent(RegistrationPelroroFirstActivity.this);

                // These only raise the flags to "1". If a preference is off, the field keeps
                // whatever value it already had.
                if (getClientPreferences().getEmailPermission()) {
                    emailPermissionFirebase = "1";
                }
                if (getClientPreferences().getSmsPermission()) {
                    smsPermissionFirebase = "1";
                }
                // The final "1" marks continuing, as opposed to the "0" that onBackPressed sends
                // with the same screen and event names.
                AnalyticsHelper.getInstance().registerForInbounds(RegistrationPelroroFirstActivity.this, "Üye Ol > Kartuş Kart", "Register", emailPermissionFirebase, smsPermissionFirebase, "1");

                // The current field value is passed in. The later save-customer callbacks read the
                // field again rather than this argument.
                navigationRegisterOrLogin(userPhoneNumber);
            }
        });

        // Positions follow the addItem order in initViews: 0 home, 1 search, 2 pelroro, 3 kesfet, 4
        // basket. Reordering the items there means changing these cases too.
        binding.bottomNavigation2.setOnTabSelectedListener((position, wasSelected) -> {
            switch (position) {
                case 0:
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_HOMEPAGE, null);
                    break;
                case 1:
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_SEARCH, null);
                    break;
                case 2:
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
                    break;
                case 3:
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_KESFET, null);
                    break;

                // The basket tab depends on login state: a non-empty stored user token opens the
                // basket fragment, and anything else, including a null token, opens the
                // empty-basket fragment.
                case 4: {
                    if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()))
                        NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_BASKET, null);
                    else
                        NavigationHelper.getInstance().startMainActivityWithFragmentCode(RegistrationPelroroFirstActivity.this, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                    break;
                }
            }
            // Returns true for every position, including any outside 0 to 4, which the switch
            // ignores.
            return true;
        });

    }

    @Override
    protected void initViews() {
        Typeface bottomNavigationTypeface = Typeface.createFromAsset(getAssets(), "fonts/mavisans_regular.ttf");

        // Only the home item is given colorPrimary, while the other four use original_black.
        // Accent and inactive colors are set on the whole bar below.
        AHBottomNavigationItem bottomNavigationItem = new AHBottomNavigationItem(R.string.home_page, R.drawable.home_icon, R.color.colorPrimary);
        AHBottomNavigationItem bottomNavigationItemSearch = new AHBottomNavigationItem(R.string.search, R.drawable.search_icon, R.color.original_black);
        AHBottomNavigationItem bottomNavigationItemPelroro = new AHBottomNavigationItem(R.string.pelroro, R.drawable.pelroro_icon, R.color.original_black);
        AHBottomNavigationItem bottomNavigationItemKesfet = new AHBottomNavigationItem(R.string.kesfet, R.drawable.kesfet_icon, R.color.original_black);
        AHBottomNavigationItem bottomNavigationItemBasket = new AHBottomNavigationItem(R.string.basket, R.drawable.sepet_icon, R.color.original_black);

        // The add order fixes the tab indices 0 to 4 that the tab-selected listener switches on.
        binding.bottomNavigation2.addItem(bottomNavigationItem);
        binding.bottomNavigation2.addItem(bottomNavigationItemSearch);
        binding.bottomNavigation2.addItem(bottomNavigationItemPelroro);
        binding.bottomNavigation2.addItem(bottomNavigationItemKesfet);
        binding.bottomNavigation2.addItem(bottomNavigationItemBasket);
        binding.bottomNavigation2.setTitleTypeface(bottomNavigationTypeface);
        binding.bottomNavigation2.setDefaultBackgroundColor(getResources().getColor(R.color.white));
        binding.bottomNavigation2.setAccentColor(getResources().getColor(R.color.colorPrimary));
        binding.bottomNavigation2.setInactiveColor(getResources().getColor(R.color.original_black));
        binding.bottomNavigation2.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation2.setNotificationBackgroundColor(getResources().getColor(R.color.original_black));
        // Index 2 is the Pelroro item, so this screen opens with its own tab highlighted.
        binding.bottomNavigation2.setCurrentItem(2);
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding is assigned before getPelroroData and the rest of this method, because the
        // request callbacks and the setup below all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_pelroro);
        // The title and description request is asynchronous, so the phone prefill and visibility
        // setup below run without waiting for it.
        getPelroroData();


        // A phone passed by the caller is shown formatted only when it has exactly ten characters;
        // otherwise it is shown raw. The field is then disabled, so this value cannot be edited
        // before Resume.
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("userPhone"))) {
            userPhoneNumber = getIntent().getStringExtra("userPhone");
            if (userPhoneNumber.length() == 10)
                binding.aetPelroroPhone.setText(phoneFormatter(userPhoneNumber));
            else
                binding.aetPelroroPhone.setText(userPhoneNumber);

            binding.aetPelroroPhone.setEnabled(false);
        }

        // Defaults to false when the extra is absent.
        isComeFromMaviRegistration = getIntent().getBooleanExtra("isComeFromMaviRegistration", false);
        // Only overrides the default "vs" when the extra is present, so a caller that omits it
        // gets neither the "register" nor the "login" routing.
        if (getIntent().getStringExtra("loginVsRegister") != null) {
            loginVsRegister = getIntent().getStringExtra("loginVsRegister");
        }

        // Coming from registration, the skip button is shown and the bottom bar is hidden.
        // Otherwise the bar is shown and the container gets a 60dp bottom padding so its content
        // sits above the bar.
        if (isComeFromMaviRegistration) {
            binding.aptBtnSkipThisStep.setVisibility(View.VISIBLE);
            binding.bottomNavigation2.setVisibility(View.GONE);
        } else {
            binding.aptBtnSkipThisStep.setVisibility(View.GONE);
            binding.llContainer.setPadding(0, 0, 0, Utils.dpToPx(RegistrationPelroroFirstActivity.this, 60));
            binding.bottomNavigation2.setVisibility(View.VISIBLE);
        }

        // This runs after the intent prefill, so when both exist, the stored user model's contact
        // phone overwrites the intent's number in the field and on screen.
        if (getClientPreferences().getMaviUserModel() != null) {
            RegisterUserRequestModel registerUserRequestModel = getClientPreferences().getMaviUserModel();
            if (registerUserRequestModel != null && Utils.isNotNullAndNotEmpty(registerUserRequestModel.getContactPhone())) {
                userPhoneNumber = registerUserRequestModel.getContactPhone();
                if (userPhoneNumber.length() == 10)
                    binding.aetPelroroPhone.setText(phoneNumberFormatter(userPhoneNumber));
                else
                    binding.aetPelroroPhone.setText(phoneNumberFormatter(userPhoneNumber));

                binding.aetPelroroPhone.setEnabled(false);
            }
        }
    }

    /**
     * The "FULL" argument selects the container content requested. Every outcome hides the loading
     * indicator shown here: success, an unsuccessful or empty response, and a network failure.
     */
    private void getPelroroData() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getHomePageFactory().
                getPelroroLoginContainer("FULL").enqueue(new Callback<PelroroLoginContainerModel>() {
            @Override
            public void onResponse(@NonNull Call<PelroroLoginContainerModel> call, @NonNull Response<PelroroLoginContainerModel> response) {
                if (response.body() != null && response.isSuccessful()) {
                    hideLoadingIndicator();
                    // If either paragraph or its content accessor throws, for example a null
                    // paragraph, both text views are hidden, even when the title was already set
                    // before the second line threw.
                    try {
                        binding.tvTitle.setText(response.body().getParagraphText1().getContent());
                        binding.tvDescription.setText(response.body().getParagraphText2().getContent());
                    } catch (Exception e) {
                        binding.tvTitle.setVisibility(View.GONE);
                        binding.tvDescription.setVisibility(View.GONE);
                    }
                } else
                    hideLoadingIndicator();
            }

            @Override
            public void onFailure(@NonNull Call<PelroroLoginContainerModel> call, @NonNull Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Valid only for a non-null, non-empty number of exactly ten characters. Digits and the
     * leading 5 are not checked here. For example, "532123" has length 6, so a dialog is shown and
     * a form-error event is logged, and an empty number gets the same dialog and event.
     */
    private boolean checkRegistrationForm() {
        boolean formFilledIsValid = false;

        if (Utils.isNotNullAndNotEmpty(userPhoneNumber)) {
            if (userPhoneNumber.length() == 10) {
                formFilledIsValid = true;
            } else {
                showAlertDialog(null, "Lütfen telefon numaranızı giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(RegistrationPelroroFirstActivity.this, "-", "Eksik Telefon Numarası", "Lütfen telefon numaranızı giriniz.");
            }
        } else {
            showAlertDialog(null, "Lütfen telefon numaranızı giriniz.");
            AnalyticsHelper.getInstance().formErrorEventForInBounds(RegistrationPelroroFirstActivity.this, "-", "Eksik Telefon Numarası", "Lütfen telefon numaranızı giriniz.");
        }
        return formFilledIsValid;
    }

    /**
     * A thin wrapper. All routing happens in mobilePhoneExist and its callbacks.
     */
    private void navigationRegisterOrLogin(String userPhoneNumber) {
        mobilePhoneExist(userPhoneNumber);
    }

    /**
     * The public key is stored before the token-based existence check starts. On failure the error
     * is logged, the loading indicator is hidden and a message is shown.
     */
    private void getPublicKey(String token, String phone) {
        RestControllerFactory.getInstance().getVeriparkFactory().generatePublicKey(token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // On this path the indicator was shown in mobilePhoneExist, so a failed key
                // response must hide it here, since no later step will.
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setPublicKey(response.body());
                    // The same access token is reused for the existence request, whose request
                    // body is built only after the key has been stored.
                    mobilePhoneExistWithToken(token, phone);
                } else {
                    hideLoadingIndicator();
                    showToast("Servisten cevap gelmedi. Lütfen tekrar deneyiniz.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.d("Error", String.valueOf(t.getMessage()));
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * When the new-token preference is on, a client-credentials token is fetched first and the
     * save goes through callSaveCustomerMethodWithToken. Unlike the existence check, no public key
     * is fetched on this path. The indicator shown here is hidden by whichever callback ends the
     * chain.
     */
    private void callSaveCustomerMethod(SaveCustomerRequestModel request) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("<client-id>", "<client-secret>", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CreateTokenResponseModel> call, @NonNull Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The indicator stays visible here and is hidden in
                        // callSaveCustomerMethodWithToken's callbacks.
                        callSaveCustomerMethodWithToken(response.body().getAccess_token(), request);
                    } else {
                        hideLoadingIndicator();
                        showToast("Servisten cevap gelmedi. Lütfen tekrar deneyiniz.");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CreateTokenResponseModel> call, @NonNull Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerData(request).enqueue(new Callback<SaveCustomerResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveCustomerResponseModel> call, @NonNull Response<SaveCustomerResponseModel> response) {
                    // Hidden before the body is inspected, so it is cleared on every response,
                    // including an empty body, which shows nothing else.
                    hideLoadingIndicator();
                    if (response.body() != null) {
                        // On code 1200, "register" opens the agreement screen with the stored
                        // model's contact phone and keeps this activity open. Every other
                        // loginVsRegister value opens SMS confirmation with userPhoneNumber and
                        // finishes. Any other code toasts the server's message.
                        if (response.body().getResponseCode() == 1200) {
                            // Both callers in this class reach the save only when the stored user
                            // model was non-null, which this dereference depends on.
                            if (loginVsRegister.equals("register"))
                                NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(RegistrationPelroroFirstActivity.this, getClientPreferences().getMaviUserModel().getContactPhone());
                            else {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            }
                        } else {
                            showToast(response.body().getResponseMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveCustomerResponseModel> call, @NonNull Throwable t) {
                    // A network failure here only hides the indicator and shows no message.
                    hideLoadingIndicator();
                }
            });
        }
    }


    /**
     * The response handling below matches the direct branch of callSaveCustomerMethod line for
     * line, so any change to the success routing has to be made in both places.
     */
    private void callSaveCustomerMethodWithToken(String token, SaveCustomerRequestModel request) {
        RestControllerFactory.getInstance().getVeriparkFactory().
                saveCustomerDataWithToken(token, request).
                enqueue(new Callback<SaveCustomerResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<SaveCustomerResponseModel> call, @NonNull Response<SaveCustomerResponseModel> response) {
                        hideLoadingIndicator();
                        if (response.body() != null) {
                            if (response.body().getResponseCode() == 1200) {
                                if (loginVsRegister.equals("register"))
                                    NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(RegistrationPelroroFirstActivity.this, getClientPreferences().getMaviUserModel().getContactPhone());
                                else {
                                    NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                    finish();
                                }
                            } else {
                                showToast(response.body().getResponseMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SaveCustomerResponseModel> call, @NonNull Throwable t) {
                        hideLoadingIndicator();
                    }
                });
    }

    /**
     * Builds the save request from the stored user model. As a side effect, it first writes the
     * uid (as the local mail), phone, first name and last name to preferences in plain form,
     * before any field is encrypted.
     */
    private SaveCustomerRequestModel createVeriparkSaveCustomerRequestClient(RegisterUserRequestModel user) {
        SaveCustomerRequestModel request = new SaveCustomerRequestModel();

        getClientPreferences().setPelroroLocalMail(user.getUid());
        getClientPreferences().setPelroroLocalPhoneNumber(user.getContactPhone());
        getClientPreferences().setPelroroLocalFirstName(user.getFirstName());
        getClientPreferences().setPelroroLocalLasttName(user.getLastName());

        // Names, email, mobile phone and the timestamp are passed through encryptMessageByRSA. The
        // birth date, device details and permission flags are sent as they are.
        if (user.getFirstName() != null)
            request.setFirstName(UtilsKt.Companion.encryptMessageByRSA(user.getFirstName()));
        if (user.getLastName() != null)
            request.setLastName(UtilsKt.Companion.encryptMessageByRSA(user.getLastName()));
        request.setGiveVirtualCard(false);

        // A null uid sends an empty email string, whereas a null name or phone simply leaves that
        // request field unset.
        if (user.getUid() != null)
            request.setEmail(UtilsKt.Companion.encryptMessageByRSA(user.getUid()));
        else request.setEmail("");

        // A null or empty birth date is sent explicitly as null.
        if (isNotNullAndNotEmpty(user.getBirthDate())) {
            try {
                request.setBirthDate(user.getBirthDate());
            } catch (Exception e) {
            }
        } else request.setBirthDate(null);

        // The stored gender string is mapped to a number by gender() below.
        request.setGender(gender(user.getGender()));
        if (user.getContactPhone() != null)
            request.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(user.getContactPhone()));
        request.setDeviceID(isNotNullAndNotEmptyReturn(deviceUDID(RegistrationPelroroFirstActivity.this)));
        request.setUserIP(isNotNullAndNotEmptyReturn(getIpAddress(RegistrationPelroroFirstActivity.this)));
        request.setAppVersion(isNotNullAndNotEmptyReturn(appVersion(RegistrationPelroroFirstActivity.this)));
        request.setPhoneModel(Build.MODEL);
        request.setPhoneBrand(Build.MANUFACTURER);
        request.setWifiMacAddress(Utils.getWifiMacAddress());
        request.setOperatingSystem(Utils.getOperationgSystem());
        request.setChannel(getChannel());
        request.setStoreCode(getStoreCode());
        request.setCardNumber(null);
        request.setRequestId(Utils.getRequestId());
        // Both permission flags are read from the user's nested permission object, so that object
        // has to be present.
        request.setEmailPermitted(user.getSmsAndEmailPermission().isMEmailPermission());
        request.setSmsPermitted(user.getSmsAndEmailPermission().isMSmsPermission());
        // These three flags are always sent as true, whatever the user model holds.
        request.setOtpVerified(true);
        request.setDataPermitted(true);
        request.setWaitingHybrisRelation(true);
        // The timestamp is in whole seconds, truncated by integer division. For example, 12345678
        // ms becomes "12345", which is then encrypted.
        request.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));

        return request;
    }

    /**
     * Returns 2 only for the exact, case-sensitive string "FAMELE". Every other string, including
     * lower-case or differently spelled values, returns 1.
     */
    private int gender(String gender) {
        if (gender.equals("FAMELE"))
            return 2;
        else
            return 1;
    }

    /**
     * The skip button also ends here. The analytics event records "0" for leaving without
     * continuing. The pelroro preferences are then cleared and the main activity restarts with the
     * other activities killed.
     */
    @Override
    public void onBackPressed() {
        // The code after super still runs: flags are raised, a "0" event is logged, the pelroro
        // preferences are cleared and the main activity is started.
        super.onBackPressed();

        if(getClientPreferences().getEmailPermission()){
            emailPermissionFirebase = "1";
        }
        if(getClientPreferences().getSmsPermission()){
            smsPermissionFirebase = "1";
        }
        // The final "0" marks leaving without continuing, matching the "1" sent from the Resume
        // button.
        AnalyticsHelper.getInstance().registerForInbounds(RegistrationPelroroFirstActivity.this,"Üye Ol > Kartuş Kart", "Register", emailPermissionFirebase, smsPermissionFirebase, "0");

        // The preferences are cleared before the main activity starts, so the next screen does not
        // see this flow's stored pelroro data.
        clearPelroroPreferences();
        NavigationHelper.getInstance().startMainActivityByKillingActivities(RegistrationPelroroFirstActivity.this);
    }

    /**
     * The phone and a seconds-based timestamp are encrypted, while the channel, store code and
     * request id are sent as they are. A new request object is built on every call, including
     * inside the token path after the public key is stored.
     */
    private MobilePhoneExistsRequestModel createMobilePhoneExistsRequest(String userPhoneNumber) {
        MobilePhoneExistsRequestModel request = new MobilePhoneExistsRequestModel();

        request.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(userPhoneNumber));
        request.setChannel(getChannel());
        request.setStoreCode(getStoreCode());
        request.setRequestId(Utils.getRequestId());
        request.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));

        return request;
    }

    /**
     * Picks one of two paths based on the new-token preference. The token path chains token,
     * public key, then mobilePhoneExistWithToken. The direct path sends the existence request at
     * once, and both paths share the same response routing.
     */
    private void mobilePhoneExist(String userPhoneNumber) {
        showLoadingIndicator();

        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("<client-id>", "<client-secret>", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CreateTokenResponseModel> call, @NonNull Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The indicator shown above stays visible through getPublicKey and is
                        // hidden by the last callback in that chain.
                        getPublicKey(response.body().getAccess_token(), userPhoneNumber);
                    } else {
                        hideLoadingIndicator();
                        showToast("Servisten cevap gelmedi. Lütfen tekrar deneyiniz.");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CreateTokenResponseModel> call, @NonNull Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().mobilePhoneExists(createMobilePhoneExistsRequest(userPhoneNumber)).enqueue(new Callback<MobilePhoneExistsResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<MobilePhoneExistsResponseModel> call, @NonNull Response<MobilePhoneExistsResponseModel> response) {
                    // Hidden on every response. If the 1404 branch then starts a save,
                    // callSaveCustomerMethod shows the indicator again.
                    hideLoadingIndicator();
                    if (response.body() != null) {
                        // For code 1200 only one combination keeps this activity open: not a
                        // member, a stored user model, and loginVsRegister equal to "register",
                        // which opens the agreement screen. Every other combination opens SMS
                        // confirmation and finishes. For example, a member with no stored model,
                        // or a non-member with a model and "vs", ends at SMS confirmation.
                        if (response.body().getResponseCode() == 1200) {
                            if (response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null) {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null && loginVsRegister.equals("register")) {
                                NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(RegistrationPelroroFirstActivity.this, getClientPreferences().getMaviUserModel().getContactPhone());
                            } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null && loginVsRegister.equals("login")) {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null) {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            } else if (response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() == null) {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            } else {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            }
                        } else if (response.body().getResponseCode() == 1404) {
                            if (getClientPreferences().getMaviUserModel() != null) {
                                callSaveCustomerMethod(createVeriparkSaveCustomerRequestClient(getClientPreferences().getMaviUserModel()));
                            } else {
                                NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                                finish();
                            }
                        } else {
                            showAlertDialog("", response.body().getResponseMessage());
                        }
                    } else
                        showToast("Servisten cevap gelmedi. Lütfen tekrar deneyiniz.");
                }

                @Override
                public void onFailure(@NonNull Call<MobilePhoneExistsResponseModel> call, @NonNull Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        }
    }

    /**
     * Called only from getPublicKey, after the key is stored. The routing below matches
     * mobilePhoneExist's direct branch case by case, so any change to it must be made in both
     * places.
     */
    private void mobilePhoneExistWithToken(String token, String userPhoneNumber) {
        RestControllerFactory.getInstance().getVeriparkFactory().mobilePhoneExistsWithToken(token, createMobilePhoneExistsRequest(userPhoneNumber)).enqueue(new Callback<MobilePhoneExistsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<MobilePhoneExistsResponseModel> call, @NonNull Response<MobilePhoneExistsResponseModel> response) {
                // This is the last step of the token chain, so the indicator shown in
                // mobilePhoneExist is hidden here on every response.
                hideLoadingIndicator();
                if (response.body() != null) {
                    // Same table as mobilePhoneExist: only a non-member with a stored model and
                    // "register" goes to the agreement screen without finishing.
                    if (response.body().getResponseCode() == 1200) {
                        if (response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null) {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null && loginVsRegister.equals("register")) {
                            NavigationHelper.getInstance().startPelroroAndMaviAgreementActivity(RegistrationPelroroFirstActivity.this, getClientPreferences().getMaviUserModel().getContactPhone());
                        } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null && loginVsRegister.equals("login")) {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        } else if (!response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() != null) {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        } else if (response.body().getPelroroMember() && getClientPreferences().getMaviUserModel() == null) {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        } else {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        }
                    } else if (response.body().getResponseCode() == 1404) {
                        if (getClientPreferences().getMaviUserModel() != null) {
                            callSaveCustomerMethod(createVeriparkSaveCustomerRequestClient(getClientPreferences().getMaviUserModel()));
                        } else {
                            NavigationHelper.getInstance().startSMSConfirmationSixDigitPelroroRegisterActivity(RegistrationPelroroFirstActivity.this, userPhoneNumber, isComeFromMaviRegistration, false, false);
                            finish();
                        }
                    } else {
                        // Any other code shows the server message, and an empty body shows the
                        // retry toast.
                        showAlertDialog("", response.body().getResponseMessage());
                    }
                } else
                    showToast("Servisten cevap gelmedi. Lütfen tekrar deneyiniz.");
            }

            @Override
            public void onFailure(@NonNull Call<MobilePhoneExistsResponseModel> call, @NonNull Throwable t) {
                // A network failure ends the chain, so the indicator is hidden and a connection
                // message is shown.
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }
}

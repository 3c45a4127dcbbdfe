/*
 * Lets a signed-in user view and edit their store profile (name, surname, gender, phone, birth
 * date, e-mail and SMS/e-mail consent) and, when a card user is stored in client preferences,
 * pushes the same changes to the card customer service. onCreateFinished binds the layout, creates
 * the request models and fetches remote config, which decides which of two consent layouts is
 * shown. initViews then loads the profile through getUserInformations and
 * setRegistrationFormItems. The save button runs checkRegistrationForm and
 * setRegisterUserRequestModel, then updateUser, possibly after phone or e-mail existence checks or
 * an OTP screen. On success, updateUser calls createSetUserModel, getCustomerData and
 * callSaveCustomerMethod, and createToken signs in again. All steps share state through the form
 * fields, the permission models, changePhoneNumber, changeEmail and registerUserRequestModel.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.SmsAndEmailPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityProfileInformationsBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BaseActivity drives this screen through the overridden hooks onCreateFinished, initViews,
 * initListeners and getToolBarBinding. Form state is kept in fields that listeners update as the
 * user types or picks, and the save path reads those fields rather than re-reading every view.
 */
public class ProfileInformationsActivity extends BaseActivity {

    /**
     * Set in onCreateFinished. Every view access in this class goes through it, so it must exist
     * before initViews or initListeners touch any view.
     */
    ActivityProfileInformationsBinding binding;
    private APSpannableTextBuilder apSpannableTextBuilder;

    /**
     * Rewritten on every checkRegistrationForm run. They hold only the result of the latest run,
     * and the method's return value combines all five.
     */
    boolean isValidName, isValidSurname, isValidGender, isValidPhoneNumber, isValidBirthDate;
    boolean isValidEmail = false;
    /**
     * checkRegistrationForm copies userName, userSurname and userMail from the text fields. The
     * spinner listener sets userGender. The mask listener or the loaded profile sets
     * userPhoneNumber.
     */
    String userName;
    String userSurname;
    String userGender;
    String userPhoneNumber;
    /**
     * Has two shapes. After a picker choice it is "dd.MM.yyyy". After the profile loads it is the
     * joined "yyyyMMdd" form. setRegisterUserRequestModel sends whichever shape it currently
     * holds.
     */
    String userBirthDate;
    String userMail;
    String userPassword;
    /**
     * Mirrors the consent checkboxes. Each toggle flips it and then copies it into
     * pelroroPermissionModel as 1/0 and into smsAndEmailPermissionModel as a boolean.
     */
    boolean emailPermission = false;
    boolean smsPermission;

    /**
     * Read once from client preferences in onCreateFinished. createSetUserModel puts this copy
     * into the card request.
     */
    String pelroroCardNumber;

    /**
     * Created once and reused. createSetUserModel overwrites the address, additional and user
     * models in place on every call, and the card save callbacks later read the same
     * pelroroUserRequestModel object.
     */
    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroAddressModel pelroroAddressModel;
    /**
     * Replaced by the server model when the profile loads. setRegistrationFormItems then swaps it
     * for a fresh empty model, which setRegisterUserRequestModel fills from the form before each
     * update.
     */
    RegisterUserRequestModel registerUserRequestModel;
    SmsAndEmailPermissionModel smsAndEmailPermissionModel;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Each save path sets it before building the models. Only createSetUserModel reads it, to
     * decide whether the typed phone goes into the card address as newPhoneNumber.
     */
    boolean changePhoneNumber = false;
    /**
     * Result of the isUserExisting check in the card phone-change path. true means the new number
     * is already registered, which leads to the call-center dialog.
     */
    Boolean isSuccessForUserExiting;
    /**
     * Request code passed with the CALL_PHONE permission request in makeCall.
     */
    private static final int REQUEST_CALL = 1;
    /**
     * Holds an e-mail that checkUserMail found to be free. updateUser then accepts it even though
     * it differs from the stored login mail. It is reset to "" when the address is already taken.
     */
    String changeEmail = "";

    /**
     * Either "yyyyMMdd" (from the picker or the loaded profile) or null after clearing.
     * createSetUserModel feeds it to the card address model.
     */
    String pelroroBirthDate;


    /**
     * Wires the back button, consent toggles, phone mask, save button, birth-date clear button and
     * gender spinner. Most of the branching lives in the save handler, which chooses between a
     * profile-only update, a card phone change checked against existing users, and an
     * SMS-confirmed phone change.
     */
    @Override
    protected void initListeners() {

        binding.rlBackButtonFromProfileInformationsActivity.setOnClickListener(view -> onBackPressed());

        setPermissionListeners();

        setPhoneFormatListener();

        // Decision tree. With no stored card user, the handler validates and calls updateUser.
        // When the typed phone equals the stored card phone, it validates and updates without a
        // phone change. When the phone differs and a card number is stored, it asks isUserExisting
        // first. When the phone differs and no card number is stored, it goes to SMS confirmation
        // through checkUserPhoneNumber.
        binding.rlBtnSave.setOnClickListener(view -> {

            // Stays null until the mask listener fires or the loaded profile supplies a phone, so
            // an untouched empty field lands in the final else and shows the missing-phone alert.
            if (userPhoneNumber != null) {

                // With no stored card user, only the store profile is updated, and the card steps
                // inside updateUser are skipped because the same check fails there.
                if (getClientPreferences().getPelroroUserModel() != null) {
                    // The number has not changed against the card phone, so changePhoneNumber is
                    // false and createSetUserModel adds no newPhoneNumber.
                    if (userPhoneNumber.equals(getClientPreferences().getPelroroPhoneNumber())) {
                        if (checkRegistrationForm()) {
                            changePhoneNumber = false;
                            setRegisterUserRequestModel();
                            createPelroroToken(eventType.UPDATE_USER,registerUserRequestModel);
                        }

                    } else if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                        // Reached when a card number is stored and the typed phone differs from
                        // the stored card phone. Only the phone is sent to isUserExisting, and the
                        // answer decides whether the change may go ahead.
                        if (!userPhoneNumber.equals(getClientPreferences().getPelroroPhoneNumber())) {
                            RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting("", userPhoneNumber, "").enqueue(new Callback<ResponseModel>() {
                                @Override
                                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        isSuccessForUserExiting = response.body().getSuccess();
                                        // false means the number is not registered to anyone, so
                                        // the change may proceed. A true answer falls to the
                                        // call-center dialog below.
                                        if (!isSuccessForUserExiting) {

                                            // Numara sistemde kayıtlı değil.
                                            if (userPhoneNumber.equals(getClientPreferences().getPelroroPhoneNumber())) {
                                                if (checkRegistrationForm()) {
                                                    changePhoneNumber = false;
                                                    if (checkRegistrationForm()) {
                                                        setRegisterUserRequestModel();
                                                        createPelroroToken(eventType.UPDATE_USER, registerUserRequestModel);
                                                    }
                                                }

                                            } else {
                                                // With a stored card user, changePhoneNumber is set
                                                // to true so createSetUserModel sends the typed
                                                // phone as newPhoneNumber. The server may still
                                                // answer otpRequired, which updateUser handles.
                                                if (getClientPreferences().getPelroroUserModel() != null) {
                                                    if (checkRegistrationForm()) {
                                                        changePhoneNumber = true;
                                                        setRegisterUserRequestModel();
                                                        updateUser(registerUserRequestModel);
                                                    }

                                                } else {

                                                    if (checkRegistrationForm()) {
                                                        changePhoneNumber = false;
                                                        if (checkRegistrationForm()) {
                                                            setRegisterUserRequestModel();
                                                            updateUser(registerUserRequestModel);
                                                        }
                                                    }

                                                }
                                            }

                                        } else {

                                            // The new number already belongs to a registered user,
                                            // so the user is offered a call to the call center
                                            // instead of an update.
                                            showPhoneContactDialog();
                                        }

                                    } else {
                                        // A non-2xx status or empty body shows the same connection
                                        // message as a network failure, and nothing is sent.
                                        showToast(getString(R.string.please_check_connection));

                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseModel> call, Throwable t) {
                                    showToast(getString(R.string.please_check_connection));
                                }
                            });
                        }

                    } else {

                        // A card user with no card number changes phone through SMS confirmation.
                        // checkUserPhoneNumber leaves for the confirmation screen, and the form is
                        // not validated on this path before leaving.
                        if (getClientPreferences().getPelroroUserModel() != null) {
                            changePhoneNumber = true;
                            checkUserPhoneNumber();

                        } else {
                            if (checkRegistrationForm()) {
                                changePhoneNumber = false;
                                setRegisterUserRequestModel();
                                updateUser(registerUserRequestModel);
                            }

                        }

                    }
                }
                else{

                    // Profile-only update. changePhoneNumber stays false because no card request
                    // will be built.
                    if (checkRegistrationForm()) {
                        changePhoneNumber = false;
                        setRegisterUserRequestModel();
                        updateUser(registerUserRequestModel);
                    }
                }
            } else {
                // Both the alert and the analytics form-error event use the same title and message
                // text.
                showAlertDialog("Eksik Telefon Numarası", "Lütfen telefon numaranızı giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(this,"-","Eksik Telefon Numarası","Lütfen telefon numaranızı giriniz.");
            }
        });

        // Clears both birth-date shapes, so setRegisterUserRequestModel sends null and
        // createSetUserModel sets the card address birth date to null.
        binding.clearBirthDate.setOnClickListener(view -> {
            binding.clearBirthDate.setVisibility(View.GONE);
            binding.btnUserBirthDate.getButton().setText("");
            userBirthDate = null;
            pelroroBirthDate = null;
        });

        // Before each touch, a new adapter is installed and the previous selection restored.
        // Returning false leaves the touch unconsumed so the spinner still opens its dropdown.
        binding.spnUserGender.getSpinner().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int selectedPosition = binding.spnUserGender.getSpinner().getSelectedItemPosition();
                binding.spnUserGender.getSpinner().setAdapter(new GenderSpinnerAdapter(ProfileInformationsActivity.this, R.layout.item_spinner_gender,
                        getResources().getStringArray(R.array.genders_clear), ProfileInformationsActivity.this.getLayoutInflater()));
                binding.spnUserGender.getSpinner().setSelection(selectedPosition);
                return false;
            }
        });
    }

    /**
     * Builds the span builder whose click listener routes link taps. It wires the date picker and
     * gender spinner, renders the three consent texts with clickable spans, and loads the profile
     * last, once the views it fills are set up.
     */
    @Override
    protected void initViews() {

        apSpannableTextBuilder = new APSpannableTextBuilder();
        // The span text "burada" opens the agreement dialog. Any other tapped span goes to
        // callFromSpan, which acts only on the call-center number text.
        apSpannableTextBuilder.setOnClickListener(text -> {
            Log.i("APSpannableBuilder", text);
            if (text.equals("burada")) {
                openAgreementFromSpan(text);
            } else {
                callFromSpan(text);
            }
        });
        setBirthDatePicker();
        setSpinnerItem();

        // Without LinkMovementMethod, the clickable spans built by makeText would not receive
        // taps.
        binding.aptSmsPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.aptSmsPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.mavi_profile_sms_agreement_text)), TextView.BufferType.SPANNABLE);

        binding.aptEmailPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.aptEmailPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.mavi_profile_email_agreement_text)), TextView.BufferType.SPANNABLE);

        binding.tvEmailSmsPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvEmailSmsPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.mavi_profile_email_sms_agreement_text)), TextView.BufferType.SPANNABLE);

        getUserInformations();
    }

    /**
     * Only "burada" maps to a title and URL. The dialog is shown with whatever title and url hold
     * after the switch, using false as its third argument.
     */
    private void openAgreementFromSpan(String text) {
        String title = "";
        String url = "";
        switch (text) {
            case "burada":
                title = "Ticari Elektronik İleti Onayı";
                url = "https://www.store.example/elektronik-ileti-onayi?isMobile=true";
                break;

        }
        showAgreementDialog(title, url, false);
    }

    /**
     * Dials only when the tapped span is exactly the call-center number text. The number dialed
     * comes from R.string.call_center_phones, not from the span. Any other text does nothing.
     */
    private void callFromSpan(String text) {
        switch (text) {
            case "0850 288 62 84":
                makeCall(getString(R.string.call_center_phones));
                break;
        }
    }

    /**
     * fetch(0) asks for values with zero cache expiry. activateFetched and checkForUpdate run on
     * completion whether the fetch succeeded or failed, so on failure the active or default values
     * from remote_config_defaults decide the layout.
     */
    private void getRemoteConfigSmsEmailPermissionContainer() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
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

    /**
     * Copies the current form fields into registerUserRequestModel, which must already be non-null
     * (it is set when the profile loads). uid and displayUid both take the form e-mail. Membership
     * agreement and card are sent as null, and the permission model is attached as the same shared
     * object the toggles keep updating.
     */
    final void setRegisterUserRequestModel() {
        registerUserRequestModel.setFirstName(userName);
        registerUserRequestModel.setLastName(userSurname);
        registerUserRequestModel.setGender(userGender);
        registerUserRequestModel.setContactPhone(userPhoneNumber);
        if (Utils.isNotNullAndNotEmpty(userBirthDate)) {
            registerUserRequestModel.setBirthDate(userBirthDate);
        } else {
            registerUserRequestModel.setBirthDate(null);
        }

        // userBirthDate goes out in the shape it last had, either "dd.MM.yyyy" from the picker or
        // "yyyyMMdd" from the loaded profile, or null after clearing.
        registerUserRequestModel.setBirthDate(userBirthDate);
        registerUserRequestModel.setDisplayUid(userMail);
        registerUserRequestModel.setUid(userMail);
        registerUserRequestModel.setSmsAndEmailPermission(smsAndEmailPermissionModel);
        registerUserRequestModel.setMembershipAgreement(null);
        registerUserRequestModel.setPelroroCard(null);
    }

    /**
     * Exactly one of the two consent layouts ends up visible. A true
     * profile_agreement_option_default shows option one, and anything else shows the second.
     */
    private void checkForUpdate() {
        Boolean isDefaultAgreementOption = firebaseRemoteConfig.getBoolean("profile_agreement_option_default");
        if (isDefaultAgreementOption) {
            binding.llPermissionOptionOne.setVisibility(View.VISIBLE);
            binding.llPermissionOptionSecond.setVisibility(View.GONE);
        } else {
            binding.llPermissionOptionOne.setVisibility(View.GONE);
            binding.llPermissionOptionSecond.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Binds the layout and creates the card and consent models before the other hooks use them. It
     * starts the remote-config fetch and, when a card number is stored, shows the card-specific
     * form hint.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_informations);

        pelroroUserRequestModel = new PelroroUserRequestModel();
        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();
        // Runs before smsAndEmailPermissionModel is created. This is harmless because the
        // asynchronous callback only switches layout visibility.
        getRemoteConfigSmsEmailPermissionContainer();
        smsAndEmailPermissionModel = new SmsAndEmailPermissionModel();

        // createSetUserModel and the save branches use this copy, so a card number stored after
        // this point is not seen by this screen's card request.
        pelroroCardNumber = getClientPreferences().getPelroroCardNumber();

        if (Utils.isNotNullAndNotEmpty(pelroroCardNumber)) {
            binding.aptWarning.setText(getString(R.string.profile_informations_fill_the_form_with_pelroro));
        }


    }

    /**
     * The two permission layouts toggle the same smsPermission and emailPermission flags, but each
     * listener updates only its own checkbox image. Each permission is kept three ways: the
     * boolean, a 1/0 int in pelroroPermissionModel for the card, and a boolean in
     * smsAndEmailPermissionModel for the profile.
     */
    private void setPermissionListeners() {

        binding.rlBtnSmsPermission.setOnClickListener(view -> {

            smsPermission = !smsPermission;

            if (smsPermission) {
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setSmsPermission(1);
            } else {
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setSmsPermission(0);
            }

            smsAndEmailPermissionModel.setMSmsPermission(smsPermission);

        });

        binding.rlBtnMailPermission.setOnClickListener(view -> {

            emailPermission = !emailPermission;

            if (emailPermission) {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setMailPermission(1);
            } else {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setMailPermission(0);
            }

            smsAndEmailPermissionModel.setMEmailPermission(emailPermission);
        });

        // The second layout toggles the same smsPermission flag as the first, so a tap in either
        // layout continues from the shared value. Only this layout's image is updated here.
        binding.rlSmsPermission.setOnClickListener(view -> {

            smsPermission = !smsPermission;

            if (smsPermission) {
                binding.imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setSmsPermission(1);
            } else {
                binding.imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setSmsPermission(0);
            }

            smsAndEmailPermissionModel.setMSmsPermission(smsPermission);

        });

        // Same pattern for e-mail: the shared emailPermission flag flips, and only the second
        // layout's image changes.
        binding.rlEmailPermission.setOnClickListener(view -> {

            emailPermission = !emailPermission;

            if (emailPermission) {
                binding.imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked);
                pelroroPermissionModel.setMailPermission(1);
            } else {
                binding.imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked);
                pelroroPermissionModel.setMailPermission(0);
            }

            smsAndEmailPermissionModel.setMEmailPermission(emailPermission);
        });


    }

    /**
     * Installs a phone mask whose callback rebuilds userPhoneNumber on every change. The literal 5
     * after the opening parenthesis is not part of the extracted value, so it is added back.
     * Typing 0 (532) 123 45 67 extracts "321234567", and userPhoneNumber becomes "5321234567", the
     * 10 digits checkRegistrationForm requires.
     */
    private void setPhoneFormatListener() {

        EditText edt = binding.aetUserPhoneNumber.getEditText();
        MaskedTextChangedListener listener = new MaskedTextChangedListener("0 (5[00]) [000][00][00]", true, edt, null,
                (maskFilled, extractedValue) -> {
                    edt.setBackgroundColor(getResources().getColor(R.color.white));
                    // Partial input gives shorter values. After typing 0 (53, the extracted value
                    // is "3" and userPhoneNumber is "53", which fails the length check.
                    userPhoneNumber = '5' + extractedValue;
                }
        );
        // The same listener handles both text changes and focus changes.
        edt.addTextChangedListener(listener);
        edt.setOnFocusChangeListener(listener);
    }

    /**
     * The wrapper view, its inner button and the surrounding layout all open the same picker, so a
     * tap anywhere on the field works.
     */
    private void setBirthDatePicker() {

        binding.btnUserBirthDate.setOnClickListener(view1 -> {
            showDatePicker();
        });

        binding.btnUserBirthDate.getButton().setOnClickListener(view1 -> showDatePicker());
        binding.rlBtnUserBirtDate.setOnClickListener(view1 -> showDatePicker());
    }

    /**
     * Shows the clear button as soon as the picker opens. The picker starts 25 years before today,
     * limits the year range to between 100 and 13 years back, and caps the date at the current
     * moment.
     */
    private void showDatePicker() {
        binding.clearBirthDate.setVisibility(View.VISIBLE);
        final Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int yearNow = calendar.get(Calendar.YEAR);
        int year = calendar.get(Calendar.YEAR) - 25;
        final DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(null, year, month, day);

        dialog.show(getSupportFragmentManager(), "tag");
        dialog.setYearRange(yearNow - 100, yearNow - 13);
        dialog.setMaxDate(System.currentTimeMillis());
        // Formats the chosen date into both shapes. With monthOfYear 3 (zero-based) and dayOfMonth
        // 7 in year Y, mvd is 4, month1 is "04" and day1 is "07". userBirthDate becomes "07.04.Y",
        // pelroroBirthDate becomes "Y0407", and the button shows "07.04.Y".
        dialog.setOnDateSetListener((view, year1, monthOfYear, dayOfMonth) -> {
            String month1;
            String day1;
            int mvd = monthOfYear + 1;
            if (mvd < 10) {
                month1 = "0" + mvd;
            } else {
                month1 = String.valueOf(mvd);
            }
            if (dayOfMonth < 10) {
                day1 = "0" + dayOfMonth;
            } else {
                day1 = String.valueOf(dayOfMonth);
            }

            userBirthDate = day1 + "." + month1 + "." + year1;
            pelroroBirthDate = year1 + month1 + day1;
            String birth_date = day1 + "." + month1 + "." + year1;
            binding.btnUserBirthDate.getButton().setText(birth_date);
        });

        // Cancelling hides the clear button even if an earlier date is still set. The birth-date
        // fields keep their values.
        dialog.setOnCancelListener(dialogInterface -> {
            binding.clearBirthDate.setVisibility(View.GONE);

            dialog.dismiss();
        });

    }

    /**
     * Maps spinner positions to userGender. Position 0 is null, 1 is "FEMALE" and 2 is "MALE". Any
     * other position leaves userGender unchanged. setRegistrationFormItems relies on this listener
     * when it calls setSelection.
     */
    private void setSpinnerItem() {
        Spinner spnSpinner = binding.spnUserGender.getSpinner();
        spnSpinner.setAdapter(new GenderSpinnerAdapter(this, R.layout.item_spinner_gender, getResources().getStringArray(R.array.genders_clear), this.getLayoutInflater()));
        spnSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        userGender = null;
                        break;
                    case 1:
                        userGender = "FEMALE";
                        break;
                    case 2:
                        userGender = "MALE";
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * @return true-> validation passed, false -> at least one of the validation was failed.
     */
    final boolean checkRegistrationForm() {
        if (Utils.isNotNullAndNotEmpty(binding.aetUserName.getText())) {
            // Assigned before the rule checks, so rejected text still sits in userName. The false
            // return value is what stops it from being sent.
            userName = binding.aetUserName.getText();
            if (Utils.isValidLength(userName) && Utils.isStringOnlyAlphabet(userName)) {
                isValidName = true;
                // The three letter-pattern checks run independently, and any one of them marks the
                // name invalid with its own toast.
                if (Utils.isThreeSiblingLettersAreSame(binding.aetUserName.getText())) {
                    showToast("Adınızda 3 harf yanyana aynı olamaz.");
                    isValidName = false;
                }
                if (Utils.isFourSiblingLettersAreConsonant(binding.aetUserName.getText())) {
                    showToast("Adınızda 4 sessiz harf yanyana olamaz.");
                    isValidName = false;
                }
                if (Utils.isThreeSiblingLettersAreVowel(binding.aetUserName.getText())) {
                    showToast("Adınızda 3 sesli harf yanyana olamaz.");
                    isValidName = false;
                }
                if (isValidName) {
                    userName = binding.aetUserName.getText();
                }
            } else {
                showToast("Lütfen geçerli bir ad giriniz.");
                isValidName = false;
            }
        } else {
            showToast("Lütfen geçerli bir ad giriniz.");
            isValidName = false;
        }

        if (Utils.isNotNullAndNotEmpty(binding.aetUserSurname.getText())) {
            // Same flow as the name, with surname-specific messages.
            userSurname = binding.aetUserSurname.getText();
            if (Utils.isValidLength(userSurname) && Utils.isStringOnlyAlphabet(userSurname)) {
                isValidSurname = true;

                if (Utils.isThreeSiblingLettersAreSame(binding.aetUserSurname.getText())) {
                    showToast("Soyadınızda 3 harf yanyana aynı olamaz.");
                    isValidSurname = false;
                }
                if (Utils.isFourSiblingLettersAreConsonant(binding.aetUserSurname.getText())) {
                    showToast("Soyadınızda 4 sessiz harf yanyana olamaz.");
                    isValidSurname = false;
                }
                if (Utils.isThreeSiblingLettersAreVowel(binding.aetUserSurname.getText())) {
                    showToast("Soyadınızda 3 sesli harf yanyana olamaz.");
                    isValidSurname = false;
                }
                if (isValidSurname) {
                    userSurname = binding.aetUserSurname.getText();
                }
            } else {
                showToast("Lütfen geçerli bir soyad giriniz.");
                isValidSurname = false;
            }
        } else {
            showToast("Lütfen geçerli bir soyad giriniz.");
            isValidSurname = false;
        }

        if (Utils.isNotNullAndNotEmpty(userPhoneNumber)) {
            // Exactly 10 characters are accepted, matching the "5" plus nine digits that the mask
            // listener produces.
            if (userPhoneNumber.length() == 10) {
                isValidPhoneNumber = true;
            } else {
                showToast("Lütfen geçerli bir telefon numarası giriniz.");
                isValidPhoneNumber = false;
            }
        } else {
            showToast("Lütfen geçerli bir telefon numarası giriniz.");
            isValidPhoneNumber = false;
        }

        // userMail is updated only when the text passes isEmailValid. Otherwise it keeps its
        // previous value, which is then not sent because the form fails.
        if (Utils.isEmailValid(binding.aetUserMail.getText())) {
            userMail = binding.aetUserMail.getText();
            isValidEmail = true;
        } else {
            showToast("Lütfen geçerli bir e-mail adresi giriniz.");
            isValidEmail = false;
        }

        // Spinner position 0 sets userGender to null, so leaving the gender unselected fails here.
        if (userGender != null && !userGender.isEmpty()) {
            isValidGender = true;
        } else {
            isValidGender = false;
            showToast("Lütfen cinsiyet alanını boş bırakmayınız.");
        }

        return isValidName && isValidSurname && isValidPhoneNumber && isValidEmail && isValidGender;
    }

    /**
     * Needs both a stored token and a stored login mail. Without them it only shows a toast and
     * the form stays empty.
     */
    private void getUserInformations() {

        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetUserFactory().getUser(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).
                    enqueue(new Callback<RegisterUserRequestModel>() {
                        @Override
                        public void onResponse(Call<RegisterUserRequestModel> call, Response<RegisterUserRequestModel> response) {
                            // The server model becomes registerUserRequestModel, is saved to
                            // client preferences and fills the form.
                            if (response.isSuccessful() && response.body() != null) {
                                registerUserRequestModel = response.body();
                                getClientPreferences().setMaviUserModel(response.body());
                                setRegistrationFormItems(registerUserRequestModel);

                            } else {
                                // An unsuccessful answer is treated as a lost session. Preferences
                                // are cleared and the main activity restarts with the existing
                                // activities cleared.
                                clearClientPreferences();
                                NavigationHelper.getInstance().startMainActivityByKillingActivities(ProfileInformationsActivity.this);
                                showToast("Lütfen üye girişi yapınız.");
                            }
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(Call<RegisterUserRequestModel> call, Throwable t) {
                            showToast("Kullanıcı bilgileriniz şu anda alınamamaktadır. Lütfen daha sonra tekrar deneyiniz.");
                            hideLoadingIndicator();
                        }
                    });
        } else {
            showToast("Kullanıcı bilgilerinde değişiklik yapabilmeniz için lütfen giriş yapınız.");
        }
    }

    /**
     * Fills the form from the server model. The server birth date is split on '-' as
     * year-month-day: "1990-04-07" shows "07.04.1990" and sets userBirthDate and pelroroBirthDate
     * to "19900407". A value with fewer than three parts throws, and the raw string is shown
     * instead while both fields keep their earlier values.
     */
    private void setRegistrationFormItems(RegisterUserRequestModel registerUserRequestModel) {
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getUid())) {
            binding.aetUserMail.setText(registerUserRequestModel.getUid());

        }
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getFirstName())) {
            binding.aetUserName.setText(registerUserRequestModel.getFirstName());

        }
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getLastName())) {
            binding.aetUserSurname.setText(registerUserRequestModel.getLastName());

        }
        // A 10-character phone is shown through phoneFormatter. Any other length is shown raw. In
        // both cases userPhoneNumber takes the server value directly.
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getContactPhone())) {
            if (registerUserRequestModel.getContactPhone().length() == 10) {
                userPhoneNumber = registerUserRequestModel.getContactPhone();
                binding.aetUserPhoneNumber.setText(phoneFormatter(registerUserRequestModel.getContactPhone()));
                binding.aetUserPhoneNumber.setOnKeyListener(null);
            } else {
                userPhoneNumber = registerUserRequestModel.getContactPhone();
                binding.aetUserPhoneNumber.setText(registerUserRequestModel.getContactPhone());
            }
        }
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getBirthDate())) {
            binding.clearBirthDate.setVisibility(View.VISIBLE);
            try {
                String[] parts = registerUserRequestModel.getBirthDate().split("-");
                binding.btnUserBirthDate.getButton().setText(parts[2] + "." + parts[1] + "." + parts[0]);
                userBirthDate = parts[0] + parts[1] + parts[2];
                pelroroBirthDate = parts[0] + parts[1] + parts[2];

            } catch (Exception e) {
                binding.btnUserBirthDate.getButton().setText(registerUserRequestModel.getBirthDate());

            }
        }

        // Selects position 2 for "MALE", 1 for "FEMALE" and 0 otherwise. The spinner listener from
        // setSpinnerItem maps the chosen position back into userGender.
        if (Utils.isNotNullAndNotEmpty(registerUserRequestModel.getGender())) {
            if (registerUserRequestModel.getGender().equals("MALE")) {
                binding.spnUserGender.getSpinner().setSelection(2);

            } else if (registerUserRequestModel.getGender().equals("FEMALE")) {
                binding.spnUserGender.getSpinner().setSelection(1);

            } else {
                binding.spnUserGender.getSpinner().setSelection(0);
            }
        }

        // Unlike the toggle listeners, loading sets the images in both consent layouts, so both
        // match the flags whichever layout remote config shows.
        if (registerUserRequestModel.getSmsAndEmailPermission().isMEmailPermission()) {
            emailPermission = true;
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            binding.imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked);
            pelroroPermissionModel.setMailPermission(1);

        } else {
            emailPermission = false;
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            binding.imgCheckBoxEmailPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            pelroroPermissionModel.setMailPermission(0);

        }

        smsAndEmailPermissionModel.setMEmailPermission(emailPermission);

        if (registerUserRequestModel.getSmsAndEmailPermission().isMSmsPermission()) {
            smsPermission = true;
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            binding.imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_checked);
            pelroroPermissionModel.setSmsPermission(1);
        } else {
            smsPermission = false;
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            binding.imgCheckBoxSmsPermissionSecond.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            pelroroPermissionModel.setSmsPermission(0);
        }

        smsAndEmailPermissionModel.setMSmsPermission(smsPermission);

        // The field is replaced by an empty model after the form is filled.
        // setRegisterUserRequestModel later writes only the form values into it, so server fields
        // the form does not set keep RegisterUserRequestModel defaults in the update.
        this.registerUserRequestModel = new RegisterUserRequestModel();

    }

    /**
     * Sends only when userMail is non-empty. An unchanged login mail, or one checkUserMail has
     * already cleared into changeEmail, goes straight to the update. Any other mail first goes
     * through checkUserMail, which calls back here once the mail is known to be free.
     */
    final void updateUser(RegisterUserRequestModel registerUserRequestModel) {

        if (Utils.isNotNullAndNotEmpty(userMail)) {
            if (userMail.equals(getClientPreferences().getUserMail()) || userMail.equals(changeEmail)) {
                showLoadingIndicator();
                // The update uses the stored login mail and token, not the typed mail, with scope
                // "FULL".
                if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail())) {


                    RestControllerFactory.getInstance().getUpdateUserFactory().updateUser(
                            getClientPreferences().getUserMail(),
                            getClientPreferences().getUserToken(), "FULL", registerUserRequestModel).enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                            // Only status 200 takes the success branch. Any other code apart from
                            // 400, including other 2xx codes, falls to the final else and shows
                            // the connection message.
                            if (response.code() == 200) {

                                if (response.body().getSuccess()) {

                                    hideLoadingIndicator();
                                    changeServiceState(false);

                                    // These locals turn the sent consent booleans into 1/0 for
                                    // analytics and shadow the permission fields of the same name.
                                    int emailPermission = registerUserRequestModel.getSmsAndEmailPermission().isMEmailPermission() ? 1 : 0;
                                    int smsPermission = registerUserRequestModel.getSmsAndEmailPermission().isMSmsPermission() ? 1 : 0;

                                    // Analytics failures are caught and logged so they cannot stop
                                    // the rest of the success path.
                                    try {
                                        AnalyticsHelper.getInstance().setUserAttributes(ProfileInformationsActivity.this,registerUserRequestModel.getFirstName(),registerUserRequestModel.getLastName(),
                                                getClientPreferences().getUserMail(),registerUserRequestModel.getContactPhone(),true,false,null,false,false,
                                                emailPermission,smsPermission,registerUserRequestModel.getBirthDate(),registerUserRequestModel.getGender());

                                    } catch (Exception e) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                    }

                                    try {
                                        AnalyticsHelper.getInstance().setProfileUpdated(getCurrentDateFormatting(), null, getClientPreferences().getPelroroPhoneNumber());
                                    } catch (Exception e) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                    }

                                    // Splits on '-' as year-month-day. For a value without '-',
                                    // such as the picker's "07.04.Y", reading parts[2] throws and
                                    // the catch shows the value unchanged.
                                    if (Utils.isNotNullAndNotEmpty(userBirthDate)) {
                                        binding.clearBirthDate.setVisibility(View.VISIBLE);
                                        try {
                                            String[] parts = userBirthDate.split("-");
                                            binding.btnUserBirthDate.getButton().setText(parts[2] + "." + parts[1] + "." + parts[0]);
                                            userBirthDate = parts[0] + parts[1] + parts[2];
                                            pelroroBirthDate = parts[0] + parts[1] + parts[2];

                                        } catch (Exception e) {
                                            binding.btnUserBirthDate.getButton().setText(userBirthDate);

                                        }
                                    }
                                    // createSetUserModel mutates and returns the same
                                    // pelroroUserRequestModel field each time. Both arguments are
                                    // therefore one object, built from the current form and the
                                    // changePhoneNumber flag.
                                    if (getClientPreferences().getPelroroUserModel() != null) {
                                        getCustomerData(createSetUserModel().getPhoneNumber(), createSetUserModel());                                    }


                                    showToast("Mağaza Profiliniz Güncellendi.");
                                    // The typed mail becomes the stored login mail before
                                    // createToken reads it back, so a changed e-mail is used for
                                    // the new sign-in.
                                    getClientPreferences().setUserMail(userMail);
                                    // Signs in again with the stored credentials. On success, that
                                    // flow reloads the profile, opens the main screen on the
                                    // profile fragment and finishes this activity.
                                    createToken();

                                    hideLoadingIndicator();

                                } else {

                                    String messageBody = response.body().getMessage();
                                    if (Utils.isNotNullAndNotEmpty(messageBody)) {
                                        // The exact message "otpRequired" opens the OTP offer
                                        // dialog. Any other message is shown in the
                                        // customer-service dialog, and an empty message shows the
                                        // dont_change_infos string there.
                                        if (messageBody.equals("otpRequired")) {
                                            showWantOtpDialog();
                                        } else {
                                            showCustomerServiceCallDialog(messageBody);
                                        }

                                    } else {
                                        showCustomerServiceCallDialog(getResources().getString(R.string.dont_change_infos));
                                    }
                                }

                            } else if (response.code() == 400) {
                                // A 400 body is parsed as ErrorContainerModel. Each error of type
                                // "MobileAppMaintenanceError" is handed to decodeErrorBody. Parse
                                // errors are swallowed, and no toast is shown for a 400.
                                try {
                                    Type errorType = new TypeToken<ErrorContainerModel>() {
                                    }.getType();
                                    ErrorContainerModel errorContainerModel = new Gson().fromJson(response.errorBody().charStream(), errorType);
                                    for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                                        if (errorContainerModel.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                            decodeErrorBody(response.errorBody());
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            } else {
                                // Same maintenance-error scan as for 400, followed by the
                                // connection toast.
                                try {
                                    Type errorType = new TypeToken<ErrorContainerModel>() {
                                    }.getType();
                                    ErrorContainerModel errorContainerModel = new Gson().fromJson(response.errorBody().charStream(), errorType);
                                    for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                                        if (errorContainerModel.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                            decodeErrorBody(response.errorBody());
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                showToast(getResources().getString(R.string.please_check_connection));
                            }
                            // Runs after every response branch, so the indicator shown before the
                            // call is hidden whatever the outcome.
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(Call<ResponseModel> call, Throwable t) {

                            showToast(getResources().getString(R.string.please_check_connection));
                            hideLoadingIndicator();
                        }
                    });
                }

            } else {
                // The typed mail differs from both the login mail and changeEmail, so its
                // availability is checked first.
                checkUserMail();
            }
        }
    }

    /**
     * Shows the server message in a dialog that back presses and outside taps cannot dismiss. Only
     * the close button cancels it. The call button dials the help_phone string and leaves the
     * dialog open.
     */
    private void showCustomerServiceCallDialog(String errorMessage) {
        String errorPhone;
        final Dialog dialog = new Dialog(ProfileInformationsActivity.this);
        dialog.setContentView(R.layout.dialog_pelroro_contact_error);
        dialog.setCancelable(false);

        LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);
        RelativeLayout rlBtnCallCenterPhone = dialog.findViewById(R.id.rlCallCenterPhone);
        ApTextView tvInfos = dialog.findViewById(R.id.tvInfos);
        ApTextView textError = dialog.findViewById(R.id.textError);
        ApTextView aptCancel = dialog.findViewById(R.id.aptCancel);

        errorPhone = getResources().getString(R.string.help_phone);
        textError.setText(errorMessage);
        aptCancel.setText("Değişiklikten vazgeç");

        llCloseBtn.setOnClickListener(view -> dialog.cancel());

        rlBtnCallCenterPhone.setOnClickListener(view -> makeCall(errorPhone));
        dialog.show();
    }

    /**
     * Requests a token with the "password" grant, using the stored login mail and password, and
     * needs both to be non-empty. On success it stores the token, saves the user, creates the
     * basket, reloads the profile, logs the login event, opens the profile fragment and finishes
     * this screen.
     */
    private void createToken() {
        if (getClientPreferences().getUserMail() != null && getClientPreferences().getUserPassword() != null) {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserPassword())) {
                String userMail = getClientPreferences().getUserMail();
                String userPassword = getClientPreferences().getUserPassword();

                RestControllerFactory.getInstance().getCreateTokenFactory().createToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                        "password", userMail, userPassword).enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if (response.isSuccessful()) {
                            CreateTokenResponseModel responseModel = response.body();
                            getClientPreferences().setUserToken(responseModel.getAccess_token());
                            saveMaviUserToClient(false, false);
                            createUserBasket();
                            getUserInformations();
                            AnalyticsHelper.getInstance().loginMaviEvent();
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(ProfileInformationsActivity.this, FragmentType.FRAGMENT_PROFILE, null);
                            finish();

                        } else {
                            // A failed sign-in clears client preferences, which signs the user out
                            // locally.
                            clearClientPreferences();
                        }
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        clearClientPreferences();
                        hideLoadingIndicator();
                    }
                });
            }
        } else {
            hideLoadingIndicator();
        }
    }

    /**
     * Rebuilds the card update from the current form into the shared pelroroAddressModel,
     * pelroroAdditionalModel and pelroroUserRequestModel fields, overwriting earlier values. The
     * top-level phone number is always the stored card phone. A changed number travels only as
     * newPhoneNumber when changePhoneNumber is set.
     */
    private PelroroUserRequestModel createSetUserModel() {

        pelroroAddressModel.setName(binding.aetUserName.getText());
        pelroroAddressModel.setSurname(binding.aetUserSurname.getText());
        pelroroAddressModel.setEmail(binding.aetUserMail.getText());

        // An empty or null pelroroBirthDate is normalised to null so the card address sends no
        // birth date.
        if (Utils.isNotNullAndNotEmpty(pelroroBirthDate)) {
            pelroroAddressModel.setBirthDate(pelroroBirthDate);
        } else {
            pelroroBirthDate = null;
            pelroroAddressModel.setBirthDate(null);
        }

        pelroroAddressModel.setModifyUser("storeapp");

        if (changePhoneNumber) {
            pelroroAddressModel.setNewPhoneNumber(userPhoneNumber);
        }
        // Spinner position 1 maps to card gender 0 and position 2 to 1. Position 0 sets nothing,
        // so the reused address model keeps whatever gender an earlier call wrote.
        if (binding.spnUserGender.getSpinner().getSelectedItemPosition() == 1) {
            pelroroAddressModel.setGender(0);
        } else if (binding.spnUserGender.getSpinner().getSelectedItemPosition() == 2) {
            pelroroAddressModel.setGender(1);
        }

        if (Utils.isNotNullAndNotEmpty(Utils.deviceUDID(this))) {
            pelroroAdditionalModel.setDeviceID(Utils.deviceUDID(this));
        }

        pelroroAdditionalModel.setPhoneBrand(Build.MANUFACTURER);
        pelroroAdditionalModel.setPhoneModel(Build.MODEL);
        pelroroAdditionalModel.setAppVersion(Utils.appVersion(this));
        pelroroAdditionalModel.setWifiAddress(Utils.getWifiMacAddress());
        pelroroAdditionalModel.setInhabitCity("");
        pelroroAdditionalModel.setInhabitPlace("");
        // Uses the stored agreement version when present, otherwise "1.0".
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroAgreementVersion())) {
            pelroroAdditionalModel.setContractVersion(getClientPreferences().getPelroroAgreementVersion());
        } else {
            pelroroAdditionalModel.setContractVersion("1.0");
        }
        pelroroAdditionalModel.setUserIP(Utils.getIpAddress(this));
        pelroroAdditionalModel.setOs(Utils.getOperationgSystem());

        pelroroUserRequestModel.setName(binding.aetUserName.getText());
        pelroroUserRequestModel.setSurname(binding.aetUserSurname.getText());
        pelroroUserRequestModel.setChannel("2");
        // The top-level phone is always the stored card phone, so the customer lookup in
        // getCustomerData searches by the old number even during a change.
        pelroroUserRequestModel.setPhoneNumber(getClientPreferences().getPelroroPhoneNumber());
        pelroroUserRequestModel.setCardNumber(pelroroCardNumber);
        pelroroUserRequestModel.setAdditional(pelroroAdditionalModel);
        pelroroUserRequestModel.setPermissions(pelroroPermissionModel);
        pelroroUserRequestModel.setAddress(pelroroAddressModel);
        return pelroroUserRequestModel;
    }



    /**
     * Looks up the card customer by phone, then saves the update. When the client-preference
     * new-token flag is set, it first requests a "client_credentials" token and continues in
     * getCustomerDataWithToken. Otherwise it calls getCustomer directly. Both paths then share the
     * same success handling.
     */
    private void getCustomerData(String phoneNumber, PelroroUserRequestModel pelroroUserRequestModel) {

        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        getCustomerDataWithToken(response.body().getAccess_token(), phoneNumber, pelroroUserRequestModel);
                    } else {
                        hideLoadingIndicator();
                        showToast(getString(R.string.please_check_connection));
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(phoneNumber)).enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    hideLoadingIndicator();
                    // A missing body ends the chain silently, since the indicator was already
                    // hidden.
                    if (response.body() == null) {
                        return;
                    }
                    // Body code 1200 means success. The returned customer code is stored and read
                    // back from preferences to build the save request.
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                        callSaveCustomerMethod(createVeriparkSaveCustomerRequest(pelroroUserRequestModel, getClientPreferences().getVeriparkCustomerCode()));
                    } else {
                        showToast(response.body().getResponseMessage());
                    }
                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        }

    }

    /**
     * Token-authorised version of the direct getCustomer path in getCustomerData, with the same
     * 1200 handling. A failure only hides the indicator.
     */
    private void getCustomerDataWithToken(String token, String phoneNumber, PelroroUserRequestModel pelroroUserRequestModel) {
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(token, createGetCustomerRequestModel(phoneNumber)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode() == 1200) {
                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                    callSaveCustomerMethod(createVeriparkSaveCustomerRequest(pelroroUserRequestModel, getClientPreferences().getVeriparkCustomerCode()));
                } else {
                    showToast(response.body().getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Builds the lookup request. The phone and the current Unix time in seconds are each
     * RSA-encrypted through UtilsKt. A clock value of 12,345 ms is sent encrypted as "12".
     */
    private CustomerRequestModel createGetCustomerRequestModel(String phoneNumber) {
        CustomerRequestModel customerRequestModel = new CustomerRequestModel();
        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(phoneNumber));
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));

        return customerRequestModel;
    }

    /**
     * The success path reads the pelroroUserRequestModel field, not the request passed in. The
     * field is the object createSetUserModel returned. The stored card phone becomes
     * userPhoneNumber, so a confirmed change replaces the old number locally.
     */
    private void callSaveCustomerMethod(SaveCustomerRequestModel saveCustomerRequestModel) {
        showLoadingIndicator();
        // Same token choice as getCustomerData. With the flag set, a "client_credentials" token is
        // fetched and callSaveCustomerMethodWithToken sends the request.
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        callSaveCustomerMethodWithToken(response.body().getAccess_token(), saveCustomerRequestModel);
                    } else {
                        hideLoadingIndicator();
                        showToast(getString(R.string.please_check_connection));
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerData(saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
                @Override
                public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                    hideLoadingIndicator();
                    if (response.body() == null) {
                        return;
                    }
                    // Body code 1200 means the card save succeeded. Only then are the card
                    // preferences updated from the shared model.
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setPelroroMail(pelroroUserRequestModel.getAddress().getEmail());
                        getClientPreferences().setPelroroPhoneNumber(userPhoneNumber);
                        getClientPreferences().setPelroroOwnerInfo(pelroroUserRequestModel.getName() + " " + pelroroUserRequestModel.getSurname());
                        getClientPreferences().setPelroroAddressModel(pelroroUserRequestModel.getAddress());
                        getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                        setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);

                        try {
                            // An exception in either analytics call, including one from a null
                            // address gender, skips the rest of this block and is only logged.
                            AnalyticsHelper.getInstance().setUserAttributes(ProfileInformationsActivity.this, pelroroUserRequestModel.getName(), pelroroUserRequestModel.getSurname(),
                                    pelroroUserRequestModel.getAddress().getEmail(),pelroroUserRequestModel.getPhoneNumber(),true,true,
                                    pelroroUserRequestModel.getCardNumber(),false,false,pelroroUserRequestModel.getPermissions().getMailPermission(),
                                    pelroroUserRequestModel.getPermissions().getSmsPermission(),pelroroUserRequestModel.getAddress().getBirthDate(),
                                    pelroroUserRequestModel.getAddress().getGender().toString());
                           AnalyticsHelper.getInstance().setProfileUpdated("", getCurrentDateFormatting(), pelroroUserRequestModel.getPhoneNumber());
                        } catch (Exception e) {
                            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                        }
                    } else {
                        showToast(response.body().getResponseMessage());
                    }
                }

                @Override
                public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        }

    }

    /**
     * Token-authorised save with the same success handling as the direct path in
     * callSaveCustomerMethod.
     */
    private void callSaveCustomerMethodWithToken(String token, SaveCustomerRequestModel saveCustomerRequestModel) {
        RestControllerFactory.getInstance().getVeriparkFactory().saveCustomerDataWithToken(token, saveCustomerRequestModel).enqueue(new Callback<SaveCustomerResponseModel>() {
            @Override
            public void onResponse(Call<SaveCustomerResponseModel> call, Response<SaveCustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode() == 1200) {
                    getClientPreferences().setPelroroMail(pelroroUserRequestModel.getAddress().getEmail());
                    getClientPreferences().setPelroroPhoneNumber(userPhoneNumber);
                    getClientPreferences().setPelroroOwnerInfo(pelroroUserRequestModel.getName() + " " + pelroroUserRequestModel.getSurname());
                    getClientPreferences().setPelroroAddressModel(pelroroUserRequestModel.getAddress());
                    getClientPreferences().setPelroroUserModel(pelroroUserRequestModel);
                    setUserAttributesWithPelroroInfo(pelroroUserRequestModel, true, false);

                    try {
                        AnalyticsHelper.getInstance().setUserAttributes(ProfileInformationsActivity.this, pelroroUserRequestModel.getName(), pelroroUserRequestModel.getSurname(),
                                pelroroUserRequestModel.getAddress().getEmail(),pelroroUserRequestModel.getPhoneNumber(),true,true,
                                pelroroUserRequestModel.getCardNumber(),false,false,pelroroUserRequestModel.getPermissions().getMailPermission(),
                                pelroroUserRequestModel.getPermissions().getSmsPermission(),pelroroUserRequestModel.getAddress().getBirthDate(),
                               pelroroUserRequestModel.getAddress().getGender().toString());
                        AnalyticsHelper.getInstance().setProfileUpdated("", getCurrentDateFormatting(), pelroroUserRequestModel.getPhoneNumber());
                    } catch (Exception e) {
                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                    }
                } else {
                    showToast(response.body().getResponseMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveCustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });

    }

    /**
     * Builds the card save request from the card model and the looked-up customer code. The
     * "local" card preferences are written first, before any response, so they change even if the
     * save fails. Names, phone, e-mail and timestamp are RSA-encrypted. The e-mail comes from the
     * stored login mail, not the form.
     */
    private SaveCustomerRequestModel createVeriparkSaveCustomerRequest(PelroroUserRequestModel pelroroUserRequestModel, String customerCode) {
        SaveCustomerRequestModel saveCustomerRequestModel = new SaveCustomerRequestModel();
        getClientPreferences().setPelroroLocalMail(pelroroUserRequestModel.getAddress().getEmail());
        getClientPreferences().setPelroroLocalPhoneNumber(pelroroUserRequestModel.getPhoneNumber());
        getClientPreferences().setPelroroLocalFirstName(pelroroUserRequestModel.getName());
        getClientPreferences().setPelroroLocalLasttName(pelroroUserRequestModel.getSurname());
        saveCustomerRequestModel.setFirstName(UtilsKt.Companion.encryptMessageByRSA(pelroroUserRequestModel.getName()));
        saveCustomerRequestModel.setLastName(UtilsKt.Companion.encryptMessageByRSA(pelroroUserRequestModel.getSurname()));

        saveCustomerRequestModel.setGiveVirtualCard(false);
        saveCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(pelroroUserRequestModel.getPhoneNumber()));
        saveCustomerRequestModel.setEmail(UtilsKt.Companion.encryptMessageByRSA(getClientPreferences().getUserMail()));
        if (Utils.isNotNullAndNotEmpty(pelroroUserRequestModel.getAddress().getBirthDate())) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Converts the card birth date from "yyyyMMdd" to "yyyy-MM-dd". A value that does
                // not parse is ignored, leaving the request birth date unset.
                String birthDate = simpleDateFormat.format(new SimpleDateFormat("yyyyMMdd").parse(pelroroUserRequestModel.getAddress().getBirthDate()));
                saveCustomerRequestModel.setBirthDate(birthDate);
            } catch (Exception ignored) {
            }
        } else {
            saveCustomerRequestModel.setBirthDate(null);
        }
        saveCustomerRequestModel.setGender(pelroroUserRequestModel.getAddress().getGender());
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
        // The card number is sent as null, and the OTP-verified and data-permitted flags are
        // always true for this request.
        saveCustomerRequestModel.setCardNumber(null);
        saveCustomerRequestModel.setRequestId(Utils.getRequestId());
        saveCustomerRequestModel.setCustomerCode(customerCode);
        // The 1/0 consent values from the shared permission model become booleans through
        // getintToBoolean.
        saveCustomerRequestModel.setEmailPermitted(getintToBoolean(pelroroUserRequestModel.getPermissions().getMailPermission()));
        saveCustomerRequestModel.setSmsPermitted(getintToBoolean(pelroroUserRequestModel.getPermissions().getSmsPermission()));
        saveCustomerRequestModel.setOtpVerified(true);
        saveCustomerRequestModel.setDataPermitted(true);
        saveCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));

        return saveCustomerRequestModel;
    }

    /**
     * 0 maps to false and every other value to true, so 1 and -1 both give true.
     */
    private Boolean getintToBoolean(int permission) {
        if (permission == 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Handles two request codes. For 811, a RESULT_OK revalidates the form and resends the profile
     * update. For 902, a RESULT_OK carries an updated RegisterUserRequestModel that refills the
     * form and starts the card update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 811) {
            if (resultCode == RESULT_OK) {
                // Builds the model the same way as setRegisterUserRequestModel, then sends it
                // through createPelroroToken and updateUser.
                if (checkRegistrationForm()) {
                    registerUserRequestModel.setFirstName(userName);
                    registerUserRequestModel.setLastName(userSurname);
                    registerUserRequestModel.setGender(userGender);
                    registerUserRequestModel.setContactPhone(userPhoneNumber);
                    if (Utils.isNotNullAndNotEmpty(userBirthDate)) {
                        registerUserRequestModel.setBirthDate(userBirthDate);
                    } else {
                        registerUserRequestModel.setBirthDate(null);
                    }

                    registerUserRequestModel.setBirthDate(userBirthDate);
                    registerUserRequestModel.setDisplayUid(userMail);
                    registerUserRequestModel.setUid(userMail);
                    registerUserRequestModel.setSmsAndEmailPermission(smsAndEmailPermissionModel);
                    registerUserRequestModel.setMembershipAgreement(null);
                    registerUserRequestModel.setPelroroCard(null);
                    createPelroroToken(eventType.UPDATE_USER,registerUserRequestModel);
                }
            }

        } else if (requestCode == 902) {
            if (resultCode == RESULT_OK) {
                if (data.getParcelableExtra("registerUserRequestModel") != null) {
                    // The returned model replaces the field and refills the form.
                    // setRegistrationFormItems then swaps the field for a fresh empty model again.
                    registerUserRequestModel = (RegisterUserRequestModel) data.getParcelableExtra("registerUserRequestModel");
                    setRegistrationFormItems(registerUserRequestModel);
                    showToast("Mağaza Profiliniz Güncellendi.");

                    if (getClientPreferences().getPelroroUserModel() != null) {
                        // createSetUserModel reads the form views just refilled, so the card
                        // update carries the returned values.
                        getCustomerData(createSetUserModel().getPhoneNumber(), createSetUserModel());
                    }

                }
            }
        }
    }



    /**
     * Checks whether the typed phone is already registered. true shows a toast and stops. false
     * opens the four-digit SMS confirmation screen with the new number. A non-2xx status, empty
     * body or network failure shows a connection toast.
     */
    private void checkUserPhoneNumber() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting("", userPhoneNumber, "").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();

                    if (response.body().getSuccess()) {
                        showToast("Bu telefon numarası sistemimizde kayıtlıdır.");

                    } else {

                        NavigationHelper.getInstance().startSMSConfirmationFourDigitActivityUpdatePelroroPhone(ProfileInformationsActivity.this, userPhoneNumber);
                    }

                } else {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Checks the typed mail with isUserExisting, passing "1" as the second argument. Any
     * successful response first stores the mail in changeEmail. If the mail is taken, it shows the
     * e-mail dialog, resets changeEmail, focuses the mail field and keeps the keyboard visible. If
     * it is free, updateUser runs again and now passes its mail check.
     */
    private void checkUserMail() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting(userMail, "1", "").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeEmail = userMail;
                    hideLoadingIndicator();

                    if (response.body().getSuccess()) {
                        showEmailCheckDialog();
                        changeEmail = "";
                        binding.aetUserMail.getEditText().requestFocus();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


                    } else {
                        updateUser(registerUserRequestModel);
                    }

                } else {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                hideLoadingIndicator();
            }
        });

    }



    /**
     * Delegates straight to updateUser with the given model.
     */
    final void createPelroroToken(eventType type, RegisterUserRequestModel registerUserRequestModel) {
        updateUser(registerUserRequestModel);
    }

    /**
     * Offers a call to the call center or a return to the profile. Only the profile button
     * dismisses the dialog. The call button dials R.string.call_center_phones.
     */
    public void showPhoneContactDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_call_center);
        LinearLayout llCallBtn = dialog.findViewById(R.id.llCallCenter);
        LinearLayout llGoToProfileBtn = dialog.findViewById(R.id.llGoToProfile);


        llGoToProfileBtn.setOnClickListener(view -> dialog.dismiss());

        llCallBtn.setOnClickListener(view -> makeCall(getString(R.string.call_center_phones)));

        dialog.show();
    }

    /**
     * Shows the OTP offer. Its text includes userPhoneNumber and goes through the span builder, so
     * spans inside it route through the same click listener as the consent texts. Send dismisses
     * the dialog and opens the six-digit SMS screen with the current registerUserRequestModel.
     */
    public void showWantOtpDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_want_otp);
        RelativeLayout rlSendOtp = dialog.findViewById(R.id.rlSendOtp);
        LinearLayout llAbortBtn = dialog.findViewById(R.id.llAbortBtn);
        TextView tvPhoneNumber = dialog.findViewById(R.id.tvMain);
        tvPhoneNumber.setMovementMethod(LinkMovementMethod.getInstance());
        tvPhoneNumber.setText(apSpannableTextBuilder.makeText(getString(R.string.send_message_text, userPhoneNumber)), TextView.BufferType.SPANNABLE);

        rlSendOtp.setOnClickListener(view -> {
            dialog.dismiss();
            NavigationHelper.getInstance().startSMSConfirmationSixDigitProfileInfoActivity(this, registerUserRequestModel);
        });
        llAbortBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Without the CALL_PHONE permission, this tap only requests it and does not dial. With it,
     * ACTION_CALL dials the trimmed number directly, without the dialer's confirmation step.
     */
    private void makeCall(String phoneNumber) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
        } else {
            Intent call = new Intent(Intent.ACTION_CALL);
            call.setData(Uri.parse("tel:" + phoneNumber.trim()));
            startActivity(call);
        }
    }

    enum eventType {
        VALIDATE_PELRORO_PHONE,
        GET_PELRORO_USER_DATA,
        REGISTER_NEW_USER,
        UPDATE_USER
    }

    /**
     * Reapplies the alphabet-only filters to the name fields on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setOnlyAlphabetFiltered(binding.aetUserName);
        setOnlyAlphabetFiltered(binding.aetUserSurname);
    }

    /**
     * Returns null, so BaseActivity gets no toolbar binding for this screen. The back button is
     * wired through binding in initListeners instead.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}

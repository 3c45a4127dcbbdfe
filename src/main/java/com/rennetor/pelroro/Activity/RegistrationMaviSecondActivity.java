/*
 * Second registration step: collects name, surname, gender, phone, birth date, the SMS permission
 * and agreement acceptance, and adds the e-mail, password and e-mail permission passed in by the
 * intent. onCreateFinished binds the layout, creates the request and agreement models, starts the
 * agreements request and prefills from a stored Pelroro user; initViews builds the clickable
 * agreement texts and starts the remote config fetch; initListeners wires the buttons. State lives
 * in the activity's fields: the user* strings and permission flags are filled by the listeners and
 * read by checkRegistrationForm. On a valid form, the register button fills
 * RegisterUserRequestModel and asks the server whether the phone is taken; only a "not existing"
 * answer moves on to SMS confirmation with that model.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.RequestModel.PelroroAdditionalModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.MembershipAgreementModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.SmsAndEmailPermissionModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityRegistrationMaviSecondBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationMaviSecondActivity extends BaseActivity {

    /**
     * Set in onCreateFinished by DataBindingUtil.setContentView; every view access in this class
     * goes through it, so it must be set before any view is touched.
     */
    ActivityRegistrationMaviSecondBinding binding;
    /**
     * One builder serves every clickable text on the screen, and its single click listener routes
     * each tapped span's text to openAgreementFromSpan.
     */
    private APSpannableTextBuilder apSpannableTextBuilder;

    // check user info
    boolean isValidName, isValidSurname, isValidGender;
    // user entered info
    String userGender, userName, userSurname, userBirthDate, userMail, userPassword, userPhoneNumber;
    /**
     * smsPermission comes from the stored user or the SMS checkbox, emailPermission comes only
     * from the intent, and userAgreementPermission follows the agreement checkbox or the agreement
     * screen's result; the first two are mirrored into smsAndEmailPermissionModel.
     */
    boolean smsPermission,
            emailPermission = false,
            userAgreementPermission;
    /**
     * Recomputed on each checkRegistrationForm call from the length of userPhoneNumber.
     */
    boolean isValidPhoneNumber = false;

    PelroroUserRequestModel pelroroUserRequestModel;
    PelroroPermissionModel pelroroPermissionModel;
    PelroroAdditionalModel pelroroAdditionalModel;
    PelroroAddressModel pelroroAddressModel;
    /**
     * Stays null until the agreements request returns a body that has a membership agreement.
     * While null, agreement spans other than "burada" show a connection toast and ticking the
     * agreement box is undone.
     */
    private RegisterAgreementsResponseModel agreementsModel;
    RegisterUserRequestModel registerUserRequestModel;
    SmsAndEmailPermissionModel smsAndEmailPermissionModel;
    /**
     * Created once in onCreateFinished and filled in place by setMemberShipAgreementCode. The
     * register request holds these same objects, so their code and version are whatever was last
     * written.
     */
    MembershipAgreementModel expressConsentAgreementModel, foreignConsentAgreementModel, membershipAgreementModel, clarificationTextAgreement;

    /**
     * Both stay "0" in this class and are passed as-is to the analytics event sent when the
     * agreement screen returns RESULT_OK.
     */
    String emailPermissionFirebase = "0";
    String smsPermissionFirebase = "0";

    boolean isFirst = true;
    /**
     * Holds the shared FirebaseRemoteConfig instance so checkForUpdate can read the fetched value
     * after the asynchronous fetch completes.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    // "old" opens the agreement activity when the permission text is clicked
    String maviAgreementView = "";

    /**
     * Wires back navigation, the phone mask, the permission checkboxes, the register button, the
     * birth date clear button and the gender spinner.
     */
    @Override
    protected void initListeners() {
        binding.rlBackButtonFromRegistrationSecondActivity.setOnClickListener(view -> {
            onBackPressed();
        });

        setPhoneFormatListener();

        setPermissionListeners();

        // Validation runs first; the request model is filled only when every check passes, and the
        // server call happens last.
        binding.rlBtnRegister.setOnClickListener(view -> {
            if (checkRegistrationForm()) {

                // userName and userSurname are set by checkRegistrationForm only when valid, so
                // they are current here. userPhoneNumber comes from the mask listener or the
                // stored user.
                registerUserRequestModel.setFirstName(userName);
                registerUserRequestModel.setLastName(userSurname);
                registerUserRequestModel.setGender(userGender);
                registerUserRequestModel.setContactPhone(userPhoneNumber);
                registerUserRequestModel.setBirthDate(userBirthDate);
                // Pelroro card and occupation are always sent as null from this screen.
                registerUserRequestModel.setPelroroCard(null);
                // The e-mail from the previous screen is used both as the display uid and the uid.
                registerUserRequestModel.setDisplayUid(userMail);
                registerUserRequestModel.setUid(userMail);
                registerUserRequestModel.setPassword(userPassword);

                // The four agreement objects are attached by reference; their versions were
                // written when the agreement box was ticked or the agreement screen returned
                // RESULT_OK.
                registerUserRequestModel.setMembershipAgreement(membershipAgreementModel);
                registerUserRequestModel.setExpressConsentAgreement(expressConsentAgreementModel);
                registerUserRequestModel.setForeignConsentAgreementModel(foreignConsentAgreementModel);
                registerUserRequestModel.setClarificationTextAgreement(clarificationTextAgreement);

                // Carries the e-mail permission from the intent and the current SMS checkbox
                // state.
                registerUserRequestModel.setSmsAndEmailPermission(smsAndEmailPermissionModel);

                registerUserRequestModel.setOccupation(null);

                // Registration itself does not happen here: this server check decides whether the
                // filled model is forwarded to SMS confirmation.
                isUserExisting(userMail, userPhoneNumber);

            } else {
                // checkRegistrationForm has already shown this same message when the agreement is
                // not accepted.
                if (!userAgreementPermission) {
                    showToast("Lütfen kullanıcı sözleşmesini onaylayınız.");
                }
            }
        });

        // Resets the birth date to "not given": the button text is emptied and userBirthDate
        // becomes null, so the request carries a null birth date unless a new one is picked.
        binding.clearBirthDate.setOnClickListener(view -> {
            binding.clearBirthDate.setVisibility(View.GONE);
            binding.ivArrowBirthDateDown.setVisibility(View.VISIBLE);
            binding.btnUserBirthDate.getButton().setText("");
            userBirthDate = null;
        });

        // On each touch, the adapter is rebuilt from the same gender array and the previous
        // selection is put back. Returning false lets the spinner handle the touch and open its
        // dropdown.
        binding.spnUserGender.getSpinner().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int selected = binding.spnUserGender.getSpinner().getSelectedItemPosition();
                binding.spnUserGender.getSpinner().setAdapter(new GenderSpinnerAdapter(
                        RegistrationMaviSecondActivity.this,
                        R.layout.item_spinner_gender,
                        getResources().getStringArray(R.array.genders_clear), getLayoutInflater()));
                binding.spnUserGender.getSpinner().setSelection(selected);
                return false;
            }
        });
    }

    /**
     * Runs the span setup and the remote config fetch. The agreement permission text is filled
     * later, when the fetch completes.
     */
    @Override
    protected void initViews() {
        apSpannableTextBuilder = new APSpannableTextBuilder();
        // The listener receives the tapped span's text, which openAgreementFromSpan matches
        // exactly to decide what to show.
        apSpannableTextBuilder.setOnClickListener(text -> {
            Log.i("APSpannableBuilder", text);

            openAgreementFromSpan(text);
        });

        getRemoteConfigSmsEmailPermissionContainer();

        createAgreementSpans();
    }

    /**
     * Maps a tapped span's text to a dialog title and content. For the agreement entries, the
     * content comes from the fetched agreementsModel's text, not from a web address. Only "burada"
     * opens a fixed page without needing agreementsModel.
     */
    private void openAgreementFromSpan(String text) {
        String urlString = "", title = "";
        boolean isLonger = false;
        // Guards every case that reads agreementsModel; "burada" is exempt because its content is
        // a fixed web address.
        if (agreementsModel == null && !"burada".equals(text)) {
            showToast(getResources().getString(R.string.please_check_connection));
            return;
        }
        // Matching is exact, including spaces and case. Text that matches no case leaves the title
        // and content empty, and the dialog is still shown.
        switch (text) {
            // The trailing space is what tells this span apart from the next case: "Açık Rıza "
            // opens the foreign express consent, while "Açık Rıza" opens the express consent.
            case "Açık Rıza ":
                urlString = agreementsModel.getForeignExpressConsentAgreement().getText();
                title = "Açık Rıza";
                isLonger = true;
                break;
            case "Açık Rıza":
                urlString = agreementsModel.getExpressConsentAgreement().getText();
                title = "Açık Rıza";
                isLonger = true;
                break;
            case "Aydınlatma Metnini":
                urlString = agreementsModel.getClarificationTextAgreement().getText();
                title = "Aydınlatma Metni";
                isLonger = true;
                break;
            case "Üyelik Sözleşmesi":
                urlString = agreementsModel.getMembershipAgreement().getText();
                title = "Üyelik Sözleşmesi";
                isLonger = true;
                break;
            case "Kartuş Üyelik Sözleşmesi":
                urlString = agreementsModel.getPelroroAgreement().getText();
                title = "Kartuş Üyelik Sözleşmesi";
                isLonger = true;
                break;
            // This span's text is a web address, but the dialog shows the clarification agreement
            // text from agreementsModel, under the KVKK title from resources.
            case "https://www.rennetor.com/KVKK-aydinlatma-metni":
                title = getResources().getString(R.string.kvkk_agreement_title);
                urlString = agreementsModel.getClarificationTextAgreement().getText();
                isLonger = true;
                break;
            // The only case that leaves isLonger false.
            case "burada":
                urlString = "https://www.store.example/elektronik-ileti-onayi?isMobile=true";
                title = "Ticari Elektronik İleti Onayı";
                break;
        }
        showAgreementDialog(title, urlString, isLonger);
    }

    /**
     * Fetches remote config with a cache expiration of zero, so each fetch asks the server again,
     * and then hands off to checkForUpdate.
     */
    private void getRemoteConfigSmsEmailPermissionContainer() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        firebaseRemoteConfig.setConfigSettings(configSettings);
        // The XML defaults give "mavi_agreement_view" a value even when nothing has been fetched
        // yet.
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        long cacheExpiration = 0;

        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Activation and the follow-up run on completion whether or not the fetch
                // succeeded. On failure, checkForUpdate reads the previously activated value or
                // the XML default.
                firebaseRemoteConfig.activateFetched();
                checkForUpdate();
            }
        });

    }

    /**
     * Chooses which agreement permission text the screen shows, from the remote value. It also
     * stores that value in maviAgreementView, which the permission text's click listener checks.
     */
    private void checkForUpdate() {

        maviAgreementView = firebaseRemoteConfig.getString("mavi_agreement_view");

        // Only the exact value "old" picks the older text. Any other value, including an empty
        // one, gets the new text.
        if (maviAgreementView.equals("old")) {
            binding.aptUserAgreementPermissionText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.aptUserAgreementPermissionText.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.user_permission_mavi)), TextView.BufferType.SPANNABLE);

        } else {
            binding.aptUserAgreementPermissionText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.aptUserAgreementPermissionText.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.user_permission_mavi_new)), TextView.BufferType.SPANNABLE);
        }

    }

    /**
     * These two texts do not depend on remote config, so they are built right away; any spans in
     * them route through openAgreementFromSpan.
     */
    private void createAgreementSpans() {
        binding.aptSmsPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.aptSmsPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.mavi_sms_agreement_text)), TextView.BufferType.SPANNABLE);

        binding.aptRegistrationWarning.setMovementMethod(LinkMovementMethod.getInstance());
        binding.aptRegistrationWarning.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.user_profile_update_warning)), TextView.BufferType.SPANNABLE);

    }

    /**
     * Builds the screen in order: layout binding, analytics event, request models, agreements
     * request, date picker and spinner setup, intent values, then the prefill from a stored
     * Pelroro user.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {


        // Must come first, because every later step touches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_mavi_second);

        AnalyticsHelper.getInstance().maviRegisterButtonDevamEtClickEvent(this);

        // The agreement models are created before getRegisterAgreement, so they exist whenever its
        // callback or setMemberShipAgreementCode runs.
        smsAndEmailPermissionModel = new SmsAndEmailPermissionModel();
        membershipAgreementModel = new MembershipAgreementModel();
        expressConsentAgreementModel = new MembershipAgreementModel();
        foreignConsentAgreementModel = new MembershipAgreementModel();
        clarificationTextAgreement = new MembershipAgreementModel();
        registerUserRequestModel = new RegisterUserRequestModel();
        getRegisterAgreement();

        pelroroUserRequestModel = new PelroroUserRequestModel();
        pelroroPermissionModel = new PelroroPermissionModel();
        pelroroAdditionalModel = new PelroroAdditionalModel();
        pelroroAddressModel = new PelroroAddressModel();

        //set date picker for birthdate
        setBirthDatePicker();

        setSpinnerItem();

        // Reads the e-mail, password and e-mail permission from the previous screen;
        // smsAndEmailPermissionModel must already exist, since the e-mail flag is written into it
        // here.
        if (getIntent() != null) {
            getIntentValues(getIntent());
        }

        // check if isPelroroUser
        if (getClientPreferences().getPelroroUserModel() != null) {
            PelroroUserRequestModel model = getClientPreferences().getPelroroUserModel();
            PelroroAddressModel addressModel = getClientPreferences().getPelroroAddressModel();

            if (model != null) {
                // check if has user info
                if (Utils.isNotNullAndNotEmpty(model.getName())) {
                    // set name if exists
                    binding.aetUserName.setText(model.getName());
                }

                if (Utils.isNotNullAndNotEmpty(model.getSurname())) {
                    // set surname if exists
                    binding.aetUserSurname.setText(model.getSurname());
                }

                if (Utils.isNotNullAndNotEmpty(model.getPhoneNumber())) {
                    // set phone number if exists
                    binding.aetUserPhoneNumber.setText(model.getPhoneNumber());
                }

                if (Utils.isNotNullAndNotEmpty(model.getPhoneNumber())) {
                    // set phone number if exists
                    userPhoneNumber = model.getPhoneNumber();

                    // A ten-digit number is shown through phoneFormatter; numbers of any other
                    // length are shown as stored. Either way, userPhoneNumber keeps the raw value
                    // that checkRegistrationForm measures.
                    if (userPhoneNumber.length() == 10)
                        binding.aetUserPhoneNumber.setText(phoneFormatter(userPhoneNumber));
                    else
                        binding.aetUserPhoneNumber.setText(userPhoneNumber);

                    // Locks the phone field, so a stored user's number cannot be changed on this
                    // screen.
                    binding.aetUserPhoneNumber.getEditText().setEnabled(false);
                }

                // Copies the stored SMS permission into the checkbox, the flag and the permission
                // model.
                if (model.getPermissions() != null) {
                    initSmsCheckBox(model.getPermissions().getSmsPermission());
                }

                // With an address model but no gender, userGender is cleared, so the form will ask
                // for a gender.
                if (addressModel != null) {
                    // set genderPosition
                    if (addressModel.getGender() != null) {
                        // set gender if exists
                        initGender(addressModel.getGender());
                    } else {
                        userGender = null;
                    }
                }

                // set date of birth
                if (addressModel != null) {
                    if (Utils.isNotNullAndNotEmpty(addressModel.getBirthDate())) {
                        binding.ivArrowBirthDateDown.setVisibility(View.GONE);
                        binding.clearBirthDate.setVisibility(View.VISIBLE);
                        // Expects at least ten characters laid out as day, month, year at fixed
                        // positions; a shorter string makes substring throw. Example: "07-03-1990"
                        // is displayed as "07.03.1990" and stored as userBirthDate "1990-03-07".
                        String dateOfBirth = addressModel.getBirthDate();
                        String myChange = dateOfBirth.replace("-", ".");
                        userBirthDate = dateOfBirth.substring(6, 10) + "-" + dateOfBirth.substring(3, 5) + "-" + dateOfBirth.substring(0, 2);
                        binding.btnUserBirthDate.getButton().setText(myChange);
                    } else {
                        binding.clearBirthDate.setVisibility(View.GONE);
                    }
                } else {
                    binding.clearBirthDate.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Only a value of 1 counts as granted; 0 or any other value leaves the box unchecked. The
     * result is mirrored into the permission model.
     */
    private void initSmsCheckBox(int permission) {
        if (permission == 1) {
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            smsPermission = true;
        } else {
            binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            smsPermission = false;
        }
        smsAndEmailPermissionModel.setMSmsPermission(smsPermission);
    }

    /**
     * Maps the stored code to a spinner position and request value: 0 selects position 1 and
     * "FEMALE", 1 selects position 2 and "MALE", anything else selects the empty position 0 and
     * clears the gender. These positions match setSpinnerItem's listener.
     */
    private void initGender(Integer gender) {
        if (gender == 0) {
            binding.spnUserGender.getSpinner().setSelection(1);
            userGender = "FEMALE";
        } else if (gender == 1) {
            binding.spnUserGender.getSpinner().setSelection(2);
            userGender = "MALE";
        } else {
            binding.spnUserGender.getSpinner().setSelection(0);
            userGender = null;
        }

    }

    /**
     * Loads the agreement texts and versions once per screen creation. The loading indicator is
     * hidden on every path.
     */
    private void getRegisterAgreement() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getRegisterAgreementFactory().getRegisterAgreements().enqueue(new Callback<RegisterAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                // A successful body without a membership agreement is dropped without any toast,
                // so agreementsModel stays null and the screen behaves as offline for agreements.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getMembershipAgreement() != null) {
                        agreementsModel = response.body();
                    }
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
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
     * Empty or missing e-mail and password extras leave those fields untouched. A missing e-mail
     * permission extra defaults to false, and it is written into the permission model in both
     * cases.
     */
    private void getIntentValues(Intent intent) {
        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("userMail"))) {
            userMail = intent.getStringExtra("userMail");
        }

        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("userPassword"))) {
            userPassword = intent.getStringExtra("userPassword");
        }

        emailPermission = intent.getBooleanExtra("emailPermission", false);
        smsAndEmailPermissionModel.setMEmailPermission(emailPermission);
    }

    /**
     * The mask fixes the leading "0 (5" and lets the user type nine digits. Its callback rebuilds
     * the ten-digit number that checkRegistrationForm expects.
     */
    private void setPhoneFormatListener() {
        EditText editText = binding.aetUserPhoneNumber.getEditText();

        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "0 (5[00]) [000][00][00]",
                true,
                editText,
                null,
                (maskFilled, extractedValue) -> {
                    editText.setBackgroundColor(getResources().getColor(R.color.white));

                    // The extracted value holds only the typed bracket digits, so the fixed 5 is
                    // added back. Example: "0 (532) 123 45 67" gives "321234567", which becomes
                    // "5321234567", ten digits and valid. An empty field gives "5", which fails
                    // the length check.
                    userPhoneNumber = "5" + extractedValue;
                }
        );

        editText.addTextChangedListener(listener);
        // The same listener also receives focus changes, as the mask library expects.
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * Wires the SMS checkbox, the agreement permission text and the agreement checkbox. Each
     * checkbox flips its flag and swaps the checked and unchecked image to match.
     */
    private void setPermissionListeners() {
        // set sms permission listener
        binding.rlBtnSmsPermission.setOnClickListener(view -> {
            // switch sms permission
            smsPermission = !smsPermission;
            // change images of sms checker button
            if (smsPermission)
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            else
                binding.imgCheckBoxSmsPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);

            // Keeps the request's SMS flag in step with the checkbox.
            smsAndEmailPermissionModel.setMSmsPermission(smsPermission);
        });

        // Tapping the text opens the agreement screen only when remote config chose "old". Before
        // the fetch completes, maviAgreementView is empty and the tap does nothing.
        binding.aptUserAgreementPermissionText.setOnClickListener(view -> {
            if (maviAgreementView.equals("old")) {
                NavigationHelper.getInstance().startAgreementActivity(this);
            }
        });

        // set user agreement permission listener
        binding.imgCheckBoxUserAgreementPermission.setOnClickListener(view -> {
            // switch user agreement permission
            userAgreementPermission = !userAgreementPermission;
            // change images of user agreement permission checker button
            if (userAgreementPermission)
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            else
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);

            // Runs in both directions of the toggle. If agreementsModel is still null, it forces
            // the box back to unchecked.
            setMemberShipAgreementCode();
        });
    }

    /**
     * Three separate views open the same picker, so a tap anywhere on the birth date row works.
     */
    private void setBirthDatePicker() {
        binding.btnUserBirthDate.setOnClickListener(view -> {
            showDatePicker();
        });

        binding.btnUserBirthDate.getButton().setOnClickListener(view -> {
            showDatePicker();
        });

        binding.rlBtnUserBirtDate.setOnClickListener(view -> {
            showDatePicker();
        });
    }

    /**
     * Opens a date picker that starts 25 years before today, allows years from 100 to 13 years
     * ago, and sets today as the maximum date.
     */
    private void showDatePicker() {
        // The clear button appears as soon as the picker opens; cancelling hides it again.
        binding.ivArrowBirthDateDown.setVisibility(View.GONE);
        binding.clearBirthDate.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DATE);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        int setYearNull = (calendar.get(Calendar.YEAR) - 25);
        DatePickerFragmentDialog mdp = DatePickerFragmentDialog.newInstance(null, setYearNull, currentMonth, currentDay);
        mdp.show(getSupportFragmentManager(), "tag");
        mdp.setYearRange(currentYear - 100, currentYear - 13);
        mdp.setMaxDate(System.currentTimeMillis());

        // The picker's month is zero-based, hence the +1. Example: year 1998, month 2, day 5 gives
        // userBirthDate "1998-03-05" and the displayed text "05.03.1998".
        mdp.setOnDateSetListener((datePickerDialog, year, month, day) -> {
            String month2digit;

            if ((month + 1) < 10)
                month2digit = "0" + String.valueOf(month + 1);
            else
                month2digit = String.valueOf(month + 1);

            String day2digit;

            if (day < 10) day2digit = "0" + String.valueOf(day);
            else day2digit = String.valueOf(day);

            userBirthDate = year + "-" + month2digit + "-" + day2digit;
            String date2show = day2digit + "." + month2digit + "." + year;
            binding.btnUserBirthDate.getButton().setText(date2show);

            binding.ivArrowBirthDateDown.setVisibility(View.GONE);
        });

        // Cancelling restores the arrow and hides the clear button but keeps any date picked
        // earlier.
        mdp.setOnCancelListener(dialogInterface -> {
            binding.clearBirthDate.setVisibility(View.GONE);
            binding.ivArrowBirthDateDown.setVisibility(View.VISIBLE);
            mdp.dismiss();
        });
    }

    /**
     * Position 0 of the gender array is the empty choice; positions 1 and 2 map to the request
     * values, matching initGender.
     */
    private void setSpinnerItem() {
        Spinner spinner = binding.spnUserGender.getSpinner();
        spinner.setAdapter(new GenderSpinnerAdapter(
                this,
                R.layout.item_spinner_gender,
                getResources().getStringArray(R.array.genders_clear), getLayoutInflater()));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any position other than 0, 1 or 2 leaves userGender as it was.
                switch (i) {
                    case 0:// none selected
                        userGender = null;
                        break;
                    case 1:// Kadın
                        userGender = "FEMALE";
                        break;
                    case 2:// Erkek
                        userGender = "MALE";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Runs every check in turn without stopping early, so several toasts can come from one tap. It
     * sets the validity flags, copies the name and surname into the fields only when they are
     * valid, and returns true only when all five conditions hold.
     */
    private boolean checkRegistrationForm() {
        // getting name from text view
        if (Utils.isNotNullAndNotEmpty(binding.aetUserName.getText())
                && binding.aetUserName.getText().length() > 1
                && Utils.isStringOnlyAlphabet(binding.aetUserName.getText())) {
            // The name first needs at least two characters, all letters. The three pattern checks
            // after that can each mark it invalid, and each one shows its own toast.
            isValidName = true;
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

            if (isValidName)
                userName = binding.aetUserName.getText();

        } else {
            showToast("Lütfen geçerli bir ad giriniz.");
            isValidName = false;
        }

        if (Utils.isNotNullAndNotEmpty(binding.aetUserSurname.getText())
                && binding.aetUserSurname.getText().length() > 1
                && Utils.isStringOnlyAlphabet(binding.aetUserSurname.getText())) {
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

            if (isValidSurname)
                userSurname = binding.aetUserSurname.getText();

        } else {
            showToast("Lütfen geçerli bir soyad giriniz.");
            isValidSurname = false;
        }

        // The phone number must have exactly ten characters; null, empty and any other length all
        // fail.
        if (Utils.isNotNullAndNotEmpty(userPhoneNumber)) {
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

        // Does not change the result by itself; the flag is read again in the return statement.
        if (!userAgreementPermission) {
            showToast("Lütfen kullanıcı sözleşmesini onaylayınız.");
        }

        // null comes from the empty spinner position or a cleared stored gender.
        if (userGender != null && !userGender.isEmpty()) {
            isValidGender = true;
        } else {
            isValidGender = false;
            showToast("Lütfen cinsiyet alanını boş bırakmayınız.");
        }

        return isValidName && isValidSurname && isValidPhoneNumber && userAgreementPermission && isValidGender;
    }

    private enum eventType {
        SET_USER_DATA
    }

    /**
     * Handles the agreement screen's result for request code 999. RESULT_OK ticks the box, logs
     * the analytics event and fills the agreement versions. RESULT_CANCELED unticks the box and
     * leaves the agreement models as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                AnalyticsHelper.getInstance().registerForInbounds(this, "Mavi Üyelik Sözleşmesi", "Register", emailPermissionFirebase, smsPermissionFirebase, "0");
                binding.imgCheckBoxUserAgreementPermission.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_checked));
                userAgreementPermission = true;
                setMemberShipAgreementCode();
            } else if (resultCode == RESULT_CANCELED) {
                binding.imgCheckBoxUserAgreementPermission.setImageDrawable(getResources().getDrawable(R.drawable.rectangular_checkbox_unchecked));
                userAgreementPermission = false;
            }
        }
    }

    /**
     * Copies the versions of the four fetched agreements into the request's agreement objects,
     * with their fixed codes and with language and text set to null. Without fetched agreements,
     * it undoes the acceptance and shows a toast instead.
     */
    private void setMemberShipAgreementCode() {
        if (agreementsModel == null) {
            userAgreementPermission = false;
            binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            showToast(getResources().getString(R.string.please_check_connection));
            return;
        }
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

        clarificationTextAgreement.setCode("clarification-contract");
        clarificationTextAgreement.setLanguage(null);
        clarificationTextAgreement.setText(null);
        clarificationTextAgreement.setVersion(agreementsModel.getClarificationTextAgreement().getVersion());
    }

    /**
     * Asks the server whether an account already exists for this e-mail and phone. The third
     * argument is always an empty string from this screen.
     */
    private void isUserExisting(String mail, String phoneNumber) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting(mail, phoneNumber, "").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideLoadingIndicator();
                // A null body, for example on an error status, shows a connection message.
                // success true means an account already exists for this phone. false
                // moves on to SMS confirmation, carrying the filled request model.
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        showAlertDialog("Kayıtlı kullanıcı", "Bu telefon numarası ile üyelik bulunmaktadır.");
                    } else {
                        NavigationHelper.getInstance().startSMSConfirmationSixDigitMaviRegisterActivity(RegistrationMaviSecondActivity.this, phoneNumber, mail, registerUserRequestModel);
                    }
                } else {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.");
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
     * Reapplies the alphabet-only filter to both name fields each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setOnlyAlphabetFiltered(binding.aetUserName);
        setOnlyAlphabetFiltered(binding.aetUserSurname);

    }

    /**
     * This screen supplies no toolbar binding to BaseActivity.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}

/*
 * First step of a registration form: it collects an email, a password with its confirmation and an
 * email-consent checkbox, validates them locally, then asks the server whether the email is
 * already registered before moving on. The base activity drives it through onCreateFinished,
 * initViews and initListeners, and all three share the binding and the consent flag. A Remote
 * Config flag, fetched when the views are set up, decides whether a guest-checkout message is
 * visible. Only when both local checks pass and the server reports no existing account does it
 * open the second step, passing the email, password and consent.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.APSpannableTextBuilder;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityRegistrationMaviFirstBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationMaviFirstActivity extends BaseActivity {

    ActivityRegistrationMaviFirstBinding binding;
    /**
     * Consent state behind the checkbox image. It is seeded from the stored user's SMS permission,
     * flipped by each tap on the row, sent to analytics as "1"/"0" and passed to the second step.
     */
    boolean emailPermission = false;
    /**
     * Recomputed on every Next tap, so a value left from an earlier tap never carries over.
     */
    boolean isEmailValid;
    boolean isPasswordValid = false;
    private Boolean guestCheckout;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    private APSpannableTextBuilder apSpannableTextBuilder;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen supplies no toolbar binding.
        return null;
    }

    @Override
    protected void initListeners() {
        // The image must be swapped by hand on each toggle, because the checkbox is an image and
        // not a CheckBox view.
        binding.rlBtnMailPermission.setOnClickListener(view -> {
            emailPermission = !emailPermission;
            if (emailPermission) {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            } else {
                binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            }
        });

        binding.rlBackButtonFromRegistrationFirstActivity.setOnClickListener(view -> onBackPressed());

        // The email and password checks run one after the other, not as an early return, so a
        // single tap can raise an alert and an analytics error event for each of them. Navigation
        // is attempted only when both flags end up true.
        binding.rlRegistrationNextPageButton.setOnClickListener(view -> {
            if (Utils.isEmailValid(binding.aetUserMail.getText())) {
                isEmailValid = true;
            } else {
                showAlertDialog("", "Lütfen geçerli bir e-mail adresi giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Mail Adresi Hatası", "Lütfen geçerli bir e-mail adresi giriniz.");
                isEmailValid = false;
            }

            // Password rules in order: not empty, equal to the confirmation, at least 8
            // characters, then Utils.isValidPassword. A matching pair such as "abc" stops at the
            // length rule, and a matching 8-character pair passes on to the content check.
            if (binding.aetPassword.getText().length() > 0) {

                if (binding.aetPassword.getText().equals(binding.aetPasswordConfirm.getText())) {

                    if (binding.aetPassword.getText().length() >= 8) {
                        if (Utils.isValidPassword(binding.aetPassword.getText())) {
                            isPasswordValid = true;
                        } else {
                            showAlertDialog("", "Girilen şifre 1 büyük harf, 1 küçük harf ve 1 rakam içermelidir.");
                            AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Şifre Hatası", "Girilen şifre 1 büyük harf, 1 küçük harf ve 1 rakam içermelidir.");
                            isPasswordValid = false;
                        }
                    } else {
                        showAlertDialog("", "Girilen şifrenin 8 karakterden uzun olması gerekmektedir.");
                        AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Şifre Hatası", "Girilen şifrenin 8 karakterden uzun olması gerekmektedir.");
                        isPasswordValid = false;
                    }

                } else {
                    showAlertDialog("", "Girilen şifrelerin aynı olması gerekmektedir.");
                    AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Şifre Eşleştirme Hatası", "Girilen şifrelerin aynı olması gerekmektedir.");
                    isPasswordValid = false;
                }

            } else {
                showAlertDialog("", "Lütfen geçerli bir şifre giriniz.");
                AnalyticsHelper.getInstance().formErrorEventForInBounds(this, "-", "Geçerli Şifre Hatası", "Lütfen geçerli bir şifre giriniz.");
                isPasswordValid = false;
            }

            if (isEmailValid && isPasswordValid) {
                String smsEmailConsent = emailPermission ? "1" : "0";
                // Logs the step-one registration event before the network check, so it is recorded
                // even if the email later turns out to be taken.
                AnalyticsHelper.getInstance().registerForInbounds(
                        RegistrationMaviFirstActivity.this, "Üye Ol - Step 1", "Register", smsEmailConsent, "0", "0");
                checkEmailAndRedirectSecondPage();
            }
        });
    }

    /**
     * Fetches with a cache expiration of 0, so each call asks the server for fresh values. The
     * listener activates and applies the flag whatever the task's outcome. When nothing new was
     * fetched, getBoolean falls back to the defaults from R.xml.remote_config_defaults.
     */
    private void getRemoteConfigGuestCheckoutMessageContainer() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        firebaseRemoteConfig.activateFetched();
                        checkForUpdate();
                    }
                });
    }

    private void checkForUpdate() {
        // getBoolean returns a primitive, so the unboxing in the if below cannot hit null.
        guestCheckout = firebaseRemoteConfig.getBoolean("guest_checkout");
        if (guestCheckout) {
            binding.aptGuestCheckoutMessage.setVisibility(View.VISIBLE);
        } else {
            binding.aptGuestCheckoutMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        apSpannableTextBuilder = new APSpannableTextBuilder();
        // The builder reports the key of the tapped span, which openAgreementFromSpan maps to a
        // dialog title and page.
        apSpannableTextBuilder.setOnClickListener(link -> {
            Log.i("APSpannableBuilder", link);
            openAgreementFromSpan(link);
        });
        // Without LinkMovementMethod, clickable spans in a TextView do not respond to taps.
        binding.aptEmailPermission.setMovementMethod(LinkMovementMethod.getInstance());
        binding.aptEmailPermission.setText(apSpannableTextBuilder.makeText(getResources().getString(R.string.mavi_email_agreement_text)), TextView.BufferType.SPANNABLE);
        // The remote flag is loaded asynchronously, so the guest-checkout message keeps its layout
        // visibility until the fetch completes.
        getRemoteConfigGuestCheckoutMessageContainer();
    }

    // Unknown span keys still open the dialog, with an empty title and URL.
    private void openAgreementFromSpan(String key) {
        String title = "", url = "";
        switch (key) {
            case "burada":
                title = "Ticari Elektronik İleti Onayı";
                url = "https://www.shop.example/elektronik-ileti-onayi?isMobile=true";
                break;
        }
        showAgreementDialog(title, url, false);
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // This is the only place binding is assigned. initViews and initListeners dereference it,
        // so they depend on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_mavi_first);
        AnalyticsHelper.getInstance().maviRegisterButtonClickEvent(this);

        // A stored email is filled in and locked, so the user registers with that address and
        // cannot edit it.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroMail())) {
            binding.aetUserMail.setText(getClientPreferences().getPelroroMail());
            binding.aetUserMail.getEditText().setEnabled(false);
        }

        if (getClientPreferences().getPelroroUserModel() != null) {
            PelroroUserRequestModel _pelroroUserModel = getClientPreferences().getPelroroUserModel();

            if (_pelroroUserModel != null && _pelroroUserModel.getPermissions() != null) {
                // The stored SMS permission sets the initial state of the email-consent checkbox.
                int smsPermission = _pelroroUserModel.getPermissions().getSmsPermission();
                initSmsCheckBox(smsPermission);
            }
        }
    }

    /**
     * Only the value 1 counts as granted, and any other value, such as 0 or -1, leaves the box
     * unchecked.
     */
    private void initSmsCheckBox(int smsPermission) {
        if (smsPermission == 1) {
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            emailPermission = true;
        } else {
            binding.imgCheckBoxEmailPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
            emailPermission = false;
        }
    }

    /**
     * Asks the server whether the typed email already has an account. Every callback path hides
     * the loading indicator first, so the screen never stays blocked.
     */
    private void checkEmailAndRedirectSecondPage() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory()
                .isUserExisting(binding.aetUserMail.getText(), "1", "")
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        hideLoadingIndicator();
                        // A null body or a non-2xx response is treated like a network failure and
                        // only shows the connection toast.
                        if (response.body() != null && response.isSuccessful()) {
                            // Success true means the email is already registered. The dialog is
                            // shown, the email field is focused and the keyboard is forced open,
                            // and the user stays on this step.
                            if (response.body().getSuccess()) {
                                EmailCheckDialog(binding.aetUserMail.getText());
                                binding.aetUserMail.getEditText().requestFocus();
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            } else {
                                // The email is free, so the second step receives the email, the
                                // raw password and the consent flag chosen here.
                                NavigationHelper.getInstance().startRegistrationMaviSecondActivity(
                                        RegistrationMaviFirstActivity.this,
                                        binding.aetUserMail.getText(),
                                        binding.aetPassword.getText(),
                                        emailPermission);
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
}

/*
 * Runs a phone-number login in steps. The phone fragment collects the number, sendPinCodeClick
 * calls the service's sendPinCode, and the pin fragment collects the PIN, which verifyClick
 * validates before ProfileActivity opens. An SMS receiver is registered in onResume and
 * unregistered in onPause. It can capture an incoming PIN and offer a snackbar action that fills
 * the pin field and verifies it. The fields phoneNumber and pinCode carry values between the click
 * handlers, the receiver and the API callbacks, while currentFragmentName records the visible
 * fragment for back navigation.
 */
package com.rennetor.pelroro.activity;

import android.Manifest;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.core.util.AnalyticsHelper;
import com.core.util.DialogHelper;
import com.core.util.PreferenceHelper;
import com.rennetor.permission.PermissionHelper;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.SmsReceiver;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.Fragment.BaseFragment;
import com.rennetor.pelroro.fragment.InfoFragment;
import com.rennetor.pelroro.fragment.PhoneFragment;
import com.rennetor.pelroro.fragment.PinFragment;
import com.rennetor.pelroro.helper.LoadingOverlay;
import com.rennetor.pelroro.util.ImageStorage;
import com.rennetor.pelroro.model.service.BooleanResponse;
import com.rennetor.pelroro.model.service.PelroroResponse;
import com.rennetor.pelroro.network.ApiCallback;
import com.rennetor.pelroro.network.ApiClient;

public class ConnectPelroroActivity extends BaseActivity implements PermissionHelper.PermissionCallback {
    private LoadingOverlay progressHelper;
    private ApiClient apiClient = ApiClient.getInstance(this);
    private SmsReceiver smsReceiver;
    /**
     * Makes the rationale and permission branch in onResume run only once per activity instance;
     * every later resume registers the receiver directly.
     */
    private boolean permissionRequested = false;
    private String phoneNumber;
    private String pinCode;
    /**
     * Set by showFragment. onCreate always calls showFragment, so onBackPressed has a value to
     * compare once the activity is running.
     */
    private String currentFragmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_pelroro);
        setHomeEnabled(true);
        setTitle(R.string.header_pelroro_card);

        progressHelper = new LoadingOverlay(getWindow()).init();
        // False only skips the fade animations; showFragment never adds a transaction to the back
        // stack, whatever the flag.
        showFragment(PhoneFragment.getInstance(), false);
    }

    @Override
    public void onBackPressed() {
        // On the pin or info fragment, back returns to the phone fragment instead of leaving; only
        // on the phone fragment does the activity handle back normally.
        if (!currentFragmentName.equals(PhoneFragment.class.getSimpleName())) {
            showFragment(PhoneFragment.getInstance(), true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The fragments come from static getInstance calls, so all three are released together
        // when the activity is destroyed.
        PhoneFragment.releaseInstance();
        PinFragment.releaseInstance();
        InfoFragment.releaseInstance();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Skips unregistering when the receiver was never created or was not registered on this
        // resume, for example while the permission request is still pending.
        if (smsReceiver != null && smsReceiver.registered) {
            unregisterReceiver(smsReceiver);
            smsReceiver.registered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_connect_pelroro);

        // Show rational dialog once.
        if (!permissionRequested) {
            permissionRequested = true;
            // On the first resume, when the rationale applies, the receiver is registered only if
            // RECEIVE_SMS is already granted, otherwise the permission is requested. The return
            // skips the unconditional registration below.
            if (DialogHelper.shouldShowRationale()) {
                if (PermissionHelper.hasPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS})) {
                    registerSmsReceiver();
                } else {
                    PermissionHelper.requestPermission(this,
                            getString(R.string.rational_request_sms),
                            new String[]{Manifest.permission.RECEIVE_SMS});
                }
                return;
            }
        }
        registerSmsReceiver();
    }

    public void sendPinCodeClick(View view) {
        phoneNumber = PhoneFragment.getInstance().phoneInput.getText().toString();
        // Only input of exactly 13 characters, spaces included, goes on; anything else returns
        // silently without a request.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 13) return;

        PreferenceHelper.getInstance().put("userPhone", phoneNumber);
        // The number is stored twice: once as typed, and once with every space removed and any
        // other outer whitespace trimmed.
        PreferenceHelper.getInstance().put("userPhoneNoSpace", phoneNumber.replaceAll(" ", "").trim());

        progressHelper.show();
        // Both callback paths hide the overlay shown just above.
        apiClient.execute(apiClient.getService().sendPinCode(), sendPinCallback);
    }

    public void verifyClick(View view) {
        PinFragment fragment = PinFragment.getInstance(phoneNumber);
        // A null pinInput gives a null PIN, which fails the check below.
        String pinCode = fragment.pinInput != null ? fragment.pinInput.getText().toString() : null;
        // A null view means the snackbar action made the call, so the PIN captured from the SMS
        // replaces the field text.
        if (view == null) pinCode = this.pinCode;
        if (TextUtils.isEmpty(pinCode) || pinCode.length() != 4) return;

        progressHelper.show();
        apiClient.execute(apiClient.getService().validatePin(pinCode), verifyPinCallback);
    }

    public void helpClick(View view) {
        ImageStorage.showHelp(this);
    }

    public final void showFragment(BaseFragment fragment, boolean isAddToBackStack) {
        // A finishing activity commits no transaction and keeps its previous currentFragmentName.
        if (isFinishing()) return;
        currentFragmentName = fragment.getClass().getSimpleName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isAddToBackStack) {
            fragmentTransaction.setCustomAnimations(R.animator.fragment_transition_fade_in, R.animator.fragment_transition_fade_out);
        }
        // The simple class name also serves as the fragment tag; replace swaps out whatever
        // fragment is in contentFrame.
        fragmentTransaction.replace(R.id.contentFrame, fragment, currentFragmentName).commit();
    }

    private void registerSmsReceiver() {
        // Created lazily once and reused for every later registration, so onPause and onResume
        // toggle the same instance.
        if (smsReceiver == null) {
            smsReceiver = new SmsReceiver() {
                @Override
                public void onPinReceived(String pinCode) {
                    // Kept on the activity so that the snackbar action and verifyClick(null) read
                    // the same value.
                    ConnectPelroroActivity.this.pinCode = pinCode;

                    Snackbar snackbar = Snackbar.make(findViewById(R.id.contentFrame),
                            String.format(getString(R.string.snack_pin_received), ConnectPelroroActivity.this.pinCode), Snackbar.LENGTH_LONG);
                    View.OnClickListener useListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PinFragment fragment = PinFragment.getInstance(phoneNumber);
                            String receivedPin = ConnectPelroroActivity.this.pinCode;
                            if (fragment.pinInput != null) {
                                fragment.pinInput.setText(receivedPin);
                            }
                            // Null makes verifyClick use the stored pinCode, so verification works
                            // even when pinInput was null and could not be filled.
                            verifyClick(null);
                        }
                    };

                    // Snackbar action: an empty action text hides the action view.
                    snackbar.setAction(snackbar.getContext().getText(R.string.snack_action_use), useListener);
                    snackbar.show();
                }
            };
        }
        registerReceiver(smsReceiver, SmsReceiver.getIntentFilter());
        // This flag is what lets onPause unregister only a receiver that is actually registered.
        smsReceiver.registered = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.handlePermissionResult(permissions, grantResults, this);
    }

    @Override
    public final void onPermissionGranted() {
        registerSmsReceiver();
    }

    @Override
    public final void onPermissionDenied() {
        // A denial is only tracked. The receiver stays unregistered, so the PIN must be typed by
        // hand.
        AnalyticsHelper.trackEvent();
    }

    @Override
    public final void onPermissionDeniedPermanently() {
        AnalyticsHelper.trackEvent();
    }

    private ApiCallback<BooleanResponse> sendPinCallback = new ApiCallback() {
        @Override
        public void onSuccess(PelroroResponse response) {
            progressHelper.hide();
            showFragment(PinFragment.getInstance(phoneNumber), true);
        }

        @Override
        public void onError(String code, String message) {
            progressHelper.hide();
            // Code "-1111" shows a generic toast and keeps the phone fragment; any other error
            // code switches to InfoFragment.
            if (code.equals("-1111")) {
                DialogHelper.showToast(ConnectPelroroActivity.this, R.string.toast_global_error);
            } else {
                showFragment(InfoFragment.getInstance(), true);
            }
        }
    };

    private ApiCallback<BooleanResponse> verifyPinCallback = new ApiCallback() {
        @Override
        public void onSuccess(PelroroResponse response) {
            // On success ImageStorage is cleared before the login flags are written. Result 4 is
            // set, then the profile opens and finish removes this screen, so back does not return
            // to it.
            ImageStorage.clear();
            PreferenceHelper.getInstance().put("userLoggedIn", true);
            ImageStorage.put("islogin", "true");
            progressHelper.hide();
            setResult(4);
            startActivity(new Intent(ConnectPelroroActivity.this, ProfileActivity.class));
            finish();
        }

        @Override
        public void onError(String code, String message) {
            progressHelper.hide();
            // The service's code and message are passed to ImageStorage.showError, and the current
            // fragment stays in place for another attempt.
            ImageStorage.showError(ConnectPelroroActivity.this, code, message);
        }
    };
}

/*
 * Runs an SMS one-time-code check for a phone number passed in the starting intent, and finishes
 * with RESULT_OK when the code is accepted. The chain is: look up the customer, store its customer
 * code in client preferences, ask the server to send an SMS code, then validate the four-digit PIN
 * the user types. Each of the three network steps has two paths, picked by the getVeriParkNewToken
 * preference: a direct call, or a client_credentials token request followed by the matching
 * WithToken call. A three-minute CountDownTimer runs beside this chain and shows a resend button
 * when it ends; the resend button restarts the whole chain. The fields phoneNumber and
 * isResendSmsCode are shared between the click handlers and the asynchronous callbacks.
 */
package com.rennetor.pelroro.Activity;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpRequest;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpResponse;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpRequest;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpResponse;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationFourDigitBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMSConfirmationFourDigitActivityUpdatePelroroPhone extends BaseActivity {
    ActivitySmsconfirmationFourDigitBinding binding;
    CountDownTimer countDownTimer;
    Typeface font;
    /**
     * Starts empty, is set from the "phoneNumber" intent extra, and is then replaced by the mobile
     * phone returned by the customer lookup; that later value is what the OTP send, the PIN check
     * and the resend toast use.
     */
    String phoneNumber = "";
    /**
     * Never assigned in this class, so it keeps the int default of 0; it is only written to the
     * log after each OTP send.
     */
    int securityCodeFromService;
    /**
     * Set by the resend button and cleared by the OTP send callback once the "sent again" toast
     * has been shown, so that toast only appears for a resend and not for the first send.
     */
    boolean isResendSmsCode = false;
    /**
     * Holds the string "0" or "1", which goes to the analytics call after a successful PIN check;
     * once it is set to "1" it is never set back to "0".
     */
    String emailPermissionFirebase = "0";
    String smsPermissionFirebase = "0";

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromFourDigitConfirmation.setOnClickListener(view -> {
            onBackPressed();
        });
        // The resend button only becomes visible in the timer's onFinish, so the old timer has
        // already ended when setCountDownTimer replaces it here. Clearing the PIN field drops a
        // code typed for the previous SMS.
        binding.rlReSendSmsCodeButton.setOnClickListener(view -> {
            isResendSmsCode = true;
            getCustomerData(phoneNumber);
            binding.aptCountDownText.setVisibility(View.VISIBLE);
            binding.rlReSendSmsCodeButton.setVisibility(View.GONE);
            binding.etPinCode.setText("");
            setCountDownTimer();
        });
        // Fires when the PIN view reports a full entry, and sends the current phoneNumber with the
        // typed text for validation.
        binding.etPinCode.setOnPinEnteredListener(str -> {
            checkSecurityCode(phoneNumber, binding.etPinCode.getText().toString());
        });
    }

    @Override
    protected void initViews() {
        // The custom span in onTick draws with this font, so it has to be loaded before the first
        // tick updates the countdown text.
        font = Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf");
    }

    @Override
    protected void onCreateFinished(Bundle savedInstance) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smsconfirmation_four_digit);
        // With a missing or empty extra, no customer lookup or SMS is requested, but the timer
        // below still starts and phoneNumber stays empty.
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("phoneNumber"))) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            getCustomerData(phoneNumber);
        }
        setCountDownTimer();
    }

    private void setCountDownTimer() {
        // 180000 ms with a 1000 ms interval gives a three-minute window with a tick roughly once
        // per second.
        countDownTimer = new CountDownTimer(180000, 1000) {
            public void onTick(long millisUntilFinished) {
                // This builds "m:s" with unpadded seconds. For example, 125000 ms gives 2 minutes
                // and 125 − 120 = 5 seconds, which is "2:5".
                String countDownString = "" + String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                try {
                    // The split pattern matches a colon with an optional slash before it, so "2:5"
                    // splits into "2" and "5"; a one-digit seconds part gets a leading 0, which
                    // turns "2:5" into "2:05". Any exception leaves the unpadded string.
                    String splitter[] = countDownString.split("/?:");
                    if (splitter[1].length() == 1)
                        splitter[1] = 0 + splitter[1];
                    countDownString = splitter[0] + ":" + splitter[1];
                } catch (Exception e) {
                }

                SpannableString countDownStringSpannable = new SpannableString("Tekrar SMS göndermek için " + countDownString + " saniyeniz var.");
                // The prefix "Tekrar SMS göndermek için " is 26 characters long, so the span from
                // 26 to 30 covers the four characters of an "m:ss" value such as "2:05" and draws
                // them in the semi-bold font.
                countDownStringSpannable.setSpan(new CustomTypefaceSpan("", font), 26, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.aptCountDownText.setText(countDownStringSpannable);
            }

            // Hides the countdown text and shows the resend button, which is the only way the user
            // can get a new code.
            public void onFinish() {
                showToast("Zaman doldu!");
                binding.aptCountDownText.setVisibility(View.GONE);
                binding.rlReSendSmsCodeButton.setVisibility(View.VISIBLE);
            }

        }.start();
    }

    /**
     * Cancelling the timer stops its callbacks from updating the views of a screen that is being
     * closed; this is also reached from the OTP send failure callbacks.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        countDownTimer.cancel();
    }

    /**
     * Cancels the timer before teardown so that no later tick or onFinish touches the binding.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No toolbar binding is supplied to BaseActivity for this screen.
        return null;
    }

    /**
     * TypefaceSpan that applies a given Typeface object instead of a font family name, and uses
     * the same Typeface for both drawing and measuring so the text width stays consistent.
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {

        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, newType);
        }

        /**
         * Sets tf on the paint and fakes any style the old typeface had but tf lacks. For example,
         * an old BOLD (1) style with a NORMAL (0) tf gives fake = 1 & ~0 = 1, so fake bold is
         * turned on; a missing italic is imitated with a −0.25 horizontal skew.
         */
        private static void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint with no typeface counts as style 0, so no style is faked.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }

    }

    /**
     * First step of the chain; on response code 1200 it saves the returned phone and customer code
     * and moves on to sendSmsOtpForValidation. Any other code shows the server's message as a
     * toast, and a null body stops the chain without a message.
     */
    private void getCustomerData(String mobilePhone) {
        showLoadingIndicator();
        // When the flag is set, each step first fetches a client_credentials token and then calls
        // the WithToken variant. In that path the loading indicator shown here is hidden by the
        // second callback, or by the first when the token request fails.
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        getCustomerDataWithToken(response.body().getAccess_token(), mobilePhone);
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
            RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(mobilePhone)).enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    hideLoadingIndicator();
                    if (response.body() == null) {
                        return;
                    }
                    // The customer code is stored in client preferences before the OTP request, so
                    // it is available to code that reads it after this screen.
                    if (response.body().getResponseCode() == 1200) {
                        phoneNumber = response.body().getMobilePhone();
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                        sendSmsOtpForValidation(phoneNumber);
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
     * Token-path twin of the direct lookup branch in getCustomerData, with the same handling of
     * code 1200, other codes and a null body; it also hides the indicator that getCustomerData
     * showed.
     */
    private void getCustomerDataWithToken(String token, String mobilePhone) {
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(token, createGetCustomerRequestModel(mobilePhone)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode() == 1200) {
                    phoneNumber = response.body().getMobilePhone();
                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                    sendSmsOtpForValidation(phoneNumber);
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
     * The phone number and the timestamp are both RSA-encrypted through UtilsKt. The timestamp is
     * in whole seconds, so 12345678 ms becomes "12345" before it is encrypted.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String mobilePhone) {
        CustomerRequestModel customerRequestModel = new CustomerRequestModel();
        customerRequestModel.setRequestId(Utils.getRequestId());
        customerRequestModel.setChannel(Utils.getChannel());
        customerRequestModel.setStoreCode(Utils.getStoreCode());
        customerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(mobilePhone));
        customerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return customerRequestModel;
    }

    /**
     * Same fields as the customer lookup request, plus an OTP type fixed at 1.
     */
    private SendOtpRequest createVeriparSmsOtpRequestModel(String userPhoneNumber) {
        SendOtpRequest sendOtpRequest = new SendOtpRequest();
        sendOtpRequest.setChannel(Utils.getChannel());
        sendOtpRequest.setStoreCode(Utils.getStoreCode());
        sendOtpRequest.setRequestId(Utils.getRequestId());
        sendOtpRequest.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(userPhoneNumber));
        sendOtpRequest.setOtpType(1);
        sendOtpRequest.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return sendOtpRequest;
    }

    /**
     * Second step, called from both customer lookup callbacks. On the token path, if the token
     * request fails or returns no usable body, no SMS is requested and nothing is shown.
     */
    private void sendSmsOtpForValidation(String userPhoneNumber) {
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        sendSmsOtpForValidationWithToken(response.body().getAccess_token(), userPhoneNumber);
                    }
                }
                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {

                }
            });
        } else {
            RestControllerFactory.getInstance().getVeriparkFactory().sendOtp(createVeriparSmsOtpRequestModel(userPhoneNumber)).enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                    // Any HTTP response counts as sent here, since the body is never inspected; on
                    // a resend it shows a toast with phoneNumber and clears the resend flag.
                    hideLoadingIndicator();
                    Log.i("SMS =>", "" + securityCodeFromService);
                    if (isResendSmsCode) {
                        showToast("Şifreniz " + phoneNumber + " numaralı telefona yeniden gönderildi!");
                        isResendSmsCode = false;
                    }
                }
                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    hideLoadingIndicator();
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Token-path twin of the direct send in sendSmsOtpForValidation, with the same toast, flag
     * reset and exit on failure.
     */
    private void sendSmsOtpForValidationWithToken(String token, String userPhoneNumber) {
        RestControllerFactory.getInstance().getVeriparkFactory().sendOtpWithToken(token, createVeriparSmsOtpRequestModel(userPhoneNumber)).enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                hideLoadingIndicator();
                Log.i("SMS =>", "" + securityCodeFromService);
                if (isResendSmsCode) {
                    showToast("Şifreniz " + phoneNumber + " numaralı telefona yeniden gönderildi!");
                    isResendSmsCode = false;
                }
            }
            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                hideLoadingIndicator();
                onBackPressed();
            }
        });
    }

    /**
     * The typed code is sent in plain form, while the phone number and the seconds timestamp are
     * RSA-encrypted as in the other requests.
     */
    private ValidateOtpRequest createValidateOtpRequestModel(String mobilePhone, String code) {
        ValidateOtpRequest validateOtpRequest = new ValidateOtpRequest();
        validateOtpRequest.setRequestId(Utils.getRequestId());
        validateOtpRequest.setChannel(Utils.getChannel());
        validateOtpRequest.setStoreCode(Utils.getStoreCode());
        validateOtpRequest.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(mobilePhone));
        validateOtpRequest.setOtpCode(code);
        validateOtpRequest.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000)));
        return validateOtpRequest;
    }

    /**
     * Final step, triggered by the PIN listener. It shows the loading indicator, which the
     * validate callback hides, or the token callback hides if the token step does not succeed.
     */
    private void checkSecurityCode(String mobilePhone, String code) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        checkSecurityCodeWithToken(response.body().getAccess_token(), mobilePhone, code);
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
            RestControllerFactory.getInstance().getVeriparkFactory().validateOTP(createValidateOtpRequestModel(mobilePhone, code)).enqueue(new Callback<ValidateOtpResponse>() {
                @Override
                public void onResponse(Call<ValidateOtpResponse> call, Response<ValidateOtpResponse> response) {
                    hideLoadingIndicator();
                    if (response.body() == null) {
                        return;
                    }
                    // On code 1200, the email and SMS permissions from client preferences are
                    // turned into "1" flags for the analytics call, and the activity then returns
                    // RESULT_OK to its caller and finishes.
                    if (response.body().getResponseCode() == 1200) {
                        if (getClientPreferences().getEmailPermission()) {
                            emailPermissionFirebase = "1";
                        }
                        if (getClientPreferences().getSmsPermission()) {
                            smsPermissionFirebase = "1";
                        }
                        AnalyticsHelper.getInstance().registerForInbounds(SMSConfirmationFourDigitActivityUpdatePelroroPhone.this, "SMS Güvenlik Kodu", "Register", emailPermissionFirebase, smsPermissionFirebase, "1");
                        setResult(Activity.RESULT_OK);
                        finish();
                        return;
                    } else {
                        binding.etPinCode.setText(null);
                        showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.");
                    }
                }
                @Override
                public void onFailure(Call<ValidateOtpResponse> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        }
    }

    /**
     * Token-path twin of the direct validate branch in checkSecurityCode; it records the same
     * analytics event and returns the same result on code 1200.
     */
    private void checkSecurityCodeWithToken(String token, String mobilePhone, String code) {
        RestControllerFactory.getInstance().getVeriparkFactory().validateOTPWithToken(token, createValidateOtpRequestModel(mobilePhone, code)).enqueue(new Callback<ValidateOtpResponse>() {
            @Override
            public void onResponse(Call<ValidateOtpResponse> call, Response<ValidateOtpResponse> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode() == 1200) {
                    if (getClientPreferences().getEmailPermission()) {
                        emailPermissionFirebase = "1";
                    }
                    if (getClientPreferences().getSmsPermission()) {
                        smsPermissionFirebase = "1";
                    }
                    AnalyticsHelper.getInstance().registerForInbounds(SMSConfirmationFourDigitActivityUpdatePelroroPhone.this, "SMS Güvenlik Kodu", "Register", emailPermissionFirebase, smsPermissionFirebase, "1");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    binding.etPinCode.setText(null);
                    showToast("Güvenlik kodu hatalı girildi. Lütfen tekrar deneyiniz.");
                }
            }
            @Override
            public void onFailure(Call<ValidateOtpResponse> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    private enum eventType {
        VALIDATE_PELRORO_PHONE,
        GET_PELRORO_USER_DATA,
        REGISTER_NEW_USER
    }
}

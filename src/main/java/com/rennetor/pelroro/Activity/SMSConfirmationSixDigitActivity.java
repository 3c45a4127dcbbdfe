/*
 * Asks the server to send an SMS code for a card, shows a three-minute countdown before a resend
 * is offered, and checks the six-digit code the user types. onCreateFinished binds the layout,
 * focuses the pin field and starts the timer. initViews reads phoneNumber and cardCode from the
 * intent and fires the first send when both are present, and initListeners wires the back, resend
 * and pin-entry actions. The timer's onFinish swaps the countdown text for the resend button, and
 * a resend click swaps them back and starts a new timer. A code the server accepts closes the
 * screen with RESULT_OK, and the timer is cancelled on back and on destroy.
 */
package com.rennetor.pelroro.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationSixDigitBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMSConfirmationSixDigitActivity extends BaseActivity {

    ActivitySmsconfirmationSixDigitBinding binding;
    Typeface font;
    CountDownTimer countDownTimer;

    /**
     * phoneNumber starts as an empty string, so the prompt and toasts show nothing rather than
     * null when the intent lacks it; cardCode stays null in that case, which makes
     * validateConfirmationCode do nothing and makes the resend click show the cannot-send toast.
     */
    String phoneNumber = "", cardCode;

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromSixDigitConfirmation.setOnClickListener(view -> onBackPressed());

        // Shows the countdown, hides this button and clears the pin before restarting the timer,
        // so the user waits another three minutes before the next resend.
        binding.rlReSendSmsCodeButton.setOnClickListener(view -> {

            showToast("Şifreniz " + phoneNumber + " numaralı telefona yeniden gönderildi!");

            binding.aptCountDownText.setVisibility(View.VISIBLE);
            binding.rlReSendSmsCodeButton.setVisibility(View.GONE);
            binding.etPinCode.setText("");

            setCountDownTimer();

            if (Utils.isNotNullAndNotEmpty(phoneNumber) && Utils.isNotNullAndNotEmpty(cardCode)) {
                sendConfirmationCode(phoneNumber, cardCode);
            } else {
                showToast("Şifreniz şu anda cep telefonunuza gönderilemiyor.");
            }
        });

        // The listener's text argument is not used; the code is read back from the field itself.
        binding.etPinCode.setOnPinEnteredListener(text -> {

            validateConfirmationCode(binding.etPinCode.getText().toString());
        });
    }

    @Override
    protected void initViews() {

        // The first SMS is requested only when both extras are non-empty; otherwise the fields
        // keep their defaults and no request is made.
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("phoneNumber")) && Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("cardCode"))) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            cardCode = getIntent().getStringExtra("cardCode");

            sendConfirmationCode(phoneNumber, cardCode);
        }

        font = Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf");

        // Filled with phoneNumber, which is the empty string when the extra was missing.
        binding.tvEnterYourCode.setText(getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,phoneNumber));

        binding.tvUpdateInformation.setText(getString(R.string.information_update_confirmation_gift_card));
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Must run before initViews and initListeners, which dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smsconfirmation_six_digit);

        showSoftKeyboard();

        setCountDownTimer();
    }

    private void showSoftKeyboard() {
        // Focus comes first so the soft keyboard opens for the pin field; SHOW_IMPLICIT marks the
        // request as not made explicitly by the user.
        binding.etPinCode.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etPinCode, InputMethodManager.SHOW_IMPLICIT);
    }

    private void setCountDownTimer() {

        // 180000 ms in total, with a tick every 1000 ms.
        long duration = TimeUnit.MINUTES.toMillis(3);

        countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {

                // Builds m:s from the remaining time: for 125000 ms, minutes are 2 and seconds are
                // 125 - 120 = 5, giving "2:5".
                String hms = ("" + String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                try {
                    // The pattern is a colon with an optional slash before it, so "2:5" splits
                    // into "2" and "5", and the one-digit second is zero-padded to give "2:05".
                    String[] splitter = hms.split("/?:");
                    if (splitter[1].length() == 1) {
                        splitter[1] = "0" + splitter[1];
                    }
                    hms = splitter[0] + ":" + splitter[1];
                } catch (Exception ignored) {
                }

                String first = "Tekrar SMS göndermek için ";
                String second = " saniyeniz var.";

                String processString = first + hms + second;

                SpannableString ss = new SpannableString(processString);
                // The prefix is 26 characters and minutes never exceed 3, so m:ss always occupies
                // indexes 26 to 30, and only that part gets the semi-bold face.
                ss.setSpan(new CustomTypefaceSpan("", font), 26, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.aptCountDownText.setText(ss);
            }

            public void onFinish() {

                // This is the only place in this class that makes the resend button visible.
                binding.aptCountDownText.setVisibility(View.GONE);
                binding.rlReSendSmsCodeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling stops further ticks from writing to the countdown view after leaving.
        countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Also covers exits that don't go through onBackPressed, such as the finish after a valid
        // code.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Asks the server to send the code for cardCode, identifying the user by the mail and token
     * stored in client preferences.
     */
    private void sendConfirmationCode(String phoneNumber, String cardCode) {

        showLoadingIndicator();

        Call<ResponseModel> getOtpSmsService = RestControllerFactory.getInstance().getGetDoorPaymentValidationCode().sendDoorPaymentValidationCode(getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken());

        getOtpSmsService.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                // Only a successful HTTP response with a body gets a toast; any other response
                // just hides the indicator below.
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();

                    // The body's success flag, not the HTTP status, decides which toast is shown.
                    if (response.body().getSuccess()) {
                        showToast("Şifre cep telefonunuza gönderildi.");

                    } else {
                        showToast("Şifre gönderilemedi.");
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    private void validateConfirmationCode(String confirmationCode) {

        // Nothing is sent when the pin or cardCode is empty.
        if (Utils.isNotNullAndNotEmpty(confirmationCode) && Utils.isNotNullAndNotEmpty(cardCode)) {

            showLoadingIndicator();

            Call<ResponseModel> getValidationRequestService = RestControllerFactory.getInstance().getValidateDoorPaymentOTPFactory().validateDoorPaymentOTP(getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(), confirmationCode);

            getValidationRequestService.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                    if (response.isSuccessful() && response.body() != null) {
                        hideLoadingIndicator();

                        if (response.body().getSuccess()) {

                            // RESULT_OK is set before finish so it is delivered with the close.
                            setResult(RESULT_OK);
                            finish();

                        } else {

                            // A rejected code is cleared so the user can type a new one.
                            binding.etPinCode.setText("");
                            showToast("Şifreniz doğrulanamıyor.");
                        }

                    } else {
                        // An HTTP error keeps the entered pin in the field.
                        hideLoadingIndicator();
                        showToast("Şifreniz doğrulanamıyor.");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * Applies a Typeface object rather than a family name; both update methods are overridden to
     * use the stored face instead of the family passed to super.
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

        private static void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint with no typeface counts as NORMAL, so nothing is faked.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // Styles the current paint asks for that tf lacks are simulated: old BOLD (1) with a
            // NORMAL tf (0) gives fake 1 and fake bold, while old BOLD_ITALIC (3) with a BOLD tf
            // (1) gives fake 2 and a -0.25 skew.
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

}

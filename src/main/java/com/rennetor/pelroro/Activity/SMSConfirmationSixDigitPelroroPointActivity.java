/*
 * Requests an SMS code for spending card points, counts down three minutes before offering a
 * resend, and sends the typed six-digit code with the card code and point amount. onCreateFinished
 * binds the layout, requests the first code and starts the timer. The send needs only the stored
 * mail and token, not the intent extras that initViews reads. The timer's onFinish shows the
 * resend button, and a wrong or expired code triggers it early; a resend click hides the button
 * again, restarts the timer and requests a new code. The timer is cancelled on back and on
 * destroy.
 */
package com.rennetor.pelroro.Activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationSixDigitBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that confirms spending Pelroro points with a six-digit SMS code. The check and the spend
 * happen in one request, and success returns RESULT_OK.
 */
public class SMSConfirmationSixDigitPelroroPointActivity extends BaseActivity {

    ActivitySmsconfirmationSixDigitBinding binding;
    Typeface font;
    CountDownTimer countDownTimer;

    /**
     * usedPelroroPoint is passed to the spend call as the string from the intent, unchanged.
     */
    String phoneNumber = "", cardCode, usedPelroroPoint = "";

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Must run before initViews and initListeners, which dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smsconfirmation_six_digit);

        // Sent right away, since this request needs none of the intent extras.
        sendConfirmationCode();
        setCountDownTimer();
    }

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromSixDigitConfirmation.setOnClickListener(view -> onBackPressed());

        binding.rlReSendSmsCodeButton.setOnClickListener(view -> {

            showToast("Şifreniz " + phoneNumber + " numaralı telefona yeniden gönderildi!");

            binding.aptCountDownText.setVisibility(View.VISIBLE);
            binding.rlReSendSmsCodeButton.setVisibility(View.GONE);
            // The pin is cleared and the timer restarted before a new code is requested.
            binding.etPinCode.setText("");

            setCountDownTimer();

            sendConfirmationCode();
        });

        binding.etPinCode.setOnPinEnteredListener(text -> {

            // The listener's text argument is not used; the code is read back from the field.
            validateConfirmationCode(binding.etPinCode.getText().toString());
        });
    }

    @Override
    protected void initViews() {

        // Extras are read as they are; a missing cardCode leaves it null, and
        // validateConfirmationCode then sends nothing.
        cardCode = getIntent().getStringExtra("cardCode");
        usedPelroroPoint = getIntent().getStringExtra("usedPelroroPoint");
        phoneNumber = getIntent().getStringExtra("phoneNumber");


        binding.tvUpdateInformation.setText(getResources().getString(R.string.information_update_confirmation_gift_card));
        // When the extra is absent, the prompt keeps its layout text; an empty number fills the
        // placeholder with an empty string.
        if (phoneNumber != null) {
            if (phoneNumber.isEmpty()) {
                binding.tvEnterYourCode.setText(getResources().getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,""));
            } else {
                binding.tvEnterYourCode.setText(getResources().getString(R.string.please_enter_the_code_sent_to_your_mobile_number_gift_card,phoneNumber));
            }
        }

        // Face that each tick applies to the m:ss part of the countdown.
        font = Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf");
    }

    private void setCountDownTimer() {

        // 180000 ms in total, with a tick every 1000 ms.
        long duration = TimeUnit.MINUTES.toMillis(3);

        countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {

                // For 125000 ms left, minutes are 2 and seconds are 125 - 120 = 5, giving "2:5"
                // before padding.
                String hms = ("" + String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                try {
                    // The pattern is a colon with an optional slash before it, so "0:7" splits
                    // into "0" and "7" and becomes "0:07".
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
                // The prefix is 26 characters long and minutes stay at 3 or less, so indexes 26 to
                // 30 cover exactly m:ss.
                ss.setSpan(new CustomTypefaceSpan("", font), 26, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.aptCountDownText.setText(ss);
            }

            public void onFinish() {

                // Also called directly from the spend callback on a wrong or expired code, which
                // shows the resend button before the three minutes are up.
                binding.aptCountDownText.setVisibility(View.GONE);
                binding.rlReSendSmsCodeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void sendConfirmationCode() {

        showLoadingIndicator();

        // The request carries only the stored mail, the token and the constant "PELRORO_OTP_CODE";
        // the card code and phone number are not part of it.
        Call<ResponseModel> getOtpSmsService = RestControllerFactory.getInstance().getGetPelroroCardPointsFactory().sendOTPSmsService(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "PELRORO_OTP_CODE");

        getOtpSmsService.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                // Non-successful responses and empty bodies get no toast, only the indicator
                // hidden below.
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();

                    // Success is judged by the body's message being exactly "smsSent", not by a
                    // success flag.
                    if (response.body().getMessage().equals("smsSent")) {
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

            // Arguments are the stored mail, the card code, the token, the point amount and the
            // entered pin, in that order.
            Call<UserCardContainerModel> getValidationRequestService = RestControllerFactory.getInstance().getSpendPelroroCardPoint().spendPelroroCardPointWithOTP(getClientPreferences().getUserMail(), cardCode, getClientPreferences().getUserToken(), usedPelroroPoint, confirmationCode);

            getValidationRequestService.enqueue(new Callback<UserCardContainerModel>() {
                @Override
                public void onResponse(@NonNull Call<UserCardContainerModel> call, @NonNull Response<UserCardContainerModel> response) {

                    // Only HTTP 200 with a body counts, and the body itself is not inspected;
                    // other 2xx codes go to the error branch.
                    if (response.code() == 200 && response.body() != null) {
                        hideLoadingIndicator();

                        setResult(RESULT_OK);
                        finish();

                    } else {

                        // Parses the error body; a null result also closes the screen without
                        // RESULT_OK.
                        ErrorContainerModel errorContainerModel = Utils.decodeError(response.errorBody());
                        if (errorContainerModel != null) {
                            String errorMsg = "";
                            // Only the last error's message survives the loop: errors "a" then
                            // "otpWrong" give "otpWrong", and an empty list leaves "", which falls
                            // to default.
                            for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                                errorMsg = errorContainerModel.getErrors().get(i).getMessage();
                            }
                            switch (errorMsg) {
                                // "otpWrong" and "otpTimeNotFound" each show the toast once and
                                // run onFinish once.
                                case "otpWrong":
                                    // The pin field keeps the entered code here.
                                    showToast("Şifreniz doğrulanamıyor.");
                                    countDownTimer.onFinish();
                                    break;
                                case "otpTimeNotFound":
                                    showToast("Şifreniz doğrulanamıyor.");
                                    countDownTimer.onFinish();
                                    break;
                                default:
                                    // Any other error closes the screen without RESULT_OK; a wrong
                                    // or expired code leaves it open for another try or a resend.
                                    finish();
                                    break;
                            }
                        } else {
                            finish();
                        }
                    }
                    hideLoadingIndicator();
                }

                @Override
                public void onFailure(@NonNull Call<UserCardContainerModel> call, @NonNull Throwable t) {

                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling stops further ticks from writing to the countdown view after leaving.
        countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Also covers the finish calls in the spend callback, which don't go through
        // onBackPressed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * Applies the stored Typeface object itself; the overridden update methods ignore the family
     * passed to super.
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

            // Old BOLD (1) with a NORMAL tf (0) gives fake 1, so bold is faked; old ITALIC (2)
            // with a BOLD tf (1) gives fake 2, so the text is skewed by -0.25.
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

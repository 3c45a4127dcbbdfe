/*
 * Asks the server to text a one-time code for a profile update, runs a three-minute countdown
 * before a resend is offered, and submits the entered six-digit code together with the pending
 * profile changes. onCreateFinished binds the layout, then sends the code and starts the timer;
 * the resend button repeats both. When the PIN view reports a full code, validateConfirmationCode
 * writes it into the RegisterUserRequestModel read from the intent and sends the update. On
 * success the same model goes back to the caller with RESULT_OK. The countdown label and the
 * resend button are shown one at a time, and the timer is shared by the resend, validation and
 * back/destroy paths.
 */
package com.rennetor.pelroro.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationSixDigitBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMSConfirmationSixDigitProfileInfoActivity extends BaseActivity {
    ActivitySmsconfirmationSixDigitBinding binding;
    String phoneNumber = "";
    CountDownTimer countDownTimer;
    /**
     * Profile changes passed in by the caller under "registerUserRequestModel"; the OTP is written
     * into it before the update call, and it is handed back as the result.
     */
    RegisterUserRequestModel registerUserRequestModel;
    /**
     * Semi-bold font applied only to the time part of the countdown text.
     */
    Typeface font;

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromSixDigitConfirmation.setOnClickListener(v -> onBackPressed());

        // Resend shows the countdown again from three minutes, clears any partial PIN and requests
        // a new code.
        binding.rlReSendSmsCodeButton.setOnClickListener(v -> {

            showToast("Şifreniz " + phoneNumber + " numaralı telefona yeniden gönderildi!");
            binding.aptCountDownText.setVisibility(View.VISIBLE);
            binding.rlReSendSmsCodeButton.setVisibility(View.GONE);
            binding.etPinCode.setText("");
            setCountDownTimer();
            sendConfirmationCode();
        });

        // Fires once the PIN view is filled, and the field's current text is what gets validated.
        binding.etPinCode.setOnPinEnteredListener(str -> validateConfirmationCode(binding.etPinCode.getText().toString()));
    }

    @Override
    protected void initViews() {
        registerUserRequestModel = getIntent().getParcelableExtra("registerUserRequestModel");
        font = Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf");
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smsconfirmation_six_digit);
        sendConfirmationCode();
        setCountDownTimer();
    }

    /**
     * Cancelling the previous timer first keeps two timers from writing to the same label after a
     * resend.
     */
    private void setCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 180000 ms in total with a tick every 1000 ms, so the label counts down from 3:00 once
        // per second.
        countDownTimer = new CountDownTimer(180000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Gives whole minutes, then the seconds left in the current minute; for 125000 ms
                // that is 2 and 125 - 120 = 5, giving "2:5".
                String hms = "" + String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                try {
                    // The pattern matches a colon with an optional slash before it, so "2:5"
                    // splits into "2" and "5"; a one-digit seconds part is padded, giving "2:05".
                    String[] hmsArray = hms.split("/?:");

                    if (hmsArray[1].length() == 1) {
                        hmsArray[1] = "0" + hmsArray[1];
                    }
                    hms = hmsArray[0] + ":" + hmsArray[1];
                } catch (Exception e) {

                }

                String countDownText = "Tekrar SMS göndermek için " + hms + " saniyeniz var.";

                SpannableString str = new SpannableString(countDownText);
                // The fixed prefix "Tekrar SMS göndermek için " is 26 characters long, so the
                // range 26 to 30 covers a four-character time such as "2:05" and draws it in the
                // semi-bold font.
                str.setSpan(new SMSConfirmationSixDigitPelroroPointActivity.CustomTypefaceSpan("", font), 26, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.aptCountDownText.setText(str);
            }

            // At zero the label is hidden and the resend button takes its place.
            public void onFinish() {
                binding.aptCountDownText.setVisibility(View.GONE);
                binding.rlReSendSmsCodeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void sendConfirmationCode() {
        showLoadingIndicator();
        // Requests a code of type "PROFILE_OTP_CODE" for the signed-in user's mail and token.
        RestControllerFactory.getInstance().getGetPelroroCardPointsFactory().sendOTPSmsService(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "PROFILE_OTP_CODE").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideLoadingIndicator();

                    // "sameOtpValidWait3Minute" means no new code was sent and the earlier one can
                    // still be used; any other message is reported as not sent.
                    if (response.body().getMessage().equals("smsSent")) {
                        showToast("Şifre cep telefonunuza gönderildi.");
                    } else if (response.body().getMessage().equals("sameOtpValidWait3Minute")) {
                        showToast("Önceki şifreyi kullanabilirsiniz.");
                    } else {
                        showToast("Şifre gönderilemedi.");
                    }
                }
                // Runs on every response, including unsuccessful ones and an empty body, so the
                // indicator is hidden after any reply.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    private void validateConfirmationCode(String otpCode) {

        // Null or empty input makes no request.
        if (Utils.isNotNullAndNotEmpty(otpCode)) {

            showLoadingIndicator();
            registerUserRequestModel.setOtp(otpCode);

            // Sends the full profile model with the OTP in one call; the reply signals either
            // success or an OTP problem through its message.
            RestControllerFactory.getInstance().getUpdateUserFactory().updateUser(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "FULL", registerUserRequestModel).enqueue(new retrofit2.Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        hideLoadingIndicator();

                        if (response.body() != null) {

                            if (response.body().getSuccess()) {
                                boolean emailPermission = registerUserRequestModel.getSmsAndEmailPermission().isMEmailPermission();
                                boolean SMSPermission = registerUserRequestModel.getSmsAndEmailPermission().isMSmsPermission();
                                // Analytics takes the two consent flags as 1 or 0.
                                int mEmailPermission = emailPermission ? 1 : 0;
                                int mSmsPermission = SMSPermission ? 1 : 0;

                                // Analytics failures are only logged and do not stop the result
                                // from being returned.
                                try {
                                    AnalyticsHelper.getInstance().setUserAttributes(SMSConfirmationSixDigitProfileInfoActivity.this, registerUserRequestModel.getFirstName(), registerUserRequestModel.getLastName(), getClientPreferences().getUserMail(), registerUserRequestModel.getContactPhone(), true, false, null, false, false, mEmailPermission, mSmsPermission, registerUserRequestModel.getBirthDate(), registerUserRequestModel.getGender());
                                } catch (Exception e) {
                                    Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                }

                                // Profil guncellendi.
                                try {
                                    AnalyticsHelper.getInstance().setProfileUpdated(getCurrentDateFormatting(), null, getClientPreferences().getPelroroPhoneNumber());
                                } catch (Exception e) {
                                    Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                                }

                                // The caller receives the model, now carrying the OTP, as its
                                // RESULT_OK data.
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("registerUserRequestModel", registerUserRequestModel);
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();

                            } else if (response.body().getMessage().equals("otpWrong")) {
                                showToast("Şifreniz doğrulanamıyor.");
                                // Calling onFinish directly swaps the countdown for the resend
                                // button at once, so the user can ask for a new code.
                                countDownTimer.onFinish();

                            } else if (response.body().getMessage().equals("otpTimeNotFound")) {
                                showToast("Şifreniz doğrulanamıyor.");
                                countDownTimer.onFinish();
                            }
                        }
                    } else {
                        // An unsuccessful HTTP status or an empty body is treated as a failed
                        // verification.
                        hideLoadingIndicator();
                        showToast("Şifreniz doğrulanamıyor.");
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        }
    }

    /**
     * TypefaceSpan that draws with a given Typeface object instead of a font family name, applying
     * it both when measuring and when drawing.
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
         * Style bits the current paint has but the new face lacks are imitated; for an old
         * BOLD|ITALIC paint and a plain new face, fake is BOLD|ITALIC, so bold is faked and the
         * text is skewed by -0.25 before the face is set.
         */
        private static void applyCustomTypeFace(Paint paint, Typeface tf) {

            int oldStyle;
            Typeface old = paint.getTypeface();

            // A paint with no typeface counts as style 0, so nothing is faked.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the timer so its callbacks no longer touch the views after leaving.
        countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here as well, since the activity can be destroyed without a back press.
        countDownTimer.cancel();
        super.onDestroy();
    }
}

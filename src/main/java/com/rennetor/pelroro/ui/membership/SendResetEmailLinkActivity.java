/*
 * Confirms that a password reset email was sent and lets the user request it again after a
 * three-minute wait. onCreateFinished fills the texts from the "email" and "message2" extras.
 * initListeners starts a 180-second CountDownTimer whose ticks show the remaining time as m:ss.
 * When the timer ends, the send-again button replaces the countdown. Tapping send again calls the
 * forgot-password endpoint through Retrofit, and the result either restarts the timer or brings
 * the button back. The countDownTimer field is shared by the resend path and onDestroy, which
 * cancels it.
 */
package com.rennetor.pelroro.ui.membership;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivitySendResetEmailLinkBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendResetEmailLinkActivity extends BaseActivity {

    ActivitySendResetEmailLinkBinding binding;
    String emailAddress = "";
    String message2 = "";
    /**
     * Holds the most recently started timer; onDestroy cancels it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // The first countdown starts as soon as the listeners are attached.
        setCountDownTimer();
        binding.aptSendAgain.setOnClickListener(view -> {
            // Swaps the button for the countdown text before the request; showSendAgain reverses
            // the swap on any failure.
            binding.aptCountDownText.setVisibility(View.VISIBLE);
            binding.aptSendAgain.setVisibility(View.GONE);
            callForgotPassword(emailAddress);
        });
        binding.rlBackButtonFromSendResetEmailLink.setOnClickListener(view -> onBackPressed());
        binding.tvSendLinkToAnotherEmailAddress.setOnClickListener(view -> onBackPressed());
    }

    private void callForgotPassword(String email) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getForgotPasswordFactory().forgotPassword(email).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeServiceState(false);
                    ResponseModel key = response.body();
                    // When success is null, neither branch runs, so the countdown text stays shown
                    // and no new timer starts.
                    if (key.getSuccess() != null) {
                        // True starts a fresh three-minute countdown; false shows a toast and
                        // restores the send-again button.
                        if (key.getSuccess()) {
                            setCountDownTimer();
                        } else {
                            showToast("Email adresinize şifre sıfırlama maili gönderilmiştir.");
                            showSendAgain();
                        }
                    }

                } else {
                    // The button comes back first, so it is visible even if decoding the error
                    // body throws.
                    showSendAgain();
                    try {
                        ErrorContainerModel errorContainerModel = Utils.decodeError(response.errorBody());
                        // Calls decodeErrorBody once for each entry in the error list, passing the
                        // same error body each time; the dialog that follows is the same for any
                        // error.
                        for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                            decodeErrorBody(response.errorBody());
                        }
                        showAlertDialog(getResources().getString(R.string.error), getResources().getString(R.string.the_email_address_you_entered_is_not_registered_in_the_system));
                    } catch (Exception e) {
                        showToast(SendResetEmailLinkActivity.this.getString(R.string.forgot_password_error));
                    }
                }
                // Runs after both the success and the error branches, so the indicator is always
                // hidden once a response arrives.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // On a network failure, the user is told to check the connection and can tap send
                // again.
                showToast(getResources().getString(R.string.please_check_connection));
                showSendAgain();
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_reset_email_link);
        emailAddress = getIntent().getStringExtra("email");
        message2 = getIntent().getStringExtra("message2");
        // The email address is inserted into the success message's format string.
        binding.tvSendPasswordResetLink.setText(getString(R.string.send_password_reset_link_success, emailAddress));
        binding.tvSendPasswordMessage.setText(message2);
    }

    private void setCountDownTimer() {
        // 180000 ms is three minutes, with one tick each 1000 ms.
        countDownTimer = new CountDownTimer(180000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so time is
                // "2:5".
                String time = "" + String.format("%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                // Pad the seconds part to two digits
                try {
                    // The regex splits on a colon (optionally preceded by a slash), so "2:5"
                    // becomes ["2","5"], and "5" is padded to give "2:05"; any index error is
                    // swallowed and the unpadded text is kept.
                    String[] sep = time.split("/?:");
                    if (sep[1].length() == 1) {
                        sep[1] = "0" + sep[1];
                    }
                    time = sep[0] + ":" + sep[1];
                } catch (Exception ignored) {
                }

                SpannableString ss1 = new SpannableString("Tekrar Gönder (" + time + ")");
                binding.aptCountDownText.setText(ss1);
            }

            @Override
            public void onFinish() {
                // When the time runs out, a toast appears and the send-again button is shown.
                showToast("Zaman doldu!");
                showSendAgain();
            }
        }.start();
    }

    private void showSendAgain() {
        binding.aptCountDownText.setVisibility(View.GONE);
        binding.aptSendAgain.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks after the screen is destroyed, since onTick writes to the binding.
        countDownTimer.cancel();
        countDownTimer = null;

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}

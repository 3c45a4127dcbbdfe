/*
 * Collects an email address, checks it locally and asks the backend to send a password reset,
 * moving to the reset-link screen when the server reports success. A text watcher restyles the
 * send button as the address turns valid or invalid, and the click handler repeats the check
 * before calling callForgotPassword. The request runs asynchronously through Retrofit: the loading
 * indicator is shown before enqueue and hidden at the end of both the response and the failure
 * callbacks. Every onResume empties the field and opens the keyboard on it.
 */
package com.rennetor.pelroro.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityForgotPasswordBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {
    ActivityForgotPasswordBinding binding;

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromForgotPasswordActivity.setOnClickListener(v -> onBackPressed());

        binding.rlSendPassword.setOnClickListener(v -> {
            // The check is repeated here because the button styling only signals validity. The
            // button stays clickable with an invalid address, and pressing it then shows the
            // alert.
            if (Utils.isEmailValid(String.valueOf(binding.aetMailAddressForgotPassword.getText()))) {
                callForgotPassword(String.valueOf(binding.aetMailAddressForgotPassword.getText()));
            } else {
                showAlertDialog("", getResources().getString(R.string.forgot_please_enter_valid_mail_address));
            }
        });

        binding.aetMailAddressForgotPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field text is re-read instead of using s. A valid address gets the black
                // button with white text, and anything else gets the gray border with black text.
                // This also runs after the clear in onResume, so coming back to the screen resets
                // the button to gray.
                if (Utils.isEmailValid(String.valueOf(binding.aetMailAddressForgotPassword.getText()))) {
                    binding.rlSendPassword.setBackground(ContextCompat.getDrawable(binding.aetMailAddressForgotPassword.getContext(), R.drawable.button_rectangular_5_original_black));
                    binding.tvSend.setTextColor(ContextCompat.getColor(binding.tvSend.getContext(), R.color.white));
                } else {
                    binding.rlSendPassword.setBackground(ContextCompat.getDrawable(binding.aetMailAddressForgotPassword.getContext(), R.drawable.rectangle_gray_border_5));
                    binding.tvSend.setTextColor(ContextCompat.getColor(binding.tvSend.getContext(), R.color.original_black));
                }
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);


    }

    private void showSoftKeyboard() {
        // Focus must be on the field before showSoftInput, since the input method attaches to the
        // focused view. SHOW_IMPLICIT is only a request that the system may decline.
        binding.aetMailAddressForgotPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.aetMailAddressForgotPassword, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void callForgotPassword(String mail) {
        showLoadingIndicator();
        Call<ResponseModel> callback = RestControllerFactory.getInstance().getForgotPasswordFactory().forgotPassword(mail);

        callback.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Only a 2xx response with a parsed body counts as success. When getSuccess() is
                // null, nothing happens beyond hiding the indicator.
                if (response.isSuccessful() && response.body() != null) {
                    changeServiceState(false);
                    ResponseModel responseModel = response.body();
                    if (responseModel.getSuccess() != null) {
                        if (responseModel.getSuccess()) {
                            // The next screen receives the address the user typed and the server's
                            // getMessage2 text.
                            NavigationHelper.getInstance().startSendResetEmailLinkActivity(ForgotPasswordActivity.this, mail, response.body().getMessage2());
                        } else {
                            showToast("Email adresinize şifre sıfırlama maili gönderilmiştir.");
                        }
                    }
                } else {
                    // For a non-2xx response, any exception thrown while decoding or walking the
                    // error body falls through to the generic toast. Otherwise the not-registered
                    // alert is shown whatever errors came back.
                    try {
                        ErrorContainerModel errorContainerModel = Utils.decodeError(response.errorBody());

                        for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                            decodeErrorBody(response.errorBody());
                        }
                        showAlertDialog(getResources().getString(R.string.error), getResources().getString(R.string.the_email_address_you_entered_is_not_registered_in_the_system));
                    } catch (Exception e) {
                        showToast(getString(R.string.forgot_password_error));
                    }
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Network failures and response conversion errors both end here with the same
                // connection message.
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the text fires afterTextChanged, which puts the button back to its gray style.
        binding.aetMailAddressForgotPassword.setText("");
        showSoftKeyboard();
    }
}

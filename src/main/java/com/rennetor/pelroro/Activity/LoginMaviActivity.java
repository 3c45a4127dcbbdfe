package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityLoginMaviBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with the shop account, or the first page of a new membership. Extras: "userMail" and
 * "phoneNumber" fill the form, "type" is login, register or sepet (sign in to go on to the basket),
 * "deepLink" is opened in the main screen after signing in.
 */
public class LoginMaviActivity extends BaseActivity {

    private ActivityLoginMaviBinding binding;
    private String type;
    private String deepLink;
    private boolean emailPermission;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_mavi);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        deepLink = intent.getStringExtra("deepLink");
        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("userMail"))) {
            binding.aetMailAddress.setText(intent.getStringExtra("userMail"));
            binding.aetRegisterEmail.setText(intent.getStringExtra("userMail"));
        }
        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("phoneNumber"))) {
            binding.aetPhoneNumber.setText(intent.getStringExtra("phoneNumber"));
        }
        showPage("register".equals(type));
        binding.aptGuestCheckoutMessage.setVisibility("sepet".equals(type) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {
        binding.ivBackButtonFromLoginMavi.setOnClickListener(v -> onBackPressed());
        binding.rlLogin.setOnClickListener(v -> showPage(false));
        binding.tvMakeLogin.setOnClickListener(v -> showPage(false));
        binding.rlRegister.setOnClickListener(v -> showPage(true));
        binding.tvMakeRegister.setOnClickListener(v -> showPage(true));
        binding.aptForgotPassword.setOnClickListener(v -> NavigationHelper.getInstance().startForgotPasswordActivity(this));
        binding.btnLoginMavi.setOnClickListener(v -> login(text(binding.aetMailAddress), text(binding.aetPassword)));
        binding.rlBtnMailPermission.setOnClickListener(v -> {
            emailPermission = !emailPermission;
            binding.imgCheckBoxEmailPermission.setSelected(emailPermission);
        });
        binding.btnRegisterMavi.setOnClickListener(v -> {
            String password = text(binding.aetRegisterPassword);
            if (!password.equals(text(binding.aetRetypeRegisterPassword))) {
                binding.aptRegistrationWarning.setVisibility(View.VISIBLE);
                return;
            }
            binding.aptRegistrationWarning.setVisibility(View.GONE);
            NavigationHelper.getInstance().startRegistrationMaviSecondActivity(this, text(binding.aetRegisterEmail), password, emailPermission);
        });
    }

    private void showPage(boolean register) {
        binding.llLoginPage.setVisibility(register ? View.GONE : View.VISIBLE);
        binding.llRegisterPage1.setVisibility(register ? View.VISIBLE : View.GONE);
        binding.llRegisterPage2.setVisibility(View.GONE);
        binding.tvLogin.setSelected(!register);
        binding.tvRegister.setSelected(register);
    }

    private static String text(android.widget.TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private void login(final String userMail, final String userPassword) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getCreateTokenFactory()
                .createToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", userMail, userPassword)
                .enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        hideLoadingIndicator();
                        if (response.isSuccessful() && response.body() != null) {
                            getClientPreferences().setUserMail(userMail);
                            getClientPreferences().setUserPassword(userPassword);
                            getClientPreferences().setUserToken(response.body().getAccess_token());
                            AnalyticsHelper.getInstance().loginMaviEvent();
                            signedIn();
                        } else if (response.code() == 400 && response.errorBody() != null) {
                            try {
                                ErrorContainerModel error = new Gson().fromJson(response.errorBody().charStream(), ErrorContainerModel.class);
                                loginErrorDialog(error.getErrors().get(0).getMessage());
                            } catch (Exception e) {
                                showToast(getResources().getString(R.string.please_check_connection));
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                });
    }

    private void signedIn() {
        if ("sepet".equals(type)) {
            NavigationHelper.getInstance().startBasketActivity(this);
        } else if (Utils.isNotNullAndNotEmpty(deepLink)) {
            NavigationHelper.getInstance().startMainActivityWithDeepLinkFromApplicationClass(this, deepLink);
        }
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Shows the membership agreement text fetched from the server and returns a result to the screen
 * that opened it. The fetch runs once on create behind a loading indicator and renders the text as
 * HTML when it is present. The checkbox row only toggles a flag and its image. The confirm button
 * returns RESULT_OK and back returns RESULT_CANCELED, so the caller learns the outcome through
 * onActivityResult.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityAgreementBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementActivity extends BaseActivity {
    ActivityAgreementBinding binding;
    boolean userAgreementPermission = false;
    /**
     * Read from the launching intent; stays false when the extra is absent.
     */
    boolean isComeFromMaviRegistration = false;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.aptAgreementTitle.setText("Sözleşme");
        binding.aptAgreementText.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromAgreementActivity.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.rlBtnUserAgreementPermission.setOnClickListener(view -> {
            // Each tap flips the flag, so the image mirrors its current value, starting from
            // unchecked.
            userAgreementPermission = !(userAgreementPermission);
            if (userAgreementPermission)
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            else
                binding.imgCheckBoxUserAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
        });

        binding.rlBtnConfirm.setOnClickListener(view -> {
            // Confirming marks the permission granted and returns RESULT_OK before finishing.
            userAgreementPermission = true;
            if (userAgreementPermission) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast("Lütfen kullanıcı sözleşmesini onaylayınız.");
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        getRegisterAgreement();
        getIntentValues(getIntent());

    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity, so a back
        // press reports a cancellation to the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void getIntentValues(Intent intent) {
        isComeFromMaviRegistration = intent.getBooleanExtra("isComeFromMaviRegistration", false);
    }

    private void getRegisterAgreement() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getRegisterAgreementFactory().getRegisterAgreements().enqueue(new Callback<RegisterAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<RegisterAgreementsResponseModel> call, Response<RegisterAgreementsResponseModel> response) {
                // A successful body without a membership agreement, or with empty text, leaves the
                // text view unchanged and shows no toast; only an unsuccessful or bodiless
                // response shows the connection message.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getMembershipAgreement() != null) {
                        AgreementResponseModel agreements = response.body().getMembershipAgreement();
                        if (Utils.isNotNullAndNotEmpty(agreements.getText())) {
                            binding.aptAgreementText.setText(Html.fromHtml(agreements.getText()));
                        }
                    }
                } else
                    showToast(getResources().getString(R.string.please_check_connection));

                // Hidden on every response path as well as in onFailure, matching the show at the
                // start of the call.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<RegisterAgreementsResponseModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });

    }
}

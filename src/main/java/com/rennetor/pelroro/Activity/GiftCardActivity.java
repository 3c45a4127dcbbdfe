/*
 * Lets the user apply a gift card to the basket, either by choosing one of their saved cards or by
 * typing a 16-character code, and finishes with RESULT_OK once the card is applied. On creation it
 * loads the saved cards into a list. The public cardId and isSelected fields are what the continue
 * button reads for a saved card, and typing in the code field resets isSelected. When the client's
 * OTP gift card limit is nonzero, continue opens an OTP screen with request code 816 for a saved
 * card or 817 for a typed code, and onActivityResult completes the step. When the limit is 0, the
 * card is applied directly through useGiftCardCode.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.UserBasketMyGiftCardAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult;
import com.rennetor.pelroro.Model.ResponseModel.MyGiftCardResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityGiftCardBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftCardActivity extends BaseActivity {
    ActivityGiftCardBinding binding;
    /**
     * Identifier of the saved card the continue button uses while isSelected is true.
     */
    public String cardId;
    String code;
    String cardCode;
    public Boolean isSelected = false;
    List<GiftCardResult> giftCardResponseModel;
    UserBasketMyGiftCardAdapter userBasketMyGiftCardAdapter;

    @Override
    protected void initListeners() {
        binding.ivClosenButton.setOnClickListener(v -> onBackPressed());

        binding.etGiftCardId.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text clears the selection, so deleting the text back to empty
                // does not bring the saved-card choice back. The list check also guarantees the
                // adapter exists, because the adapter is created only for a non-empty list.
                if (charSequence.length() > 0) {
                    isSelected = false;
                    if (giftCardResponseModel != null && !giftCardResponseModel.isEmpty()) {
                        // typing a code clears the selection in the saved cards list
                        userBasketMyGiftCardAdapter.selectPosition = 1500;
                        userBasketMyGiftCardAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.rlContinue.setOnClickListener(v -> {
            showLoadingIndicator();
            // A limit of 0 turns the OTP path off. Constants.giftCardLimitCount is static, so
            // presses are counted across visits to this screen within one process. Example with
            // limit 3: counts 0, 1 and 2 pass, and the fourth press shows the limit alert.
            if (getClientPreferences().getOtpGiftCardLimit() != 0) {
                if (Constants.giftCardLimitCount < getClientPreferences().getOtpGiftCardLimit()) {
                    if (isSelected) {
                        NavigationHelper.getInstance().startGiftCardValidateOTPActivity(this, 816, cardId);
                    } else {
                        // The typed code must be exactly 16 characters, so both 15 and 17
                        // characters lead to the alert.
                        if (binding.etGiftCardId.getText().length() != 16) {
                            showAlertDialog("", "Hediye kartı 16 karakter uzunluğunda olmalıdır.");
                        } else {
                            NavigationHelper.getInstance().startGiftCardValidateOTPActivity(this, 817, binding.etGiftCardId.getText());
                        }
                    }
                    // The counter goes up on every press that passes the limit check, including
                    // presses rejected by the length check.
                    Constants.giftCardLimitCount++;
                } else {
                    showAlertDialog("", "Doğrulama mesajı limitini doldurdunuz, lütfen daha sonra tekrar deneyiniz.");
                }
                hideLoadingIndicator();
            } else {
                // This is the branch with no OTP limit: the chosen or typed code is sent straight
                // to useGiftCardCode.
                if (isSelected) {
                    code = cardId;
                    useGiftCardCode(code);
                } else {
                    if (binding.etGiftCardId.getText().length() != 16) {
                        showAlertDialog("", "Hediye kartı 16 karakter uzunluğunda olmalıdır.");
                    } else {
                        code = binding.etGiftCardId.getText();
                        useGiftCardCode(binding.etGiftCardId.getText());
                    }

                }
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card);

        myGiftCard();

        if (getIntent().getStringExtra("cardCode") != null) {
            cardCode = getIntent().getStringExtra("cardCode");
        }
    }

    /**
     * Empties the code field and removes its focus. It changes neither isSelected nor the
     * highlighted item in the list.
     */
    public void edtNll() {
        binding.etGiftCardId.setText(null);
        binding.etGiftCardId.getEditText().clearFocus();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    public void useGiftCardCode(String giftCode) {
        showLoadingIndicator();
        // The request sends the user's mail, the basket card id from preferences, the gift code
        // and the user token.
        Call<UserCardContainerModel> callback = RestControllerFactory.getInstance().getGiftCardFactory().useGiftCard(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(), giftCode, getClientPreferences().getUserToken(), false, null);

        callback.enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                hideLoadingIndicator();
                // A 200 response finishes with RESULT_OK. A 400 response shows the first decoded
                // error message. Any other code leaves the screen open with only the indicator
                // hidden.
                if (response.code() == 200) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();

                } else if (response.code() == 400) {
                    ErrorContainerModel errorContainerModel = Utils.decodeError(response.errorBody());
                    showToast(errorContainerModel.getErrors().get(0).getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });

    }

    public void myGiftCard() {
        showLoadingIndicator();
        // The user's mail is passed as both of the first two arguments, followed by the contact
        // phone taken from getMaviUserModel().
        Call<MyGiftCardResponseModel> callback = RestControllerFactory.getInstance().getGiftCardFactory().myGiftCard(getClientPreferences().getUserMail(), getClientPreferences().getUserMail(), getClientPreferences().getMaviUserModel().getContactPhone(), getClientPreferences().getUserToken(), 1, false, 10);

        callback.enqueue(new Callback<MyGiftCardResponseModel>() {
            @Override
            public void onResponse(Call<MyGiftCardResponseModel> call, Response<MyGiftCardResponseModel> response) {
                hideLoadingIndicator();
                // The success flag is compared as the string "true". requireNonNull throws if a
                // successful response has no body. The saved-card section is shown only for a
                // non-empty result, and every other outcome, including failure, hides it.
                if (response.isSuccessful() && Objects.equals(Objects.requireNonNull(response.body()).isSuccess(), "true")) {
                    if (response.body().getResult() != null) {
                        if (!response.body().getResult().isEmpty()) {
                            // The list is kept so the text watcher can tell that an adapter has
                            // been built.
                            giftCardResponseModel = response.body().getResult();
                            setUpGiftCardAdapter(response.body().getResult());
                        } else {
                            binding.myGiftCardContainer.setVisibility(View.GONE);
                        }
                    } else {
                        binding.myGiftCardContainer.setVisibility(View.GONE);
                    }

                } else {
                    binding.myGiftCardContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MyGiftCardResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                binding.myGiftCardContainer.setVisibility(View.GONE);
            }
        });
    }

    private void setUpGiftCardAdapter(List<GiftCardResult> cardResults) {
        binding.myGiftCardContainer.setVisibility(View.VISIBLE);
        // Each call builds a new adapter and a vertical layout manager over the given results.
        userBasketMyGiftCardAdapter = new UserBasketMyGiftCardAdapter(GiftCardActivity.this, cardResults);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GiftCardActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rvMyGiftCard.setLayoutManager(linearLayoutManager);
        binding.rvMyGiftCard.setAdapter(userBasketMyGiftCardAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // After OTP for a saved card (816), the activity finishes with RESULT_OK without
            // calling useGiftCardCode here. After OTP for a typed code (817), the code is applied,
            // and useGiftCardCode finishes on 200. Non-OK results change nothing, and the limit
            // counter has already gone up.
            if (requestCode == 816) {
                code = cardId;
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            if (requestCode == 817) {
                code = binding.etGiftCardId.getText();
                useGiftCardCode(binding.etGiftCardId.getText());
            }
        }
    }
}
